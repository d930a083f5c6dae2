/*
 * A single function object that performs one of several UI and startup actions, chosen by type, on
 * the object in target, taking the argument as that action's input. The cases lay out and load a
 * replay, pass a built avatar bitmap back and close its dialog, rename or re-background a story
 * and save it, forward an adapter click, and start loading a story. Others initialise Koin with
 * the Android context and app modules, open the avatar builder, set up video playback, or pass a
 * value to a wrapped function. Case 1 invokes the onAvatarBuilt callback that case 7 installs.
 * Every case returns Unit.
 */
package app.lambdas

import android.graphics.Bitmap
import android.net.Uri
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.editor.StoryEditorViewModel as SettingsViewModel
import app.avatar.ActionCallback
import app.avatar.AvatarDialogFragment
import app.story.processing.MediaTaskCallback
import app.chat.MessageAdapter
import app.common.DeclarationLambda
import app.di.AppModules
import androidx.appcompat.app.AlertDialog
import app.purchases.Product as Feature
import org.koin.core.logger.Logger
import org.koin.android.logger.AndroidLogger
import org.koin.core.logger.Level
import org.koin.core.module.Module
import app.video.ImageOrientation
import app.playback.PlaybackBindingBase as PlaybackBinding
import org.koin.core.registry.InstanceRegistry
import app.databinding.ContentProgressBinding as ReplayBinding
import org.koin.core.KoinApplication
import app.editor2.LoadCurrentStoryTask
import app.story.Story
import com.zensara.mytextingstory.App
import com.zensara.mytextingstory.R
import com.zensara.persona.PersonaFragment
import com.zensara.playback.PlaybackFragment
import com.zensara.replay.ReplayFragment
import com.zensara.settings.SettingsFragment
import com.zensara.stories.StoriesFragment
import java.util.concurrent.ConcurrentHashMap
import playbacks.PlaybackFragmentArgs
import kotlinx.coroutines.launch
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class FragmentActionLambda(
    val type: Int,
    val target: Any
) : l7.c_2<Any?, Any?> {

    /**
     * Wraps a plain function as type 8, which calls it only with non-null arguments.
     */
    constructor(function: (Any?) -> Any?) : this(8, function)

    /**
     * g0 only delegates, so both entry points give the same result.
     */
    override fun g0(p1: Any?): Any? = invoke(p1)

    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                // A null story ends the action before any layout or loading work.
                val story = p1 as Story? ?: return Unit

                val fragment = target as ReplayFragment
                val container = (fragment.binding!! as ReplayBinding).container
                val params = container.layoutParams
                // Dividing by 1.0f makes the height equal the width, a 1:1 box: a width of 720
                // gives a height of 720, and a constant such as MATCH_PARENT (-1) is copied
                // unchanged.
                params.height = (params.width / 1.0f).toInt()
                container.requestLayout()
                // The story is set before the messages are cleared, and onDataLoaded runs last,
                // after the loading flag is chosen.
                fragment.conversation?.setStory(story, true)
                fragment.conversation?.clearMessages()

                val settings = fragment.presenter.settings
                // Loading is switched off only when RemoveWatermark has been bought; otherwise it
                // is turned on.
                if (settings.isPurchased(Feature.RemoveWatermark)) {
                    fragment.conversation?.setLoading(false)
                } else {
                    fragment.conversation?.setLoading(true)
                }

                fragment.presenter.onDataLoaded()
                return Unit
            }

            1 -> {
                val result = p1 as Bitmap

                val fragment = target as AvatarDialogFragment
                // The bitmap is delivered before the dialog closes; a null callback skips
                // delivery, but the dialog still closes.
                fragment.onAvatarBuilt?.invoke(result)
                fragment.closeDialog(false, false)
                return Unit
            }

            2 -> {
                val message = p1 as String

                val fragment = target as SettingsFragment
                val viewModel = fragment.viewModel

                val story = viewModel.story.value
                if (story != null) {
                    story.visibleStoryName = message
                }
                // updateStory runs even when no story is loaded, and then receives null.
                viewModel.updateStory(story)
                return Unit
            }

            3 -> {
                val result = p1 as Uri

                val fragment = target as SettingsViewModel
                val story = fragment.story.value
                story?.let {
                    it.backgroundFilePath = result.toString()
                }
                // The story is written back even when null, and persistStory runs in either case.
                fragment.story.value = story
                fragment.persistStory()
                return Unit
            }

            4 -> {
                val position = p1 as Int

                val adapter = target as MessageAdapter
                // Positions at or past the end of items, and RecyclerView.NO_POSITION (-1), are
                // ignored; for example, position 5 with 5 items returns without calling the
                // listener.
                if (adapter.items.size <= position || position == RecyclerView.NO_POSITION) {
                    return Unit
                }

                val item = adapter.items[position]
                adapter.listener.invoke(item)
                return Unit
            }

            5 -> {
                val arg = p1 as String

                val fragment = target as StoriesFragment
                val viewModel = fragment.getViewModel()
                // The task is launched in viewModelScope, so it is cancelled when the view model
                // is cleared, not when this fragment goes away.
                viewModel.viewModelScope.launch(block = LoadCurrentStoryTask(viewModel, arg, null))
                return Unit
            }

            6 -> {
                val koinApplication = p1 as KoinApplication

                // Logger
                val logger = AndroidLogger(Level.NONE)
                val koin = koinApplication.koin
                // The logger is installed at Level.NONE, which ranks above INFO, so every
                // isAt(Level.INFO) check below is false: neither INFO message is logged and the
                // untimed load path is taken.
                koinApplication.logger(logger)

                val application = target as App
                if ((koin.logger as Logger).isAt(Level.INFO)) {
                    (koin.logger as Logger).log(Level.INFO, "[init] declare Android Context")
                }
                // Android context
                val declaration = DeclarationLambda(18, application)
                // DeclarationLambda(18, application) fills this empty module, which is loaded on
                // its own, ahead of appModule.
                val module = Module(false)
                declaration.invoke(module)
                koin.loadModules(listOf(module), true, false)

                // Load modules
                val modules = listOf(AppModules.appModule)
                val timed = (koin.logger as Logger).isAt(Level.INFO)
                val allowOverride = true // KoinApplication's default; the app never calls allowOverride(false)

                if (timed) {
                    val start = System.nanoTime()
                    koin.loadModules(modules, allowOverride, false)
                    // Dividing nanoseconds by 1E06 gives milliseconds as a Double; for example,
                    // 2,500,000 ns logs as 2.5 ms.
                    val duration = (System.nanoTime() - start) / 1E06
                    // The count is read from the instance registry after loading, so it also
                    // includes the context module's definitions.
                    val factories = (koin.instanceRegistry as InstanceRegistry).size()
                    (koin.logger as Logger).log(Level.INFO, "Started $factories definitions in $duration ms")
                } else {
                    koin.loadModules(modules, allowOverride, false)
                }
                return Unit
            }

            7 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = p1 as (Any?) -> Any?

                val fragment = target as PersonaFragment
                val mediaTask = AvatarDialogFragment()
                // The incoming callback is wrapped in MediaTaskCallback as the dialog's
                // onAvatarBuilt, so a bitmap delivered by type 1 reaches it; the dialog is shown
                // on the parent fragment manager under the tag AvatarBuilderDialog.
                mediaTask.onAvatarBuilt = MediaTaskCallback(fragment, 7, callback)
                val userRights = fragment.viewModel.userRights
                mediaTask.userRights = userRights
                mediaTask.fragmentCallback = ActionCallback(4, fragment)
                mediaTask.showDialog(fragment.parentFragmentManager, "AvatarBuilderDialog")
                return Unit
            }

            8 -> {
                // Null arguments are dropped rather than passed to the wrapped function.
                if (p1 != null) {
                    @Suppress("UNCHECKED_CAST")
                    (target as (Any?) -> Any?).invoke(p1)
                }
                return Unit
            }

            9 -> {
                val story = p1 as Story? ?: return Unit
                // Vertical formats take a 9:16 ratio; otherwise, a non-empty visible story name
                // picks 9:10, and everything else falls back to "1", a square box.
                val aspectRatio = if (story.videoFormat === ImageOrientation.VERTICAL ||
                    story.videoFormat === ImageOrientation.VERTICAL_KEYBOARD
                ) {
                    "9:16"
                } else if (story.visibleStoryName.isNotEmpty()) {
                    "9:10"
                } else {
                    "1"
                }

                val fragment = target as PlaybackFragment

                ((fragment.binding!! as PlaybackBinding).videoView
                    .layoutParams as ConstraintLayout.LayoutParams)
                    .dimensionRatio = aspectRatio

                val binding = fragment.binding!! as PlaybackBinding
                val navArgs = fragment.navArgs
                // The URI comes from the navigation arguments, and playback starts right after it
                // is set.
                binding.videoView.setVideoURI(Uri.parse((navArgs.value as PlaybackFragmentArgs).uri))
                (fragment.binding!! as PlaybackBinding).videoView.start()

                // Only a videoStatus of exactly "noSound" shows the notice; the OK button has no
                // listener, so it just dismisses the dialog.
                if ((navArgs.value as PlaybackFragmentArgs).videoStatus == "noSound") {
                    // Theme 0 makes the builder use the context's default alert dialog theme.
                    val dialog = AlertDialog.Builder(fragment.requireContext(), 0)
                    dialog.setMessage(fragment.getString(R.string.no_sound))
                    dialog.setPositiveButton(fragment.getString(R.string.ok), null)
                    dialog.show()
                }
                return Unit
            }

            else -> {
                // Any other type casts the argument to String and passes it to the wrapped
                // function, with no null filtering as in type 8.
                val displayName = p1 as String

                @Suppress("UNCHECKED_CAST")
                val fragment = target as (Any?) -> Any?
                fragment(displayName)
                return Unit
            }
        }
    }
}
