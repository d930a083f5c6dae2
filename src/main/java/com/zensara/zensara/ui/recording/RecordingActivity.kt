/*
 * Runs the screen where the user writes a chat between a left and a right persona, turns it into a
 * story video and then plays or shares it. Logic lives in the injected RecordingPresenter. The
 * activity forwards taps, gestures and input events to the presenter, which calls back through the
 * RecordingView methods to update the views. The generate button can go through a rewarded-ad
 * flow, in which presentationState ties the AppLovin or AdMob callbacks to onStoryFileReady, so
 * playback opens only after both the video is ready and the ad has finished or failed. Ads are
 * loaded in onCreate and again after each ad closes; AppLovin is loaded only after an AdMob load
 * fails.
 */
package com.zensara.zensara.ui.recording

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.applovin.adview.AppLovinIncentivizedInterstitial
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdDisplayListener
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinAdRewardListener
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.zensara.zensara.AppIds
import com.zensara.zensara.R
import com.zensara.zensara.TSApplication
import com.zensara.zensara.analytics.EventLogger
import com.zensara.zensara.navigation.NavigationRouter
import com.zensara.zensara.model.Persona
import com.zensara.zensara.util.ChatRecyclerTouchListener
import com.zensara.zensara.util.ChatTouchListener
import com.zensara.zensara.util.PersonaColors
import com.zensara.zensara.util.StoryUtils
import com.zensara.zensara.ui.BaseActivity
import com.zensara.zensara.ui.ShareIntentShooter
import com.zensara.zensara.ui.playback.PlaybackActivity
import com.zensara.zensara.ui.recording.views.ChatArea
import com.zensara.zensara.ui.recording.views.PersonaInputAdapter
import com.zensara.zensara.ui.recording.views.PersonaInputViewPager
import com.zensara.zensara.ui.recording.views.input.InputController
import com.zensara.zensara.ui.recording.views.input.RecordingInputListener
import com.zensara.zensara.ui.settings.SettingsActivity
import javax.inject.Inject

/**
 * Has three roles: the Android screen, the view the presenter drives (RecordingView) and the
 * receiver of persona input events (RecordingInputListener).
 */
class RecordingActivity : BaseActivity(), RecordingView, RecordingInputListener {

    /**
     * Stays null until the persona input page for that side registers through setInputController;
     * until then, color and enable calls for that side do nothing.
     */
    private var leftInputController: InputController? = null
    private var rightInputController: InputController? = null

    /**
     * Filled in by appComponent.inject in onCreate; touching it before that throws, because it is
     * lateinit.
     */
    @Inject
    lateinit var recordingPresenter: RecordingPresenter
    @Inject
    lateinit var shareIntentShooter: ShareIntentShooter
    @Inject
    override lateinit var navigationRouter: NavigationRouter
    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * Feeds the persona input pager; created in onCreate before the presenter is bound.
     */
    private lateinit var personaInputAdapter: PersonaInputAdapter
    /**
     * There is one builder per side, so each side's dialog keeps its own title.
     */
    private lateinit var leftSelectionDialogBuilder: SelectionDialogBuilder
    private lateinit var rightSelectionDialogBuilder: SelectionDialogBuilder

    private lateinit var messageAdapter: MessageAdapter

    /**
     * Null when the locale country is not "US" or when the last AdMob load failed; replaced with a
     * new object on every initAdmob call.
     */
    private var admobRewardedAd: com.google.android.gms.ads.d.b? = null
    /**
     * Created only from initAppLovin, which runs only after an AdMob load fails; set back to null
     * when its own preload fails.
     */
    private var applovinAd: AppLovinIncentivizedInterstitial? = null

    /**
     * Set in onStoryFileReady, before any state that can launch playback from an ad callback is
     * reached, so those callbacks always find both values assigned.
     */
    private lateinit var tempStoryName: String
    private lateinit var tempUri: Uri
    // State of the rewarded ad flow: "", "presentingAdAndGenerating", "rewardIsEarned",
    // "videoIsReady" or "videoIsReadyAndRewardIsEarned"
    private var presentationState = ""

    /**
     * The order matters: the theme comes before super, injection comes before any presenter use,
     * and bindView comes before start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate and setContentView so the inflated layout uses this theme.
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recording)
        // Must come before the bindView call below, or reading recordingPresenter would throw
        // UninitializedPropertyAccessException.
        TSApplication.appComponent.inject(this)

        personaInputAdapter = PersonaInputAdapter(supportFragmentManager)
        val positionViewPager: PersonaInputViewPager = findViewById(AppIds.ViewIds.personaInputViewPager)
        positionViewPager.adapter = personaInputAdapter

        // Gives the presenter this activity's lifecycle, this activity as its view and a localized
        // fallback story name.
        recordingPresenter.bindView(
            lifecycle,
            this,
            getString(R.string.default_story_name)
        )
        recordingPresenter.start()

        setupClickListeners()

        messageAdapter = MessageAdapter(layoutInflater)

        val messageList: RecyclerView = findViewById(AppIds.ViewIds.messageList)
        messageList.adapter = messageAdapter
        val layoutManager = createMessageLayoutManager()
        messageList.layoutManager = layoutManager

        // The dialog titles are fixed English strings, not resources.
        leftSelectionDialogBuilder = SelectionDialogBuilder(this, "Select Left")
        rightSelectionDialogBuilder = SelectionDialogBuilder(this, "Select Right")

        setupAdapters()
        // Starts the ad loading chain, so an ad may be ready by the time generate is tapped.
        initAdmob()
    }

    private fun createMessageLayoutManager(): RecyclerView.LayoutManager {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.c(true)
        layoutManager.a(true)
        layoutManager.b(true)
        return layoutManager
    }

    /**
     * One ChatTouchListener serves both the message list and the chat area, so a tap, left swipe
     * or right swipe on either surface reaches the same presenter calls. A left swipe selects the
     * Left persona and a right swipe selects the Right persona.
     */
    private fun setupAdapters() {
        val chatTouchListener = ChatTouchListener(this)
        chatTouchListener.setOnTap { recordingPresenter.onChatTap() }
        chatTouchListener.setOnLeftSwipe {
            recordingPresenter.selectPersona(Persona.Side.Left)
        }
        chatTouchListener.setOnRightSwipe {
            recordingPresenter.selectPersona(Persona.Side.Right)
        }

        val messageList: RecyclerView = findViewById(AppIds.ViewIds.messageList)
        // The list gets the gesture listener wrapped in ChatRecyclerTouchListener, while the chat
        // area below gets the unwrapped one.
        val chatRecyclerTouchListener = ChatRecyclerTouchListener(chatTouchListener)
        messageList.a(chatRecyclerTouchListener)

        val chatArea: ChatArea = findViewById(AppIds.ViewIds.chatArea)
        chatArea.setGestureDetector(chatTouchListener)
    }

    /**
     * Looked up on every call; nothing is cached.
     */
    override fun getStagingArea(): View {
        return findViewById(AppIds.ViewIds.stagingArea)
    }

    /**
     * Lets the presenter resume after the activity does; onPause below mirrors this.
     */
    override fun onResume() {
        super.onResume()
        recordingPresenter.resume()
    }

    /**
     * The event is logged before super, which may finish the activity.
     */
    override fun onBackPressed() {
        eventLogger.logBackPress()
        super.onBackPressed()
    }

    /**
     * Passes a new mutable list, so the adapter does not hold the caller's list instance.
     */
    override fun setMessages(messages: List<Message>) {
        messageAdapter.setMessages(messages.toMutableList())
    }

    /**
     * Adds the message, then waits for the list's next pass to scroll and animate the first child
     * the layout manager returns. onMessageDisplayed runs 250 ms after the animation starts, not
     * when it ends. For example, if the animation starts at time t, the callback fires at t + 250
     * ms whatever the animation's length, and the adapter is refreshed only at the animation's
     * end.
     */
    override fun addMessage(message: Message, onMessageDisplayed: () -> Unit) {
        messageAdapter.addMessage(message)
        val recyclerView: RecyclerView = findViewById(AppIds.ViewIds.messageList)
        // Posting lets the pending layout for the added item run first, so the child view exists
        // when it is looked up.
        recyclerView.post {
            scrollToBottom()
            val animation = AnimationUtils.loadAnimation(this, R.anim.item_animation)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(p0: Animation?) {
                    // The full refresh is held until the animation ends, so it does not interrupt
                    // the running animation.
                    messageAdapter.notifyDataChanged()
                }

                override fun onAnimationRepeat(p0: Animation?) {
                }

                override fun onAnimationStart(p0: Animation?) {
                    // Holds the presenter's next step until the message has been visible for a
                    // moment.
                    val delay = 250L
                    val messageList: RecyclerView = findViewById(AppIds.ViewIds.messageList)
                    messageList.postDelayed({
                        onMessageDisplayed()
                    }, delay)
                }
            })
            val messageList: RecyclerView = findViewById(AppIds.ViewIds.messageList)
            // If there is no layout manager or no child at that index, the animation never starts,
            // so neither onMessageDisplayed nor the end-of-animation refresh runs.
            messageList.layoutManager?.c(0)?.startAnimation(animation)
        }
    }

    /**
     * Posts the scroll so it runs after pending layout. When called from inside addMessage's post,
     * it is deferred by one more pass.
     */
    override fun scrollToBottom() {
        val messageList: RecyclerView = findViewById(AppIds.ViewIds.messageList)
        messageList.post {
            val messageList: RecyclerView = findViewById(AppIds.ViewIds.messageList)
            messageList.b(0)
        }
    }

    /**
     * Returns this activity typed as Activity.
     */
    fun getActivity(): Activity {
        return this
    }

    /**
     * Empties the adapter's own list in place and refreshes, without going through setMessages.
     */
    override fun clearMessages() {
        messageAdapter.messages.clear()
        messageAdapter.notifyDataChanged()
    }

    /**
     * Resetting presentationState drops any pending rewarded-ad flow, so a later onStoryFileReady
     * opens playback at once. The message shows on a short snackbar anchored to the chat area.
     */
    override fun showError(message: String) {
        presentationState = ""
        val chatArea: ChatArea = findViewById(AppIds.ViewIds.chatArea)
        Snackbar.make(chatArea, message, Snackbar.LENGTH_SHORT).d()
    }

    override fun setLeftPersonaName(name: String) {
        val leftPersonaName: TextView = findViewById(AppIds.ViewIds.personaNameLeft)
        leftPersonaName.text = name
    }

    override fun setRightPersonaName(name: String) {
        val rightPersonaName: TextView = findViewById(AppIds.ViewIds.personaNameRight)
        rightPersonaName.text = name
    }

    /**
     * The name text gets the color after PersonaColors.resolve, but the input controller gets the
     * raw color. setLeftPersonaColor does the same.
     */
    override fun setRightPersonaColor(@ColorInt color: Int) {
        val resolvedColor = PersonaColors.resolve(color)
        val rightPersonaName: TextView = findViewById(AppIds.ViewIds.personaNameRight)
        rightPersonaName.setTextColor(resolvedColor)
        rightInputController?.setColor(color)
    }

    /**
     * Only the name text returns to the inactive color; the input controller keeps its last color.
     */
    override fun resetLeftPersonaColor() {
        val resolvedColor = ContextCompat.getColor(this, R.color.text_color_inactive)
        val leftPersonaName: TextView = findViewById(AppIds.ViewIds.personaNameLeft)
        leftPersonaName.setTextColor(resolvedColor)
    }

    override fun resetRightPersonaColor() {
        val resolvedColor = ContextCompat.getColor(this, R.color.text_color_inactive)
        val rightPersonaName: TextView = findViewById(AppIds.ViewIds.personaNameRight)
        rightPersonaName.setTextColor(resolvedColor)
    }

    override fun setLeftPersonaColor(@ColorInt color: Int) {
        val resolvedColor = PersonaColors.resolve(color)
        val leftPersonaName: TextView = findViewById(AppIds.ViewIds.personaNameLeft)
        leftPersonaName.setTextColor(resolvedColor)
        leftInputController?.setColor(color)
    }

    /**
     * Touches only the generate and clear buttons and their captions. Settings, the inputs and the
     * persona names are left as they are, unlike setControlsEnabled. The flag is inverted: locked
     * = true disables them.
     */
    override fun setControlsLocked(locked: Boolean) {
        val generateButton: FloatingActionButton = findViewById(AppIds.ViewIds.generateButton)
        generateButton.isEnabled = !locked
        val generateCaption: TextView = findViewById(AppIds.ViewIds.generateCaption)
        generateCaption.isEnabled = !locked
        val clearButton: FloatingActionButton = findViewById(AppIds.ViewIds.clearButton)
        clearButton.isEnabled = !locked
        val clearCaption: TextView = findViewById(AppIds.ViewIds.clearCaption)
        clearCaption.isEnabled = !locked
    }

    /**
     * Covers every control that setControlsLocked covers, plus settings, both input controllers
     * and both persona names.
     */
    override fun setControlsEnabled(enabled: Boolean) {
        val generateButton: FloatingActionButton = findViewById(AppIds.ViewIds.generateButton)
        generateButton.isEnabled = enabled
        val generateCaption: TextView = findViewById(AppIds.ViewIds.generateCaption)
        generateCaption.isEnabled = enabled
        val settingsButton: FloatingActionButton = findViewById(AppIds.ViewIds.settingsButton)
        settingsButton.isEnabled = enabled
        val settingsCaption: TextView = findViewById(AppIds.ViewIds.settingsCaption)
        settingsCaption.isEnabled = enabled
        val clearButton: FloatingActionButton = findViewById(AppIds.ViewIds.clearButton)
        clearButton.isEnabled = enabled
        val clearCaption: TextView = findViewById(AppIds.ViewIds.clearCaption)
        clearCaption.isEnabled = enabled
        leftInputController?.setEnabled(enabled)
        rightInputController?.setEnabled(enabled)
        val leftPersonaName: TextView = findViewById(AppIds.ViewIds.personaNameLeft)
        leftPersonaName.isEnabled = enabled
        val rightPersonaName: TextView = findViewById(AppIds.ViewIds.personaNameRight)
        rightPersonaName.isEnabled = enabled
    }

    /**
     * Generating swaps the generate, clear, share and settings buttons and their captions for the
     * progress bar, label and counter; false reverses this. The play button is not touched here.
     */
    override fun setGenerating(generating: Boolean) {
        if (generating) {
            val generateButton: FloatingActionButton = findViewById(AppIds.ViewIds.generateButton)
            generateButton.c()
            val generateCaption: TextView = findViewById(AppIds.ViewIds.generateCaption)
            generateCaption.visibility = View.GONE
            val clearButton: FloatingActionButton = findViewById(AppIds.ViewIds.clearButton)
            clearButton.c()
            val clearCaption: TextView = findViewById(AppIds.ViewIds.clearCaption)
            clearCaption.visibility = View.GONE
            val shareButton: FloatingActionButton = findViewById(AppIds.ViewIds.shareButton)
            shareButton.c()
            val shareCaption: TextView = findViewById(AppIds.ViewIds.shareCaption)
            shareCaption.visibility = View.GONE
            val settingsButton: FloatingActionButton = findViewById(AppIds.ViewIds.settingsButton)
            settingsButton.c()
            val settingsCaption: TextView = findViewById(AppIds.ViewIds.settingsCaption)
            settingsCaption.visibility = View.GONE
            val progressBar: ProgressBar = findViewById(AppIds.ViewIds.progressBar)
            progressBar.visibility = View.VISIBLE
            val progressLabel: View = findViewById(AppIds.ViewIds.progressLabel)
            progressLabel.visibility = View.VISIBLE
            val progressCaption: View = findViewById(AppIds.ViewIds.progressCounter)
            progressCaption.visibility = View.VISIBLE
        } else {
            val generateButton: FloatingActionButton = findViewById(AppIds.ViewIds.generateButton)
            generateButton.b()
            val generateCaption: TextView = findViewById(AppIds.ViewIds.generateCaption)
            generateCaption.visibility = View.VISIBLE
            val clearButton: FloatingActionButton = findViewById(AppIds.ViewIds.clearButton)
            clearButton.b()
            val clearCaption: TextView = findViewById(AppIds.ViewIds.clearCaption)
            clearCaption.visibility = View.VISIBLE
            val shareButton: FloatingActionButton = findViewById(AppIds.ViewIds.shareButton)
            shareButton.b()
            val shareCaption: TextView = findViewById(AppIds.ViewIds.shareCaption)
            shareCaption.visibility = View.VISIBLE
            val settingsButton: FloatingActionButton = findViewById(AppIds.ViewIds.settingsButton)
            settingsButton.b()
            val settingsCaption: TextView = findViewById(AppIds.ViewIds.settingsCaption)
            settingsCaption.visibility = View.VISIBLE
            val progressBar: ProgressBar = findViewById(AppIds.ViewIds.progressBar)
            progressBar.visibility = View.GONE
            val progressLabel: View = findViewById(AppIds.ViewIds.progressLabel)
            progressLabel.visibility = View.GONE
            val progressCaption: View = findViewById(AppIds.ViewIds.progressCounter)
            progressCaption.visibility = View.GONE
        }
        // The keyboard is hidden only when generating starts, so the progress views are not
        // covered.
        if (generating) {
            hideKeyboard()
        }
    }

    /**
     * The story name is unused; the progress simply resets to 0 of 100.
     */
    override fun showProgress(storyName: String) {
        updateProgress(0, 100)
    }

    /**
     * Wrapped in runOnUiThread, so callers on a worker thread can report progress.
     */
    override fun updateProgress(value: Int, maxValue: Int) {
        runOnUiThread {
            f.a.a.b("updating Progress %s %s", value, maxValue)
            val progressBar: ProgressBar = findViewById(AppIds.ViewIds.progressBar)
            progressBar.max = maxValue
            val progressBar2: ProgressBar = findViewById(AppIds.ViewIds.progressBar)
            progressBar2.progress = value
            val progressCounterText: TextView = findViewById(AppIds.ViewIds.progressCounter)
            progressCounterText.text = getProgressCounterText(value, maxValue)
        }
    }

    /**
     * Uses integer percent: value 37 of maxValue 80 gives 3700 / 80 = 46. maxValue must be
     * non-zero, or the division throws ArithmeticException.
     */
    private fun getProgressCounterText(value: Int, maxValue: Int): String {
        return getString(
                R.string.progress_counter,
                value * 100 / maxValue
            )
    }

    /**
     * The button and its caption follow the same flag.
     */
    override fun setShareVisible(visible: Boolean) {
        if (visible) {
            val shareButton: FloatingActionButton = findViewById(AppIds.ViewIds.shareButton)
            shareButton.b()
        } else {
            val shareButton: FloatingActionButton = findViewById(AppIds.ViewIds.shareButton)
            shareButton.c()
        }
        val shareCaption: TextView = findViewById(AppIds.ViewIds.shareCaption)
        shareCaption.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Play and generate are exclusive: showing one hides the other. While presentationState is
     * "presentingAdAndGenerating", a request to show play is treated as a hide, so generate stays
     * visible until the ad flow settles.
     */
    override fun setPlayVisible(visible: Boolean) {
        if (visible && presentationState != "presentingAdAndGenerating") {
            val playButton: FloatingActionButton = findViewById(AppIds.ViewIds.playButton)
            playButton.b()
            val playCaption: TextView = findViewById(AppIds.ViewIds.playCaption)
            playCaption.visibility = View.VISIBLE
            val generateButton: FloatingActionButton = findViewById(AppIds.ViewIds.generateButton)
            generateButton.c()
            val generateCaption: TextView = findViewById(AppIds.ViewIds.generateCaption)
            generateCaption.visibility = View.GONE
        } else {
            val playButton: FloatingActionButton = findViewById(AppIds.ViewIds.playButton)
            playButton.c()
            val playCaption: TextView = findViewById(AppIds.ViewIds.playCaption)
            playCaption.visibility = View.GONE
            val generateButton: FloatingActionButton = findViewById(AppIds.ViewIds.generateButton)
            generateButton.b()
            val generateCaption: TextView = findViewById(AppIds.ViewIds.generateCaption)
            generateCaption.visibility = View.VISIBLE
        }
    }

    override fun clearText(viewToClear: TextView) {
        viewToClear.text = null
    }

    override fun setTopDividerColor(color: Int) {
        val topDivider: View = findViewById(AppIds.ViewIds.topDivider)
        topDivider.setBackgroundColor(color)
    }

    /**
     * Uses the side's enum ordinal as the pager page, so the order of Persona.Side must match the
     * adapter's page order.
     */
    override fun selectPersona(persona: Persona) {
        val positionViewPager: PersonaInputViewPager = findViewById(AppIds.ViewIds.personaInputViewPager)
        positionViewPager.currentItem = persona.side.ordinal
        setTopDividerColor(persona.color)
    }

    /**
     * Records a playback event with the story's event parameters.
     */
    override fun logRecordingStarted(currentStoryName: String) {
        eventLogger.logPlayback(StoryUtils.getEventParams(this, currentStoryName))
    }

    /**
     * Records a share event with the story's event parameters.
     */
    override fun logRecordingSaved(currentStoryName: String) {
        eventLogger.logShare(StoryUtils.getEventParams(this, currentStoryName))
    }

    /**
     * A click and a long click on a persona name both select that side. Generate goes through the
     * rewarded-ad check, not straight to the presenter. Settings opens SettingsActivity directly
     * instead of going through navigationRouter.
     */
    private fun setupClickListeners() {
        val leftPersonaName: TextView = findViewById(AppIds.ViewIds.personaNameLeft)
        leftPersonaName.setOnClickListener {
            recordingPresenter.selectPersona(Persona.Side.Left)
        }
        val rightPersonaName: TextView = findViewById(AppIds.ViewIds.personaNameRight)
        rightPersonaName.setOnClickListener {
            recordingPresenter.selectPersona(Persona.Side.Right)
        }

        val generateButton: FloatingActionButton = findViewById(AppIds.ViewIds.generateButton)
        generateButton.setOnClickListener {
            showRewardedAdOrGenerate()
        }
        val clearButton: FloatingActionButton = findViewById(AppIds.ViewIds.clearButton)
        clearButton.setOnClickListener {
            showClearConfirmDialog()
        }

        val shareButton: FloatingActionButton = findViewById(AppIds.ViewIds.shareButton)
        shareButton.setOnClickListener {
            recordingPresenter.onShareClicked()
        }

        val settingsButton: FloatingActionButton = findViewById(AppIds.ViewIds.settingsButton)
        settingsButton.setOnClickListener {
            val intent = Intent(this, SettingsActivity::class.java)
            startActivity(intent)
        }

        val playButton: FloatingActionButton = findViewById(AppIds.ViewIds.playButton)
        playButton.setOnClickListener {
            recordingPresenter.onPlayClicked()
        }

        val leftPersonaName1: TextView = findViewById(AppIds.ViewIds.personaNameLeft)
        leftPersonaName1.setOnLongClickListener {
            recordingPresenter.selectPersona(Persona.Side.Left)
            true
        }

        val rightPersonaName1: TextView = findViewById(AppIds.ViewIds.personaNameRight)
        rightPersonaName1.setOnLongClickListener {
            recordingPresenter.selectPersona(Persona.Side.Right)
            true
        }
    }

    /**
     * Forwards the change first, then focuses the field and asks for the keyboard.
     */
    override fun onMessageChanged(
        forMessage: TextView,
        message: String,
        type: Persona.Side
    ) {
        recordingPresenter.onMessageChanged(forMessage, message, type)
        showKeyboardFor(forMessage)
    }

    override fun onStagingAreaTouched() {
        val stagingArea: RelativeLayout = findViewById(AppIds.ViewIds.stagingArea)
        recordingPresenter.onStagingAreaTouched(stagingArea)
    }

    /**
     * Tells the presenter which side received text, then brings up the keyboard for that field.
     */
    override fun onTextAttached(forMessage: TextView, type: Persona.Side) {
        recordingPresenter.onPersonaTextAttached(type)
        showKeyboardFor(forMessage)
    }

    /**
     * Only the OK button clears the story; the cancel button has no listener.
     */
    private fun showClearConfirmDialog() {
        AlertDialog.Builder(this)
            .b(R.string.clear_story_prompt)
            .b(R.string.dialog_cancel, null)
            .a(R.string.dialog_ok) { _, _ ->
                recordingPresenter.clearStory()
            }.c()
    }

    /**
     * An ad is offered only when one is ready (the AdMob object exists and its a() check returns
     * true, or AppLovin reports ready to display) and the presenter allows it. In that case, one
     * dialog button opens the purchase screen and the other starts requestGenerate. Otherwise
     * generation starts directly and presentationState stays unchanged, so onStoryFileReady later
     * opens playback at once.
     */
    private fun showRewardedAdOrGenerate() {
        var chooseAd = false
        if (admobRewardedAd != null && admobRewardedAd?.a()!!) {
            chooseAd = true
        } else if (applovinAd != null && applovinAd!!.isAdReadyToDisplay) {
            chooseAd = true
        }
        if (chooseAd && recordingPresenter.canOfferRewardedAd()) {
            AlertDialog.Builder(this)
                .b(R.string.rewarded_ad_prompt)
                .b(R.string.rewarded_ad_purchase) { _, _ ->
                    navigationRouter.openPurchase()
                }
                .a(R.string.rewarded_ad_watch) { _, _ ->
                    requestGenerate()
                }
                .c()
        } else {
            recordingPresenter.generate()
        }
    }

    /**
     * Runs only while an ad-backed generation is pending or when reward is true. AppLovin is tried
     * first and returns once shown; AdMob is used only if AppLovin is absent or not ready. If
     * neither ad exists, nothing happens and the state is kept.
     */
    override fun showRewardedAd(reward: Boolean) {
        if (presentationState == "presentingAdAndGenerating" || reward) {
            //show applovin ad if available
            if (applovinAd != null) {
                if (applovinAd!!.isAdReadyToDisplay) {
                    val applovinListener: AppLovinAdDisplayListener = object : AppLovinAdDisplayListener {
                        override fun adDisplayed(appLovinAd: AppLovinAd) {
                            f.a.a.b( "ad displayed applovin")
                        }

                        // If the ad closes before a reward, the controls come back and share stays
                        // hidden, with no playback. If both the video and the reward are in,
                        // playback opens. A reward without a video resets to "", so the later
                        // onStoryFileReady opens playback directly. A new AdMob load starts in
                        // every case.
                        override fun adHidden(appLovinAd: AppLovinAd) {
                            f.a.a.b( "ad closed applovin")
                            if (presentationState == "presentingAdAndGenerating" || presentationState == "videoIsReady") {
                                setGenerating(false)
                                setControlsEnabled(true)
                                setShareVisible(false)
                            } else if (presentationState == "videoIsReadyAndRewardIsEarned") {
                                PlaybackActivity.launch(this@RecordingActivity, tempUri, tempStoryName)
                                setPlayVisible(true)
                                setShareVisible(true)
                                presentationState = ""
                            } else if (presentationState == "rewardIsEarned") {
                                presentationState = ""
                            }
                            initAdmob()
                        }
                    }

                    val applovinVideoListener: AppLovinAdRewardListener = object : AppLovinAdRewardListener {
                        // A reward before the file is ready moves the state to "rewardIsEarned". A
                        // reward after it moves the state to "videoIsReadyAndRewardIsEarned",
                        // which adHidden turns into playback.
                        override fun userRewardVerified(appLovinAd: AppLovinAd, map: Map<String, String>) {
                            f.a.a.b( "User earned applovin reward")
                            if (presentationState == "videoIsReady") {
                                presentationState = "videoIsReadyAndRewardIsEarned"
                            } else {
                                presentationState = "rewardIsEarned"
                            }
                        }

                        // Over quota still lets the user through: if the video is ready, playback
                        // opens now; otherwise the state is cleared, so onStoryFileReady opens it
                        // later.
                        override fun userOverQuota(appLovinAd: AppLovinAd, map: Map<String, String>) {
                            f.a.a.b( "User over quota applovin")
                            if (presentationState == "videoIsReady") {
                                PlaybackActivity.launch(this@RecordingActivity, tempUri, tempStoryName)
                                setPlayVisible(true)
                                setShareVisible(true)
                                presentationState = ""
                            } else {
                                presentationState = ""
                            }
                        }

                        // Handled the same way as userOverQuota: the story is not withheld when
                        // the reward is rejected.
                        override fun userRewardRejected(appLovinAd: AppLovinAd, map: Map<String, String>) {
                            f.a.a.b( "User reward rejected applovin")
                            if (presentationState == "videoIsReady") {
                                PlaybackActivity.launch(this@RecordingActivity, tempUri, tempStoryName)
                                setPlayVisible(true)
                                setShareVisible(true)
                                presentationState = ""
                            } else {
                                presentationState = ""
                            }
                        }

                        // Code -600 moves the state back the same way userDeclinedToViewAd does.
                        // Codes -500, -400 and -300 are handled like userOverQuota. Any other code
                        // leaves presentationState as it is.
                        override fun validationRequestFailed(appLovinAd: AppLovinAd, i: Int) {
                            f.a.a.b( "validation request failed applovin")
                            if (i == -600) {
                                if (presentationState == "videoIsReadyAndRewardIsEarned") {
                                    presentationState = "videoIsReady"
                                } else {
                                    presentationState = "presentingAdAndGenerating"
                                }
                            } else if (i == -500 || i == -400) {
                                if (presentationState == "videoIsReady") {
                                    PlaybackActivity.launch(this@RecordingActivity, tempUri, tempStoryName)
                                    setPlayVisible(true)
                                    setShareVisible(true)
                                    presentationState = ""
                                } else {
                                    presentationState = ""
                                }
                            } else if (i == -300) {
                                if (presentationState == "videoIsReady") {
                                    PlaybackActivity.launch(this@RecordingActivity, tempUri, tempStoryName)
                                    setPlayVisible(true)
                                    setShareVisible(true)
                                    presentationState = ""
                                } else {
                                    presentationState = ""
                                }
                            }
                        }

                        // Moves back to waiting for a reward. "videoIsReadyAndRewardIsEarned"
                        // becomes "videoIsReady", and every other state, "rewardIsEarned"
                        // included, becomes "presentingAdAndGenerating".
                        override fun userDeclinedToViewAd(appLovinAd: AppLovinAd) {
                            f.a.a.b( "user declined to view ad applovin")
                            if (presentationState == "videoIsReadyAndRewardIsEarned") {
                                presentationState = "videoIsReady"
                            } else {
                                presentationState = "presentingAdAndGenerating"
                            }
                        }
                    }
                    // The return skips the AdMob branch, so at most one ad is shown per call.
                    applovinAd!!.show(this, applovinVideoListener, null, applovinListener, null)
                    return
                }
            }
            //otherwise use admob ad if available
            if (admobRewardedAd != null) {
                val adCallback: com.google.android.gms.ads.d.c = object : com.google.android.gms.ads.d.c() {
                    // Mirrors userRewardVerified: the new state depends on whether the video file
                    // has already arrived.
                    override fun a(rewardItem: com.google.android.gms.ads.d.a) {
                        f.a.a.b( "ad reward earned admob")
                        if (presentationState == "videoIsReady") {
                            presentationState = "videoIsReadyAndRewardIsEarned"
                        } else {
                            presentationState = "rewardIsEarned"
                        }
                    }

                    // Logs a failure to show and then handles it like AppLovin's over-quota case:
                    // playback opens now if the video is ready, otherwise the state is cleared.
                    override fun a(errorCode: Int) {
                        f.a.a.b( "ad failed to show admob")
                        if (presentationState == "videoIsReady") {
                            PlaybackActivity.launch(this@RecordingActivity, tempUri, tempStoryName)
                            setPlayVisible(true)
                            setShareVisible(true)
                            presentationState = ""
                        } else {
                            presentationState = ""
                        }
                    }

                    override fun a() {
                        f.a.a.b( "ad opened admob")
                    }

                    // Logs the ad closing and then runs the same branches as AppLovin's adHidden,
                    // including the new AdMob load at the end.
                    override fun b() {
                        f.a.a.b( "ad closed admob")
                        if (presentationState == "presentingAdAndGenerating" || presentationState == "videoIsReady") {
                            setGenerating(false)
                            setControlsEnabled(true)
                            setShareVisible(false)
                        } else if (presentationState == "videoIsReadyAndRewardIsEarned") {
                            PlaybackActivity.launch(this@RecordingActivity, tempUri, tempStoryName)
                            setPlayVisible(true)
                            setShareVisible(true)
                            presentationState = ""
                        } else if (presentationState == "rewardIsEarned") {
                            presentationState = ""
                        }
                        initAdmob()
                    }
                }
                admobRewardedAd!!.a(this, adCallback)
            }
        }
    }

    /**
     * If an ad-backed generation is already pending or its video is ready, the ad is shown now
     * with reward forced on. Otherwise the state is marked and generation starts with no ad shown
     * here; the ad is shown when showRewardedAd later runs and passes its state check. In the
     * usual order, "" becomes "presentingAdAndGenerating", then "rewardIsEarned", then
     * "videoIsReadyAndRewardIsEarned", and playback opens when the ad closes.
     */
    private fun requestGenerate() {
        if (presentationState == "presentingAdAndGenerating" || presentationState == "videoIsReady") {
            showRewardedAd(true)
        } else {
            presentationState = "presentingAdAndGenerating"
            recordingPresenter.generate()
        }
    }

    /**
     * Loads only when the configuration locale's country is "US"; other locales clear the field,
     * and no AppLovin fallback is tried. Each call builds a new object, so the previous ad is
     * dropped.
     */
    private fun initAdmob() {
        val configuration = resources.configuration
        val locale = configuration.locale
        val country = locale.country
        if (country == "US") {
            admobRewardedAd = com.google.android.gms.ads.d.b(this, "YOUR_ADMOB_REWARDED_AD_UNIT_ID")

            val loadCallback: com.google.android.gms.ads.d.d = object : com.google.android.gms.ads.d.d() {
                // Logs the failed load, drops the object and tries AppLovin instead.
                override fun a(errorCode: Int) {
                    f.a.a.b( "Admob ad Failed to load")
                    admobRewardedAd = null
                    initAppLovin()
                }

                override fun a() {
                    f.a.a.b( "Admob Ad Loaded")
                }
            }
            admobRewardedAd!!.a(com.google.android.gms.ads.d.a().a(), loadCallback)
        } else {
            admobRewardedAd = null
        }
    }

    /**
     * Uses the same "US" locale gate as initAdmob. A failed preload sets the field back to null,
     * so showRewardedAdOrGenerate stops offering it.
     */
    private fun initAppLovin() {
        val configuration = resources.configuration
        val locale = configuration.locale
        val country = locale.country
        if (country == "US") {
            applovinAd = AppLovinIncentivizedInterstitial.create(this)

            val loadListener: AppLovinAdLoadListener = object : AppLovinAdLoadListener {
                override fun adReceived(appLovinAd: AppLovinAd) {
                    f.a.a.b( "AppLovin Ad Loaded")
                }

                override fun failedToReceiveAd(i: Int) {
                    f.a.a.b( "AppLovin Ad Failed to load")
                    applovinAd = null
                }
            }
            applovinAd!!.preload(loadListener)
        } else {
            applovinAd = null
        }
    }

    /**
     * Starts the share intent first, then logs a "Recording screen" screen event with the story's
     * event parameters.
     */
    override fun shareStory(uri: Uri, storyName: String) {
        shareIntentShooter.share(this, uri)
        val screenParams = StoryUtils.getEventParams(this, storyName)
        eventLogger.logScreen("Recording screen", screenParams)
    }

    /**
     * Stores the uri and name before branching, so ad callbacks can open playback later. A reward
     * already earned moves the state to "videoIsReadyAndRewardIsEarned" and waits for the ad to
     * close. With no ad flow (""), playback opens now. Any other state becomes "videoIsReady" and
     * share stays hidden until the reward arrives or fails.
     */
    override fun onStoryFileReady(uri: Uri, storyName: String) {
        tempStoryName = storyName
        tempUri = uri
        if (presentationState == "rewardIsEarned") {
            presentationState = "videoIsReadyAndRewardIsEarned"
        } else if (presentationState == "") {
            PlaybackActivity.launch(this, uri, storyName)
            setPlayVisible(true)
            setShareVisible(true)
        } else {
            presentationState = "videoIsReady"
            setShareVisible(false)
        }
    }

    /**
     * completeOnboarding is reached from the button and also from any dismissal, so closing the
     * dialog by any route completes onboarding. One dialog can reach both calls, so
     * completeOnboarding must accept being called twice.
     */
    override fun showOnboarding() {
        var onboardingDialog = AlertDialog.Builder(this)
            .b(getString(R.string.onboarding_text))
            .a(R.string.dialog_ok) { _, _ ->
                recordingPresenter.completeOnboarding()
            }
        onboardingDialog = onboardingDialog.a(DialogInterface.OnDismissListener {
            recordingPresenter.completeOnboarding()
        })
        onboardingDialog.c()
    }

    /**
     * The keyboard is requested only if the view actually takes focus.
     */
    private fun showKeyboardFor(view: View) {
        if (view.requestFocus()) {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.showSoftInput(
                view,
                InputMethodManager.SHOW_IMPLICIT
            )
        }
    }

    /**
     * Does nothing if no view has focus; uses HIDE_NOT_ALWAYS, unlike dismissKeyboard, which
     * passes 0.
     */
    private fun hideKeyboard() {
        val currentFocus = currentFocus ?: return
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            currentFocus.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    /**
     * INVISIBLE keeps the watermark's space in the layout, so nothing around it shifts.
     */
    override fun hideWatermark() {
        val watermark: TextView = findViewById(AppIds.ViewIds.watermark)
        watermark.visibility = View.INVISIBLE
    }

    override fun onPause() {
        super.onPause()
        recordingPresenter.pause()
    }

    /**
     * The last controller registered for a side replaces any earlier one.
     */
    override fun setInputController(
        inputController: InputController,
        personaSide: Persona.Side
    ) {
        when (personaSide) {
            Persona.Side.Left -> leftInputController = inputController
            Persona.Side.Right -> rightInputController = inputController
        }
    }

    /**
     * A null or empty path clears the background image; any other uri is loaded through Glide with
     * one request option applied.
     */
    override fun setStagingAreaBackground(imageUri: Uri) {
        val path = imageUri.path
        if (path == null || path.isEmpty()) {
            f.a.a.b( "remove background")
            Glide.with(this).clear(findViewById<ImageView>(AppIds.ViewIds.ivStagingAreaBackground))
        } else {
            f.a.a.b( "setStagingAreaBackground")
            Glide.with(this).load(imageUri).apply(RequestOptions().a(com.b.a.c.d.a.k.c)).into(findViewById<ImageView>(AppIds.ViewIds.ivStagingAreaBackground))
        }
    }

    override fun dismissKeyboard() {
        val currentFocus = currentFocus ?: return
        val inputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            currentFocus.windowToken,
            0
        )
    }

    /**
     * The builder's create takes the comment callback before the edit callback, the reverse of
     * this method's parameter order; showRightSelectionDialog follows the same order.
     */
    override fun showLeftSelectionDialog(
        persons: List<Persona>,
        selectionCallback: (Persona) -> Unit,
        editCallback: () -> Unit,
        commentCallback: (personaId: String) -> Unit
    ) {
        leftSelectionDialogBuilder
            .create(persons, selectionCallback, commentCallback, editCallback)
            .show()
    }

    override fun showRightSelectionDialog(
        persons: List<Persona>,
        selectionCallback: (Persona) -> Unit,
        editCallback: () -> Unit,
        commentCallback: (personaId: String) -> Unit
    ) {
        rightSelectionDialogBuilder
            .create(persons, selectionCallback, commentCallback, editCallback)
            .show()
    }
}
