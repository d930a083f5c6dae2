/*
 * Plays back a recorded conversation full-screen. It binds ReplayViewModel to a progress layout,
 * keeps the screen on and forces a fixed density through its override configuration. The
 * conversation fragment arrives through inject and is adopted in onCreate, which also gives it the
 * view model as persona adapter and sets a weak reference back to this activity. The editor
 * callbacks for sending, typing and attaching are empty, because nothing is typed by hand here.
 * playSequence shows typed text, schedules recorder frames and records a keyboard sound at the
 * current frame. The other public methods post messages, show personas, resize the root or finish
 * with an error code.
 */
package com.zensara.replay

import app.lambdas.ReplayHost
import app.lambdas.ReplayViewModel
import app.databinding.ProgressBinding
import app.recorder.DuplicateCount as RepeatMode
import app.conversation.ConversationInjector
import app.editor.EditorDelegate
import app.editor.EditorView
import V3.c_2 as Analytics
import app.story.Persona
import app.story.PersonaSide
import app.story.UiMessage
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.zensara.mytextingstory.R
import com.zensara.conversation.ConversationFragment
import com.zensara.views.ContentEditText
import org.koin.androidx.viewmodel.ext.android.viewModel
import w6.KeyTapSound
import w6.TypingSound
import java.lang.ref.WeakReference

class ReplayActivity : AppCompatActivity(),
    ConversationInjector,
    EditorDelegate,
    ReplayHost {

    /**
     * Koin resolves it lazily on first access.
     */
    val viewModel: ReplayViewModel by viewModel()

    /** The view model, under the name the Java replay code calls. */
    fun getPresenter(): ReplayViewModel = viewModel
    /**
     * Assigned in onCreate. setAspectRatio throws if it is called before then.
     */
    private lateinit var binding: ProgressBinding

    /**
     * Adopted from pendingConversation in onCreate. Every playback method goes through it and does
     * nothing while it is null.
     */
    @JvmField
    var conversation: ConversationFragment? = null
    /**
     * Holds whatever inject passes, so registerInputController can reach the conversation before
     * onCreate.
     */
    private var pendingConversation: ConversationFragment? = null

    companion object {
        const val defaultValue = 0
    }

    override fun applyOverrideConfiguration(configuration: Configuration?) {
        // Every override configuration passed in gets densityDpi 320 before it reaches the
        // framework.
        configuration?.densityDpi = 320
        super.applyOverrideConfiguration(configuration)
    }

    override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
        // Applies a fresh Configuration through the override above. This must happen before
        // resources are first used, because Android rejects a later override.
        applyOverrideConfiguration(Configuration())
    }

    /**
     * Manual input is not used during replay, so these callbacks do nothing.
     */
    override fun onAttachmentPicked(attachedTextView: ContentEditText, type: PersonaSide) {}
    override fun onRecordSequence(sequence: String, type: PersonaSide) {}
    override fun onMessageSent(textView: ContentEditText, text: String?, type: PersonaSide) {}

    override fun inject(controller: ConversationFragment?) {
        // Only stores the controller until onCreate adopts it.
        pendingConversation = controller
    }

    override fun registerInputController(inputController: EditorView?, type: PersonaSide) {
        pendingConversation?.setPersonaFragment(inputController, type)
    }

    override fun onMediaAdded(type: PersonaSide, uri: Uri?, ratio: Float, integer: Int?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that it applies to the window and the inflated
        // layout.
        setTheme(R.style.ReplayTheme)
        super.onCreate(savedInstanceState)
        binding = ProgressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Gives the binding a lifecycle, so its LiveData expressions update.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // Keeps the display awake for the whole playback.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        viewModel.contextRef = WeakReference(this)

        // Stays null if inject has not run, and then every method that uses conversation is
        // skipped.
        val controller = pendingConversation
        conversation = controller
        controller?.personaAdapter = viewModel
        val metrics = DisplayMetrics()
        val display = (getSystemService(WINDOW_SERVICE) as WindowManager).defaultDisplay
        display?.getMetrics(metrics)
        // Screen width is measured in pixels. For example, 1080 makes largeScreen true, while 720
        // or less makes it false.
        if (metrics.widthPixels > 720) {
            viewModel.largeScreen.h(true)
        } else {
            viewModel.largeScreen.h(false)
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.onViewPaused()
    }

    /**
     * Loads data at most once per view model. dataLoaded is set before loadData, so a later resume
     * does not load again. For example, at position 3 of 5 messages the data loads if it was not
     * loaded yet; at position 5 of 5 it does not.
     */
    override fun onResume() {
        super.onResume()
        val replayViewModel = viewModel
        Analytics.getInstance().log("replay onViewResumed")
        val replayData = replayViewModel.replayState
        val position = replayData.position
        if ((position == 0 || position < replayData.messages.size) && !replayViewModel.dataLoaded) {
            replayViewModel.dataLoaded = true
            Analytics.getInstance().log("replay onViewResumed LoadData")
            replayViewModel.loadData()
        }
    }

    fun postMessage(message: UiMessage, boolean: Boolean) {
        // After the conversation posts the message, the view model's onMessagePosted gets the same
        // message and flag.
        conversation?.postMessage(message) { viewModel.onMessagePosted(message, boolean) }
    }

    /**
     * Sends the typed message after the pause: it is posted to the conversation, and its reception
     * sound is queued when playSound is set.
     */
    fun playSendAnimation(message: UiMessage, playSound: Boolean) {
        postMessage(message, playSound)
    }

    /**
     * The conversation is given the text first, then scrolled. Frame and sound work happens only
     * when typedText is non-null.
     */
    fun playSequence(typedText: String?, isRight: Boolean, secondaryText: String?, animate: Boolean) {
        conversation?.setStory(typedText, isRight, secondaryText, animate)
        conversation?.run {
            scrollMessagesDown()
            if (typedText != null) {
                val replayViewModel = this@ReplayActivity.viewModel
                val replayData = replayViewModel.replayState
                // The keyboard is hidden for the next message when no show flag applies to its side
                val keyboardHidden = if (replayData.position < replayData.messages.size) {
                    // The next message is the one at replayState.position. For example, if it is
                    // right-sided with showRightKeyboard on, the keyboard counts as shown. Past
                    // the end of the list, it never counts as hidden.
                    val messageIsRight = replayData.messages[replayData.position].isRight
                    (!messageIsRight || !replayData.showRightKeyboard) &&
                        (messageIsRight || !replayData.showLeftKeyboard) &&
                        !replayData.showKeyboard
                } else {
                    false
                }
                val fastSpeed = replayData.fastSpeed
                // Fast takes priority over slow, and neither gives medium; each choice has a
                // hidden-keyboard variant. For example, fast with the keyboard hidden picks
                // REPEAT_RANDOM_FAST_HIDDEN.
                val repeatMode = if (fastSpeed && keyboardHidden) {
                    RepeatMode.REPEAT_RANDOM_FAST_HIDDEN
                } else {
                    val slowSpeed = replayData.slowSpeed
                    if (slowSpeed && keyboardHidden) {
                        RepeatMode.REPEAT_RANDOM_SLOW_HIDDEN
                    } else if (fastSpeed && !keyboardHidden) {
                        RepeatMode.REPEAT_RANDOM_FAST
                    } else if (slowSpeed && !keyboardHidden) {
                        RepeatMode.REPEAT_RANDOM_SLOW
                    } else if (keyboardHidden) {
                        RepeatMode.REPEAT_RANDOM_MEDIUM_HIDDEN
                    } else {
                        RepeatMode.REPEAT_RANDOM_MEDIUM
                    }
                }
                val recorder = replayViewModel.recorder
                // Math.random() times (framesCount − 1), floored, plus 1, gives a count from 1 to
                // framesCount − 1. For example, 10 gives 1 to 9, and 1 always gives 1.
                val frameCount = (Math.random() * (repeatMode.framesCount - 1)).toInt() + 1
                // Locking pendingFrames makes the empty check and the add one step for any thread
                // that synchronizes on the same object, so frames are added only when none are
                // pending.
                synchronized(recorder.pendingFrames) {
                    if (recorder.pendingFrames.count <= 0) {
                        recorder.addFrames(frameCount, { recorder.onFramesAdded() }, true)
                    }
                }
                val currentData = replayViewModel.replayState
                val persona = currentData.currentPersona
                // Unlike keyboardHidden above, this uses the current persona. With no persona,
                // only the global showKeyboard flag decides.
                var keyboardShown = false
                if (persona != null) {
                    if (currentData.showKeyboard ||
                        persona.isRight() && currentData.showRightKeyboard ||
                        persona.side == PersonaSide.Left && currentData.showLeftKeyboard
                    ) {
                        keyboardShown = true
                    }
                } else {
                    keyboardShown = currentData.showKeyboard
                }
                // The chosen sound is recorded at the recorder's current frame index: KeyTapSound
                // if the keyboard is shown, TypingSound otherwise.
                if (keyboardShown) {
                    val soundEvents = replayViewModel.soundEvents
                    val frame = replayViewModel.recorder.frameIndex.get()
                    soundEvents.add(KeyTapSound, frame)
                } else {
                    val soundEvents = replayViewModel.soundEvents
                    val frame = replayViewModel.recorder.frameIndex.get()
                    soundEvents.add(TypingSound, frame)
                }
            }
        }
    }

    fun showPersona(persona: Persona, integer: Int?, isRight: Boolean) {
        // isRight decides which side gets the persona. The persona is then selected with the given
        // integer, and the conversation scrolls in either case.
        if (!isRight) {
            conversation?.apply {
                setLeftPersona(persona)
                selectPersona(persona, integer)
            }
        }
        else {
            conversation?.apply {
                setRightPersona(persona)
                selectPersona(persona, integer)
            }
        }
        conversation?.scrollMessagesDown()
    }

    fun finishWithError(errorMessage: Int) {
        // Result code 1 with an ERROR_MESSAGE int extra, which RecordFragment.onActivityResult
        // reports as text.
        setResult(1, Intent().putExtra("ERROR_MESSAGE", errorMessage))
        finish()
    }

    fun setAspectRatio(ratio: Float) {
        val layoutParams: ViewGroup.LayoutParams = binding.rootLayout.layoutParams
        // Height becomes width divided by ratio, truncated. For example, a width of 1080 with
        // ratio 1.5 gives a height of 720.
        layoutParams.height = (layoutParams.width / ratio).toInt()
        binding.rootLayout.requestLayout()
    }

}
