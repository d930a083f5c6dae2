/*
 * Binds SoundViewModel's styles LiveData to a RecyclerView whose adapter is a SoundAdapter.
 * setVariable, invalidateAll and LiveData changes each OR a bit into dirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the same lock, re-registers the
 * LiveData and reads its current list. It then runs a Myers diff of the adapter's items against
 * that list and applies the changes to the adapter through a batching callback. After that it
 * stores the view model's current receptionSound ordinal in the adapter.
 */
package app.sound.list

import E1.l_2
import E1.m_2
import E1.n_2
import E1.o
import E1.p_2
import android.view.View
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.diff.DialogHost
import app.sound.playback.SoundViewModel
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.BatchingListUpdateCallback
import com.zensara.sound.views.SoundAdapter
import java.util.Arrays
import java.util.Collections
import kotlin.math.abs
import androidx.databinding.ViewDataBinding

/**
 * The 1 passed to ViewDataBinding is the count of observed local fields; the only one is the
 * styles LiveData, registered at id 0.
 */
class SoundListBinding(bindingComponent: androidx.databinding.DataBindingComponent?, root: View, recyclerView: RecyclerView) : ViewDataBinding(bindingComponent, root, 1) {
    @JvmField var viewModel: SoundViewModel? = null
    /**
     * Bit 1 means the styles LiveData changed, bit 2 means viewModel was set, and bit 4 comes from
     * invalidateAll. Reads and writes happen under synchronized(this).
     */
    @JvmField var dirtyFlags: Long = 0L
    @JvmField val recyclerView: RecyclerView

    init {
        this.recyclerView = recyclerView
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, so bits 1 and 2 are dropped. Bit 4 alone still passes the
            // `and 7L` check in executeBindings, so a full rebind follows.
            this.dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only variable id 10 is accepted; other ids return false and leave the binding untouched.
        if (variableId != 10) {
            return false
        }
        this.viewModel = variable as SoundViewModel?
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 2L
        }
        notifyPropertyChanged(10)
        requestRebind()
        return true
    }

    /** setRootTag, requestRebind and notifyPropertyChanged, as the mapper and SoundFragment call them. */
    fun F0(root: View) = setRootTag(root)

    fun C0() = requestRebind()

    fun S(fieldId: Int) = notifyPropertyChanged(fieldId)

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // True while any bit is set, whether from invalidateAll, setVariable or a LiveData
            // change.
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun onFieldChange(localFieldId: Int, target: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Local id 0 is the LiveData registered in executeBindings; other ids report no
            // change.
            0 -> return onChangeViewModelSounds(target as LiveData<*>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelSounds(sounds: LiveData<*>?, fieldId: Int): Boolean {
        // Only a change of the whole value, fieldId 0, marks bit 1. Returning true makes the
        // binding framework schedule a rebind.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1L
        }
        return true
    }

    override fun executeBindings() {
        val diffScheduler: List<Any?>?
        var dirtyFlagsLocal: Long
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // bind sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlagsLocal = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.viewModel
        // Any of bits 1, 2 or 4 triggers the work. For example, after setVariable dirtyFlags is 2,
        // and 2 and 7 is 2, which is nonzero.
        if ((dirtyFlagsLocal and 7L) != 0L) {
            val sounds = viewModel?.styles
            // Re-points the observer at the view model's current LiveData, or drops it when the
            // view model or its styles is null, so later emissions reach onFieldChange.
            this.updateLiveDataRegistration(0, sounds)
            diffScheduler = sounds?.d() as List<Any?>?
        } else {
            diffScheduler = null
        }
        if ((dirtyFlagsLocal and 7L) != 0L) {
            // Throws if the adapter is missing or is not a SoundAdapter.
            val diffTimeSum = this.recyclerView.adapter as SoundAdapter
            // With no list, the adapter and its selected ordinal are left as they are.
            if (diffScheduler != null) {
                // Diffs the adapter's current list against the new one and dispatches the changes
                val newList = diffScheduler
                val oldList = diffTimeSum.items
                val soundViewModel = diffTimeSum.viewModel
                val oldStyle = soundViewModel.receptionSound?.ordinal
                val newStyle = diffTimeSum.selectedOrdinal
                // vcb carries both lists and both ordinals. Its l(i, j) on absolute old and new
                // positions decides whether the diagonal walks below may advance.
                val vcb = DialogHost()
                vcb.oldList = oldList
                vcb.newList = newList
                vcb.oldStyle = oldStyle
                vcb.newStyle = newStyle

                val oldSize: Int = oldList.size
                val newSize: Int = newList.size
                // snakes collects matched runs, stack holds sub-ranges still to search, and
                // rangePool recycles range objects whose search found nothing.
                val snakes: MutableList<o> = ArrayList()
                val stack: MutableList<n_2> = ArrayList()
                val initialRange = n_2()
                initialRange.a = 0
                initialRange.b = oldSize
                initialRange.c = 0
                initialRange.d = newSize
                stack.add(initialRange)
                // Sizes the diagonal arrays so that max + k ± 1 stays in bounds, even after the
                // backward offset by delta. Example: 3 old and 5 new items give max = 2 + 8 = 10
                // and arrays of 20 ints.
                val max: Int = abs(oldSize - newSize) + (oldSize + newSize)
                val forward = IntArray(max * 2)
                val backward = IntArray(max * 2)
                val rangePool: MutableList<n_2> = ArrayList()

                while (!stack.isEmpty()) {
                    // Ranges are popped last-in first-out. Each found snake pushes its left piece
                    // and then the reused right piece, so the right piece is searched first.
                    val range: n_2 = stack.removeAt(stack.size - 1)
                    val oldStart = range.a
                    val oldEnd = range.b
                    val newStart = range.c
                    val newEnd = range.d
                    val oldLength = oldEnd - oldStart
                    val newLength = newEnd - newStart
                    val snake: o? = run findSnake@{
                        // If either side of the range is empty, no snake exists; the code skips to
                        // null and the range is pooled.
                        if (oldLength >= 1 && newLength >= 1) {
                            val delta = oldLength - newLength
                            // Example: with oldLength 3 and newLength 5, delta is -2 and dLimit is
                            // 4. forward is cleared over indices 5 to 14. backward is filled with
                            // 3 over indices 3 to 12, so the backward walk starts at the range's
                            // end corner.
                            val dLimit = (oldLength + newLength + 1) / 2
                            val from = max - dLimit - 1
                            val to = max + dLimit + 1
                            Arrays.fill(forward, from, to, 0)
                            Arrays.fill(backward, from + delta, to + delta, oldLength)
                            // With an odd delta the two searches can only meet during a forward
                            // step, and with an even delta only during a backward step. For
                            // example, delta -2 is even, so only the backward pass checks for a
                            // meeting.
                            val checkInForward = delta % 2 != 0
                            for (d in 0..dLimit) {
                                // k is the diagonal x - y. On k = -d the only predecessor is k+1,
                                // a step down. On k = d it is k-1, a step right that removes an
                                // old item. Between them the step from the farther-reaching
                                // neighbour wins.
                                for (k in -d..d step 2) {
                                    var x: Int
                                    val removal: Boolean
                                    if (k != -d) {
                                        if (k != d) {
                                            val index = max + k
                                            if (forward[index - 1] < forward[index + 1]) {
                                                x = forward[max + k + 1]
                                                removal = false
                                            } else {
                                                x = forward[max + k - 1] + 1
                                                removal = true
                                            }
                                        } else {
                                            x = forward[max + k - 1] + 1
                                            removal = true
                                        }
                                    } else {
                                        x = forward[max + k + 1]
                                        removal = false
                                    }
                                    var y = x - k
                                    // Extends along the diagonal while vcb.l holds for the next
                                    // pair, staying inside the range.
                                    while (x < oldLength && y < newLength && vcb.l(oldStart + x, newStart + y)) {
                                        x++
                                        y++
                                    }
                                    forward[max + k] = x
                                    // The forward point at x has met the backward path on the same
                                    // diagonal once it reaches or passes backwardX. The overlap
                                    // from backwardX to x becomes the snake, marked as not
                                    // reverse.
                                    if (checkInForward && k >= delta - d + 1 && k <= delta + d - 1) {
                                        val backwardX = backward[max + k]
                                        if (x >= backwardX) {
                                            val found = o()
                                            found.a = backwardX
                                            found.b = backwardX - k
                                            found.c = x - backwardX
                                            found.d = removal
                                            found.e = false
                                            return@findSnake found
                                        }
                                    }
                                }
                                for (k in -d..d step 2) {
                                    val backwardK = k + delta
                                    var x: Int
                                    val removal: Boolean
                                    // Same choice as the forward pass, mirrored: backward
                                    // diagonals are offset by delta and x moves toward 0, so index
                                    // max + backwardK holds diagonal backwardK.
                                    if (backwardK != d + delta) {
                                        if (backwardK != -d + delta) {
                                            val index = max + backwardK
                                            if (backward[index - 1] < backward[index + 1]) {
                                                x = backward[max + backwardK - 1]
                                                removal = false
                                            } else {
                                                x = backward[max + backwardK + 1] - 1
                                                removal = true
                                            }
                                        } else {
                                            x = backward[max + backwardK + 1] - 1
                                            removal = true
                                        }
                                    } else {
                                        x = backward[max + backwardK - 1]
                                        removal = false
                                    }
                                    var y = x - backwardK
                                    // Walks back along the diagonal while vcb.l holds for the pair
                                    // just before the current point.
                                    while (x > 0 && y > 0 && vcb.l(oldStart + x - 1, newStart + y - 1)) {
                                        x--
                                        y--
                                    }
                                    backward[max + backwardK] = x
                                    // On an even delta the backward point meets the forward path
                                    // when forward has reached at least x on that diagonal. The
                                    // snake starts at x and is marked reverse.
                                    if (!checkInForward && backwardK >= -d && backwardK <= d) {
                                        val forwardX = forward[max + backwardK]
                                        if (forwardX >= x) {
                                            val found = o()
                                            found.a = x
                                            found.b = x - backwardK
                                            found.c = forwardX - x
                                            found.d = removal
                                            found.e = true
                                            return@findSnake found
                                        }
                                    }
                                }
                            }
                            // Reached only when neither pass met the other within dLimit rounds.
                            throw IllegalStateException("DiffUtil hit an unexpected case while trying to calculate the optimal path. Please make sure your data is not changing during the diff calculation.")
                        }
                        null
                    }
                    if (snake != null) {
                        // Zero-length snakes are not stored, but they still split the range below.
                        if (snake.c > 0) {
                            snakes.add(snake)
                        }

                        // Converts the snake from range-relative to absolute positions before
                        // splitting.
                        snake.a += range.a
                        snake.b += range.c
                        val left = if (rangePool.isEmpty()) n_2() else rangePool.removeAt(rangePool.size - 1)
                        left.a = range.a
                        left.c = range.c

                        // The left piece ends where the snake starts. For a forward snake the edit
                        // step comes just before the diagonal, so that step is trimmed off: one
                        // old item when d (removal) is true, otherwise one new item.
                        if (snake.e) {
                            left.b = snake.a
                            left.d = snake.b
                        } else {
                            if (snake.d) {
                                left.b = snake.a - 1
                                left.d = snake.b
                            } else {
                                left.b = snake.a
                                left.d = snake.b - 1
                            }
                        }
                        stack.add(left)
                        // The remaining right part reuses the current range
                        if (snake.e) {
                            // A reverse snake's edit step follows the diagonal, so the right piece
                            // starts one past it: in old positions when d is true, otherwise in
                            // new positions.
                            if (snake.d) {
                                range.a = snake.a + snake.c + 1
                                range.c = snake.b + snake.c
                            } else {
                                range.a = snake.a + snake.c
                                range.c = snake.b + snake.c + 1
                            }
                        } else {
                            range.a = snake.a + snake.c
                            range.c = snake.b + snake.c
                        }
                        stack.add(range)
                    } else {
                        // Nothing to split, so the range object is kept for reuse as a future left
                        // piece.
                        rangePool.add(range)
                    }
                }
                // Stack order is not position order, so the snakes are sorted with p_2.a before
                // l_2 is built from them and walked from the end below.
                Collections.sort(snakes, p_2.a)
                val diffResult = l_2(vcb, snakes, forward, backward)
                // The adapter's items are replaced before any notification, so the adapter already
                // holds the new list when the callback notifies it.
                oldList.clear()
                oldList.addAll(newList)
                // BatchingListUpdateCallback merges consecutive events of the same kind into one
                // adapter notification.
                val updateCallback = BatchingListUpdateCallback(AdapterListUpdateCallback(diffTimeSum))
                val postponedUpdates: MutableList<m_2> = ArrayList()
                var posOld = diffResult.e
                var posNew = diffResult.f
                // Walks from the last snake to the first, so each update lands at a position that
                // earlier, not yet dispatched, updates do not shift. posOld and posNew start at
                // diffResult.e and diffResult.f.
                for (i in snakes.size - 1 downTo 0) {
                    val snake = snakes[i]
                    val size = snake.c
                    val endX = snake.a + size
                    val endY = snake.b + size
                    val oldItemStatuses = diffResult.b
                    val detectMoves = diffResult.g

                    // Old positions from endX up to posOld lie between this snake and the next one
                    // and are gone from the new list.
                    if (endX < posOld) {
                        val count = posOld - endX
                        if (!detectMoves) {
                            updateCallback.onRemoved(endX, count)
                        } else {
                            for (offset in count - 1 downTo 0) {
                                val pos = endX + offset
                                val status: Int = oldItemStatuses[pos]
                                // The low five bits of a status choose the action. 0 means a plain
                                // removal, 4 or 8 means a move (4 also sends onChanged), 16 means
                                // the position is deferred, and anything else throws. The bits
                                // above five are passed to l_2.b.
                                val flags = status and 0x1f
                                if (flags != 0) {
                                    if (flags != 4 && flags != 8) {
                                        if (flags != 16) {
                                            throw IllegalStateException(
                                                "unknown flag for pos "
                                                        + pos
                                                        + " "
                                                        + java.lang.Long.toBinaryString(flags.toLong())
                                            )
                                        }
                                        // The entry keeps its own position and is found later,
                                        // when the matching insertion is processed.
                                        postponedUpdates.add(m_2(pos, true, pos))
                                    } else {
                                        val pu = l_2.b(status shr 5, postponedUpdates, false)
                                        updateCallback.onMoved(pos, pu.b - 1)
                                        if (flags == 4) {
                                            updateCallback.onChanged(pu.b - 1, 1, null)
                                        }
                                    }
                                } else {
                                    // Each plain removal shifts every deferred entry down by one,
                                    // so their stored positions stay in step with the adapter.
                                    updateCallback.onRemoved(pos, 1)
                                    for (update in postponedUpdates) {
                                        update.b--
                                    }
                                }
                            }
                        }
                    }
                    if (endY < posNew) {
                        val count = posNew - endY
                        if (!detectMoves) {
                            // Insertions go at endX, the old-side end of the snake, because
                            // everything after it in the adapter has already been handled.
                            updateCallback.onInserted(endX, count)
                        } else {
                            for (offset in count - 1 downTo 0) {
                                val pos = endY + offset
                                val status: Int = diffResult.c[pos]
                                val flags = status and 0x1f
                                if (flags != 0) {
                                    if (flags != 4 && flags != 8) {
                                        if (flags != 16) {
                                            throw IllegalStateException("unknown flag for pos $pos ${java.lang.Long.toBinaryString(flags.toLong())}")
                                        }
                                        // Deferred with endX as its position, for the matching
                                        // removal to resolve later.
                                        postponedUpdates.add(m_2(pos, false, endX))
                                    } else {
                                        updateCallback.onMoved(l_2.b(status shr 5, postponedUpdates, true).b, endX)
                                        if (flags == 4) {
                                            updateCallback.onChanged(endX, 1, null)
                                        }
                                    }
                                } else {
                                    updateCallback.onInserted(endX, 1)
                                    for (update in postponedUpdates) {
                                        // An insertion shifts every deferred entry up by one.
                                        update.b++
                                    }
                                }
                            }
                        }
                    }
                    for (offset in size - 1 downTo 0) {
                        val pos = snake.a + offset
                        // Items inside a snake keep their position; status 2 marks one whose
                        // contents changed, which becomes a single onChanged.
                        if ((oldItemStatuses[pos] and 0x1f) == 2) {
                            updateCallback.onChanged(pos, 1, null)
                        }
                    }
                    // The next, earlier snake's gaps end where this snake begins.
                    posOld = snake.a
                    posNew = snake.b
                }
                // Flushes the last batched event, which the batching callback would otherwise
                // still be holding.
                updateCallback.dispatchLastEvent()
                // The adapter records the ordinal current after the update for its next diff.
                diffTimeSum.selectedOrdinal = soundViewModel.receptionSound?.ordinal
            }
        }
    }
}
