/*
 * Runs the conversation screen: a reversed message list, a persona pager and title, subtitle, time
 * and name controls wired to listener classes chosen by kind number. Dependencies are injected in
 * onAttach, from the host context or the parent fragment. The view model's LiveData drive the UI:
 * canSend switches editing mode, sending goes to a ConversationLambda and composite carries row
 * events. Callers push state in through setStory, postMessage(s), the persona setters and
 * selectPersona, which write view model fields and forward titles and colours to the left and
 * right persona fragments stored by setPersonaFragment.
 */
package com.zensara.conversation

import analytics.Analytics
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.TextBindingAdapters
import viewutil.ExportColorUtils
import com.zensara.mytextingstory.R
import com.zensara.ui.base.BaseFragment
import app.ui.NavViewModel
import app.ui.WeakRefViewModel
import app.conversation.ConversationInjector
import app.conversation.ConversationAction
import app.conversation.ConversationClickListener
import app.conversation.ConversationLambda
import app.conversation.ConversationLongClickListener
import app.conversation.ConversationView
import app.conversation.ConversationBiLambda
import app.conversation.LeftMessageSide
import app.conversation.RightMessageSide
import app.lambdas.FunctionObserver
import app.story.processing.MediaTaskCallback
import app.conversation.ConversationViewModel
import app.binding.ConversationBinding
import app.dialogs.DialogHost
import app.editor.EditorView
import app.chat.MessageAdapter
import app.story.MessageType
import app.story.Persona
import app.story.PersonaSide
import app.story.Story
import app.story.UiMessage
import pager.PersonaInputAdapter
import swipe.SwipeCallback
import swipe.SwipeCallbackWrapper
import text.TextMetrics
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Locale

class ConversationFragment : BaseFragment<ConversationBinding>(R.layout.fragment_conversation) {
    override val viewModel: ConversationViewModel by viewModel()

    /**
     * Used by onRowEvent, cast to ConversationView, to scroll to a row.
     */
    @JvmField var personaAdapter: WeakRefViewModel? = null

    private var leftPersonaFragment: BaseFragment<*>? = null
    private var rightPersonaFragment: BaseFragment<*>? = null

    /**
     * Holds the value last passed to enableAllControls.
     */
    @JvmField var controlsEnabled: Boolean = false

    private var layoutInflaterHelper: DialogHost? = null

    lateinit var messageAdapter: MessageAdapter
    private lateinit var personaInputAdapter: PersonaInputAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Analytics.getInstance().log("conversationFragment onAttach")
        // Otherwise the parent fragment must implement ConversationInjector, or the cast throws.
        if (context is ConversationInjector) {
            context.inject(this)
        } else {
            ((parentFragment as BaseFragment<*>) as ConversationInjector).inject(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Analytics.getInstance().log("conversationFragment onViewCreated")
        viewModel.composite.observe(viewLifecycleOwner) { onRowEvent(it) }

        personaInputAdapter = PersonaInputAdapter(parentFragmentManager)
        binding.personaPager.adapter = personaInputAdapter

        layoutInflaterHelper = DialogHost(requireContext(), layoutInflater)

        messageAdapter = MessageAdapter(
            layoutInflater,
            viewLifecycleOwner,
            lifecycle,
            viewModel,
            ConversationLambda(this, 0)
        )

        binding.messageList.adapter = messageAdapter
        // Newest message sits at position 0, at the bottom of the list
        binding.messageList.layoutManager = LinearLayoutManager(context).apply {
            recycleChildrenOnDetach = true
            stackFromEnd = true
            reverseLayout = true
        }

        // The handler touches messageAdapter, so this registration must stay after that field is
        // assigned.
        viewModel.canSend.observe(viewLifecycleOwner) { canSend ->
            toggleCanSendState(canSend)
        }
        viewModel.sending.observe(viewLifecycleOwner, FunctionObserver(1, ConversationLambda(this, 1)))
        // The options icon switches the conversation in and out of editing (canSend).
        binding.optionsImage.setOnClickListener {
            // A null value counts as off, so the first tap turns editing on.
            viewModel.canSend.value = viewModel.canSend.value != true
        }

        // Left, right and cancelled swipes map to ConversationAction kinds 2, 1 and 0.
        val callback = SwipeCallback(requireContext()).apply {
            onSwipeLeft = ConversationAction(this@ConversationFragment, 2)
            onSwipeRight = ConversationAction(this@ConversationFragment, 1)
            onSwipeCancel = ConversationAction(this@ConversationFragment, 0)
        }

        binding.messageList.addOnItemTouchListener(SwipeCallbackWrapper(callback))
        // The same callback also takes touches on the chat area, so the list and the area around
        // it share one swipe state.
        binding.chatArea.touchListener = callback

        binding.titleText.setOnClickListener {
            ConversationClickListener(this, 0).onClick(it)
        }

        binding.subtitleText.setOnClickListener {
            ConversationClickListener(this, 1).onClick(it)
        }

        binding.titleText.setOnLongClickListener {
            ConversationLongClickListener(this, 0).onLongClick(it)
            // Returning true consumes the long press, so the plain click listener does not also
            // fire.
            true
        }

        binding.subtitleText.setOnLongClickListener {
            ConversationLongClickListener(this, 1).onLongClick(it)
            true
        }

        TextBindingAdapters.setClickListener(binding.timeText) {
            ConversationClickListener(this, 2).onClick(it)
        }

        TextBindingAdapters.setClickListener(binding.nameText) {
            ConversationClickListener(this, 3).onClick(it)
        }
    }

    override fun initViews() {
        Analytics.getInstance().log("conversationFragment onInitDataBinding")
        // Gives the view model to the layout's data-binding expressions under variable id 10.
        binding.setVariable(10, viewModel)
    }

    fun setStory(story: Story, initialRedraw: Boolean) {
        viewModel.messages.value = story
        // The initialRedraw flag is stored in the view model's error field.
        viewModel.error.value = initialRedraw
        enableAllControls(true)
    }

    /**
     * Editing mode (canSend): the rows become editable and show their add/delete icons; the
     * binding shows the clear/validate controls.
     */
    private fun toggleCanSendState(canSend: Any?) {
        // Null or false turns editing off; every row changes its icons, so the whole list is
        // rebound.
        messageAdapter.isSelectionMode = canSend == true
        messageAdapter.notifyDataSetChanged()
    }

    fun setLoading(loading: Boolean) {
        viewModel.sending.value = loading
    }

    fun clearMessages() {
        // The adapter's list is changed in place rather than replaced.
        messageAdapter.items.clear()
        messageAdapter.notifyDataSetChanged()
    }

    fun enableAllControls(enable: Boolean) {
        Analytics.getInstance().log("conversationFragment enableAllControls")
        (leftPersonaFragment as EditorView?)?.setMuted(enable)
        (rightPersonaFragment as EditorView?)?.setMuted(enable)
        binding.titleText.isEnabled = enable
        binding.subtitleText.isEnabled = enable
        controlsEnabled = enable
    }

    fun postMessage(message: UiMessage, onImageLoad: (() -> Unit)?) {
        Analytics.getInstance().log("conversationFragment postMessage")

        // Posting a message clears canComment and, when canRetry is true, puts the diamond back on
        // the options icon.
        viewModel.canComment.value = false
        if (viewModel.canRetry.value == true) {
            binding.optionsImage.setImageResource(R.drawable.chat_diamond_full)
        }

        // Set before the insert and cleared only in the delayed runnable below, so it covers the
        // first binding of the new row.
        messageAdapter.skipFirstAnimation = true

        // Index 0 is the bottom row because the layout is reversed.
        messageAdapter.items.add(0, message)
        messageAdapter.notifyDataSetChanged()
        scrollMessagesDown()

        // Images get a short delay before the callback
        val delay = if (message.type == MessageType.IMAGE) 50L else 0L

        // The runnable is posted even with zero delay, so it runs after the insert has been laid
        // out; an image waits 50 ms.
        binding.messageList.postDelayed({
            messageAdapter.skipFirstAnimation = false
            // The newest row was bound hidden; binding it again shows it.
            messageAdapter.notifyItemChanged(0)
            onImageLoad?.invoke()
        }, delay)
    }

    fun postMessages(
        items: List<UiMessage>,
        message: Int?,
        update: Boolean?
    ) {
        Analytics.getInstance().log("conversationFragment postMessages")

        // A copy, so later changes to the caller's list do not reach the adapter.
        messageAdapter.items = ArrayList(items)
        // Only when update is true: scrollTarget takes message, or -2 when message is null.
        if (update == true) messageAdapter.scrollTarget = message ?: -2
        messageAdapter.notifyDataSetChanged()

        // -1 keeps the current scroll position
        if (message == null || message != -1) {
            binding.messageList.scrollToPosition(message ?: 0)
        }
    }

    /** postMessages under the name the record coroutines use. */
    fun updateMessages(items: List<UiMessage>, message: Int?, update: Boolean?) = postMessages(items, message, update)

    fun scrollMessagesDown() {
        Analytics.getInstance().log("conversationFragment scrollMessagesDown")
        // _binding is null once the view is gone; posting lets the scroll run after pending
        // layout.
        if (_binding != null) {
            binding.messageList.post { binding.messageList.scrollToPosition(0) }
        }
    }

    fun setPersonaFragment(fragment: EditorView?, personaSide: PersonaSide) {
        when (personaSide) {
            PersonaSide.Left -> {
                leftPersonaFragment = fragment as BaseFragment<*>?
            }
            PersonaSide.Right -> {
                rightPersonaFragment = fragment as BaseFragment<*>?
            }
            // An Unset side stores nothing, so the fragment is dropped.
            PersonaSide.Unset -> Unit // No action needed for Unset
        }
    }

    fun setStory(
        newName: String?,
        showFinished: Boolean,
        oldName: String?,
        showNewMessageOptions: Boolean
    ) {
        viewModel.canComment.value = true

        // A finished story titles the right persona fragment, otherwise the left one; a null name
        // becomes an empty title.
        val shouldAnimate = if (showFinished) rightPersonaFragment else leftPersonaFragment
        (shouldAnimate as EditorView?)?.setTitle(newName ?: "")

        // The icon only changes while canRetry is true and the caller asks for the new-message
        // options.
        if (viewModel.canRetry.value == true && showNewMessageOptions) {
            binding.optionsImage.setImageResource(getAvatarImage(newName, oldName))
        }
    }

    private fun getAvatarImage(newString: String?, oldString: String?): Int =
        when {
            // Any old name goes to getAvatarSymbol; the other cases only look at the new name.
            oldString != null -> getAvatarSymbol(newString, oldString)

            newString == null -> R.drawable.chat_diamond_full

            TextMetrics.measure(newString) > 0 -> R.drawable.ic_letter_white

            // Reached only when measure gives 0: "ab" uses the icon for "B".
            newString.length > 0 -> TextMetrics.iconFor(newString.last().toString().capitalize())

            else -> R.drawable.chat_diamond_full
        }

    private fun getAvatarSymbol(newName: String?, oldName: String): Int {
        // The new name must be strictly longer, so "cat" against "cat" gives the diamond.
        if (newName == null || newName.length <= oldName.length) return R.drawable.chat_diamond_full
        if (TextMetrics.measure(newName) > TextMetrics.measure(oldName)) return R.drawable.ic_letter_white

        // First character that differs from the old name, or the last one if none differs
        var oldIndex = 0
        var newIndex = 0
        var symbol: String? = null

        // newName is longer, so newIndex stays in range. Old "cat", new "cart": c and a match, r
        // differs from t, giving "R". Old "cat", new "cats": no difference, so the last character
        // gives "S".
        while (oldIndex < oldName.length) {
            val oldChar = oldName[oldIndex++]
            val newChar = newName[newIndex++]
            if (newChar != oldChar) {
                symbol = newChar.toString()
                break
            }
        }
        val letter = (symbol ?: newName.last().toString())
            .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
        return TextMetrics.iconFor(letter)
    }

    fun baseViewModel(): NavViewModel {
        return viewModel
    }

    fun setLeftPersona(persona: Persona) {
        // The left persona is kept in persona and the right one in comment; selectPersona compares
        // against persona.
        viewModel.persona.value = persona
        (leftPersonaFragment as EditorView?)?.setSpeed(ExportColorUtils.toColor(persona.color))
    }

    fun setRightPersona(persona: Persona) {
        (rightPersonaFragment as EditorView?)?.setSpeed(ExportColorUtils.toColor(persona.color))
        viewModel.comment.value = persona
    }

    fun selectPersona(
        persona: Persona,
        defaultPersona: Int?
    ) {
        viewModel.loading.value = persona

        // Matching the stored left persona selects page 0 and colours the left fragment; anything
        // else selects page 1 and colours the right one.
        val personaType = if (viewModel.persona.value == persona) {
            (leftPersonaFragment as EditorView?)?.setSpeed(ExportColorUtils.toColor(persona.color))
            0
        } else {
            (rightPersonaFragment as EditorView?)?.setSpeed(ExportColorUtils.toColor(persona.color))
            1
        }

        if (defaultPersona != null) {
            // An explicit page jumps there without smooth scrolling; otherwise the pager's default
            // scroll applies.
            binding.personaPager.setCurrentItem(
                defaultPersona,
                false
            )
        } else {
            binding.personaPager.setCurrentItem(personaType)
        }
    }

    /**
     * The add and delete icons of a message row: delete removes the row's message, add asks for
     * the side of a new comment inserted after the row (MediaTaskCallback kind 3).
     */
    private fun onRowEvent(event: Any?) {
        // Events of any other type are ignored.
        when (event) {
            is RightMessageSide -> (personaAdapter as ConversationView?)?.onScrollTo(event.position)
            is LeftMessageSide -> layoutInflaterHelper?.let {
                // The prompt starts from an empty string, and the chosen result goes to a
                // ConversationBiLambda that holds the row position.
                MediaTaskCallback(it, 3, ConversationBiLambda(event.position, 1, this)).invoke("")
            }
        }
    }
}
