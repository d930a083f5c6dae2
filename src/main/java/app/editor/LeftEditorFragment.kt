/*
 * Runs the left persona's message input. In onAttach it picks an EditorDelegate: the host context
 * if that implements the interface, otherwise the parent fragment. onViewCreated registers the
 * fragment with that delegate. initViews wires the binding so that typing, send clicks and
 * attachment clicks reach the delegate tagged PersonaSide.Left. One lazily built view state is
 * shared by the binding, viewModel and the three setters.
 */
package app.editor

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.binding.SendButtonBindingImpl
import app.storage.TypedDelegate
import app.story.PersonaSide
import com.zensara.mytextingstory.R
import com.zensara.ui.base.BaseFragment
import app.ui.NavViewModel
import app.tasks.DispatchLambda

class LeftEditorFragment : BaseFragment<SendButtonBindingImpl>(R.layout.fragment_input_left), EditorView, TextWatcher {
    /**
     * Assigned only in onAttach; any callback that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var delegate: EditorDelegate
    @JvmField var pendingId: Long = 0L

    /**
     * Built on first read, which may come from viewModel, initViews or a setter. NONE mode does no
     * locking, so that first read must not race across threads.
     */
    private val EditorViewState: EditorViewState by lazy(
        LazyThreadSafetyMode.NONE,
        DispatchLambda(this, 10, EditorStateFactory(this, 1)) as () -> EditorViewState
    )
    /**
     * SYNCHRONIZED mode runs the factory at most once, even when read from several threads.
     */
    @JvmField val lazyDelegate = lazy(LazyThreadSafetyMode.SYNCHRONIZED, EditorStateFactory(this, 0))
    override val viewModel: NavViewModel get() = EditorViewState

    @JvmField val side = PersonaSide.Left

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if the context is not an EditorDelegate and parentFragment is null or does not
        // implement it.
        delegate = if (context is EditorDelegate) context
        else parentFragment as BaseFragment<*> as EditorDelegate
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Null or empty text is not reported, so clearing the field records nothing.
        if (s != null && s.isNotEmpty()) {
            delegate.onRecordSequence(s.toString(), side)
        }
    }
    override fun afterTextChanged(s: Editable?) {}

    override fun setTitle(text: String) {
        EditorViewState.title.h(text)
    }

    override fun setSpeed(level: Int) {
        EditorViewState.speed.g(level)
    }

    override fun setMuted(muted: Boolean) {
        EditorViewState.muted.g(muted)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Register inputs with parent
        delegate.registerInputController(this, side)
    }

    override fun initViews() {
        // The state is set and bit 8 is ORed into the pending flags before the rebind is
        // requested, so the next bind picks up the new state without dropping bits already
        // pending.
        binding.state = EditorViewState
        synchronized(binding) {
            binding.dirtyFlags = binding.dirtyFlags or 8L
        }
        binding.notifyPropertyChanged(10)
        binding.requestRebind()
        binding.inputField.addTextChangedListener(this)
        // Passes the field itself and its current text, which is null when the field has no text.
        binding.sendButton.setOnClickListener { delegate.onMessageSent(binding.inputField, binding.inputField.text?.toString(), side) }
        binding.iconView.setOnClickListener { delegate.onAttachmentPicked(binding.inputField, side) }

        binding.inputField.contentListener = TypedDelegate(17, this)
    }
}
