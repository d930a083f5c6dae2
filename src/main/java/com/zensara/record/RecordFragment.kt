/*
 * Runs the recording screen. It binds RecordViewModel to the layout, turns the view model's
 * LiveData emissions into dialogs and conversation updates, and receives the editor and
 * conversation callbacks. The conversation controller arrives through inject, and onViewCreated
 * copies it into conversation and gives it the view model as persona adapter. Until then, calls
 * made through conversation do nothing. onRecordSequence collects typed sequences per side in the
 * view model's draft, and onMessageSent turns them into a message that is posted, persisted and
 * then cleared. Recording results come back through onActivityResult and open playback.
 */
package com.zensara.record

import app.tasks.DialogScope
import app.dialogs.DialogHost
import app.conversation.ConversationInjector
import app.editor.EditorDelegate
import app.editor.EditorView
import app.lambdas.ActionLambda
import V3.c_2 as Analytics
import app.story.MessageFactory
import app.story.Persona
import app.story.PersonaSide
import app.story.UiMessage
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.appcompat.app.AppCompatActivity
import app.conversation2.RecordMessageHandler
import com.zensara.mytextingstory.R
import com.zensara.conversation.ConversationFragment
import com.zensara.views.ContentEditText
import com.zensara.ui.base.BaseFragment
import app.ui.NavViewModel
import app.keyboard.hideKeyboard
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.holder.ViewModelHolder
import app.conversation2.LoadingState
import app.conversation2.LockedState
import app.conversation2.RecordViewModel
import app.conversation2.TypingState
import app.conversation2.ClipUploader
import app.conversation2.RecordDialogClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.conversation2.loadConversationCoroutine
import app.story.processing.MediaTaskCallback
import w6.KeyTapSound
import w6.SendSound
import app.record.binding.RecordBinding
import java.lang.ref.WeakReference
import java.util.Random
import app.conversation.StartRecordEvent
import app.conversation.SetLoadingEvent
import app.conversation.VersionUpdated
import app.conversation.validation.StoryDialogType
import app.conversation2.OnboardingDismissListener

class RecordFragment : BaseFragment<RecordBinding>(R.layout.fragment_record),
    ConversationInjector,
    EditorDelegate {

    /**
     * Both menus are created in onViewCreated. Until then they are null, so calls made through ?.
     * are skipped.
     */
    var inputMenu: DialogScope? = null
    var stickerMenu: DialogHost? = null
    /**
     * Set in onViewCreated from conversationController. Most callbacks post, scroll and set
     * loading through this copy.
     */
    @JvmField var conversation: ConversationFragment? = null
    /**
     * Set by inject, which can run before the view exists. registerInputController and the control
     * enabling use this field directly.
     */
    @JvmField var conversationController: ConversationFragment? = null

    /** The conversation under the name the record coroutines use. */
    val conversationFragment: ConversationFragment?
        get() = conversation

    /**
     * Koin resolves it lazily on first access. Java sees the getter under the name getViewModel3.
     */
    @get:JvmName("getViewModel3") val recordViewModel: RecordViewModel by viewModel()

    /**
     * binding must already be inflated by the base class here, or the !! throws. The holder wraps
     * the same view model instance that the layout gets.
     */
    override fun initViews() {
        Analytics.getInstance().log("recordFragment onInitDataBinding")
        val bindingAdapters = ViewModelHolder(recordViewModel)
        binding!!.viewModel = recordViewModel
        binding!!.holder = bindingAdapters
    }

    /**
     * Returns the same Koin instance as recordViewModel, so the base class and this fragment share
     * one view model.
     */
    override val viewModel: RecordViewModel get() {
        return recordViewModel
    }

    /**
     * Hides the action bar with no animation. SOFT_INPUT_ADJUST_NOTHING lets the keyboard overlay
     * the layout instead of resizing it.
     */
    override fun onResume() {
        super.onResume()
        Analytics.getInstance().log("recordFragment onResume")
        (requireActivity() as AppCompatActivity).supportActionBar?.setShowHideAnimationEnabled(false)
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    /**
     * Restores the action bar and closes the keyboard before the fragment stops.
     */
    override fun onStop() {
        (requireActivity() as AppCompatActivity).supportActionBar?.show()
        hideKeyboard()
        Analytics.getInstance().log("recordFragment onStop")
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.getInstance().log("recordFragment onViewCreated")
        // Every event is cast to RecordViewEvent, so a value of any other type throws
        // ClassCastException.
        recordViewModel.events.observe(viewLifecycleOwner) { onViewEvent(it as RecordViewEvent) }
        Analytics.getInstance().log("recordFragment setUpObservers")
        // Each story emission, including the null set below, goes to a new RecordMessageHandler of
        // kind 0.
        recordViewModel.currentStory.observe(viewLifecycleOwner) { story ->
            RecordMessageHandler(this, 0).invoke(story)
        }
        // The view model reaches this fragment only through this weak reference, which
        // onMessageSent reads back with getReferent.
        recordViewModel.contextRef = WeakReference(this)

        // Clearing the conversation (RecordViewModel.onClosed) is confirmed first; OK clears it.
        recordViewModel.messageBuffer.observe(viewLifecycleOwner) {
            // Every messageBuffer emission opens a new dialog. Cancel has no listener, so it only
            // dismisses.
            MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogStyle)
                .setMessage(R.string.conversation_clear_confirm)
                .setPositiveButton(android.R.string.ok, RecordDialogClickListener(this, 1))
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }

        // Both menus are rebuilt on each view creation with the current context and inflater.
        stickerMenu = DialogHost(requireContext(), layoutInflater)
        inputMenu = DialogScope(requireContext(), layoutInflater)
        // If inject has not been called yet, conversation stays null and the steps below that use
        // it are skipped.
        val controller = conversationController
        conversation = controller
        controller?.personaAdapter = recordViewModel
        // Loading changes after this point arrive as SetLoadingEvent.
        conversation?.setLoading(false)

        // The collection name and night mode are read here, before the coroutine starts, so the
        // load needs no Context. Night mode is true only when the masked uiMode equals
        // UI_MODE_NIGHT_YES.
        val defaultCollection = getString(R.string.default_collection)
        val isNightMode = (requireContext().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
        Analytics.getInstance().log("recordViewModel loadData")
        // The story is given null and the state LoadingState before the load starts, so observers
        // see the reset first.
        recordViewModel.currentStory.g(null)
        recordViewModel.updateEvents.g(LoadingState.INSTANCE)
        recordViewModel.draft.darkMode = isNightMode
        // Runs in viewModelScope, so the load is tied to the view model's lifetime rather than to
        // this view's.
        recordViewModel.viewModelScope.launch {
            recordViewModel.loadConversationCoroutine(defaultCollection)
        }
    }

    private fun onViewEvent(event: RecordViewEvent) {
        // Event types not listed below fall through the when statement with no effect. The
        // onboarding flag is read with a default of false, so a missing key shows the dialog.
        when (event) {
            // Record button 1: the comment typed in the ADD_COMMENT dialog goes on the typing side
            // (RecordMessageHandler kind 1).
            is StartRecordEvent -> inputMenu?.showInput(StoryDialogType.ADD_COMMENT, null, null, RecordMessageHandler(this, 1))
            // Record button 6: the conversation's loading state (its controls disabled while loading).
            is SetLoadingEvent -> conversation?.setLoading(event.loading)
            // The first story load after an install or an update shows the tip, until it is seen.
            is VersionUpdated -> if (!recordViewModel.eventLog.preferences.getBoolean("onboarding_shown", false)) {
                // OK goes to listener kind 0, and any dismissal goes to OnboardingDismissListener.
                MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogStyle)
                    .setMessage(R.string.onboarding_text)
                    .setPositiveButton(android.R.string.ok, RecordDialogClickListener(this, 0))
                    .setOnDismissListener(OnboardingDismissListener(this))
                    .show()
            }
        }
    }

    /**
     * Scrolls the conversation and plays the key tap only when keyboard sound is on. Both steps
     * are skipped while conversation is null.
     */
    override fun onRecordSequence(sequence: String, type: PersonaSide) {
        conversation?.apply {
            scrollMessagesDown()
            if (recordViewModel.draft.keyBoardSoundActivated) {
                recordViewModel.soundPlayer.play(KeyTapSound)
            }
        }
        val recordState = recordViewModel.updateEvents
        // A locked state is not replaced by typing
        if (recordState.value != LockedState) {
            recordState.g(TypingState)
        }
        // The sequences build up per side until onMessageSent consumes and clears that side's
        // list.
        recordViewModel.draft.sequencesFor(type).add(sequence)
        conversationController?.enableAllControls(true)
    }

    override fun onMessageSent(textView: ContentEditText, text: String?, type: PersonaSide) {
        Analytics.getInstance().log("recordViewModel onMessageSent")
        // The draft keeps the text and side, so later reads of draft.side see this message's side.
        val draft = recordViewModel.draft
        draft.text = text
        draft.side = type
        recordViewModel.soundPlayer.play(SendSound)
        // draft.side was just set from a non-null type, so the !! cannot throw. If there is no
        // persona for that side, nothing is created and the side's sequences are kept.
        val persona = draft.personaFor(draft.side!!)
        if (persona != null) {
            val sequences = draft.sequencesFor(persona.side)
            // Each message gets a fresh random long as its first argument, and persona.isRight()
            // gives the side flag.
            val message = MessageFactory.instance.createText(
                Random().nextLong(),
                draft.storyName,
                draft.text,
                sequences,
                persona,
                persona.isRight()
            )
            // If the weak reference has been cleared, nothing is posted, but the message is still
            // persisted.
            val fragment = recordViewModel.getReferent() as RecordFragment?
            fragment?.postMessage(message, persona)
            recordViewModel.persistMessage(message)
            // Clearing comes after persisting, so the message is built from the full list and the
            // next one starts empty.
            sequences.clear()
        }

        conversation?.setStory(null, type == PersonaSide.Right, null, true)
        val activity = requireActivity()
        // The keyboard reopens only when the text view actually takes focus.
        if (textView.requestFocus()) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(textView, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun postMessage(message: UiMessage, persona: Persona) {
        Analytics.getInstance().log("recordFragment postMessage")
        // The ActionLambda with kind 5 and this persona runs as the completion callback of the
        // conversation's post.
        conversation?.postMessage(message) { ActionLambda(this, 5, persona).invoke() }
    }

    override fun inject(controller: ConversationFragment?) {
        // Only stores the controller. onViewCreated later copies it into conversation.
        conversationController = controller
        Analytics.getInstance().log("recordFragment registerConversationController")
    }

    override fun registerInputController(inputController: EditorView?, type: PersonaSide) {
        // Uses conversationController, so this works even before onViewCreated has run.
        conversationController?.setPersonaFragment(inputController, type)
        Analytics.getInstance().log("recordFragment registerInputController")
    }

    override fun onMediaAdded(type: PersonaSide, uri: Uri?, ratio: Float, integer: Int?) {
        // A null uri throws on the !!.
        recordViewModel.addImageMessage(type, uri!!, ratio, integer)
    }

    /**
     * When there is no connection, the app navigates away and picks nothing. When the use case has
     * no host, nothing happens. Otherwise, picked media go to a ClipUploader for this side.
     */
    override fun onAttachmentPicked(attachedTextView: ContentEditText, type: PersonaSide) {
        val onMediaPicked = ClipUploader(recordViewModel, type)
        val mediaPicker = recordViewModel.uploadUseCase
        if (!mediaPicker.connection.isConnected()) {
            recordViewModel.navigateTo(ActionOnlyNavDirections(2131296324))
        } else {
            val activity = mediaPicker.host
            if (activity != null) {
                ActionLambda(mediaPicker, 2, onMediaPicked).invoke()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 1 is handled. RESULT_OK opens playback with an empty mode, code 2
        // opens it with "noSound", and code 1 reports the ERROR_MESSAGE int as text.
        // ReplayActivity.finishWithError sets that same code and extra. Any other code, such as
        // RESULT_CANCELED, is ignored.
        if (requestCode == 1) {
            val showError = MediaTaskCallback(this, 11, data)
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val uri = data?.data
                    if (uri != null) {
                        recordViewModel.openPlayback(uri.toString(), "")
                    } else {
                        showError("No uri")
                    }
                }
                // If data is null the message is "". If data is present but has no extra,
                // getIntExtra returns 0 and the message is "0".
                1 -> showError(data?.getIntExtra("ERROR_MESSAGE", 0)?.toString() ?: "")
                2 -> {
                    val uri = data?.data
                    if (uri != null) {
                        recordViewModel.openPlayback(uri.toString(), "noSound")
                    } else {
                        showError("No uri")
                    }
                }
            }
        }
        // super runs for every request and result, handled or not.
        super.onActivityResult(requestCode, resultCode, data)
    }

}
