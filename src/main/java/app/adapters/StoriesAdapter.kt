/*
 * Keeps a local copy of the view model's story list and shows one data-bound row per story. An
 * observer on the given lifecycle replaces the copy on every change and redraws the list. Each
 * bound row gets its story plus the shared view model. Until the first value arrives, the list is
 * empty and no rows exist.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.editor2.StoriesViewModel
import app.stories.ItemStoryBinding
import app.story.Story
import com.zensara.mytextingstory.R

/** The stories list: one item_story per story of the view model, redrawn whenever the list changes. */
class StoriesAdapter(
    private val viewModel: StoriesViewModel,
    lifecycle: Lifecycle,
    private val inflater: LayoutInflater,
) : RecyclerView.Adapter<StoriesAdapter.StoryViewHolder>() {

    private var stories: List<Story> = emptyList()

    /**
     * The adapter is given only a Lifecycle, so this owner wraps it; LiveData then delivers values
     * only while that lifecycle is active.
     */
    init {
        val owner = object : LifecycleOwner {
            override val lifecycle: Lifecycle = lifecycle
        }
        // A null value from the view model is treated as an empty list.
        @Suppress("UNCHECKED_CAST")
        (viewModel.stories as LiveData<List<Story>?>).observe(owner) { list ->
            stories = list.orEmpty()
            // Redraws the whole list with no per-item diff, so every visible row is rebound on
            // each change.
            notifyDataSetChanged()
        }
    }

    class StoryViewHolder(val binding: ItemStoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder =
        StoryViewHolder(DataBindingUtil.inflate(inflater, R.layout.item_story, parent, false))

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        holder.binding.setStory(stories[position])
        holder.binding.setViewModel(viewModel)
        /**
         * Applies the bindings at once, so the row is laid out with its story rather than on a
         * later frame.
         */
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = stories.size
}
