package E1;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in under the name that the decompiled code writes for DiffUtil's DiffResult, whose
 * constructor the library keeps private: it turns the snakes found by the inlined diff into a
 * status per old item (b) and per new item (c): the partner position shifted left by 5, ORed with
 * 1 not changed, 2 changed, 4 moved and changed, 8 moved, 16 the other half of a move. e and f
 * are the list sizes, g = moves are detected. b(...) takes the postponed update of a move.
 */
public final class l_2 {
    private static final int NOT_CHANGED = 1;
    private static final int CHANGED = 2;
    private static final int MOVED_CHANGED = 4;
    private static final int MOVED_NOT_CHANGED = 8;
    private static final int IGNORE = 16;
    private static final int OFFSET = 5;

    public final int[] b;
    public final int[] c;
    public final int e;
    public final int f;
    public final boolean g;
    private final List<o> snakes;
    private final DiffUtil.Callback callback;

    public l_2(DiffUtil.Callback callback, List<o> snakes, int[] oldItemStatuses, int[] newItemStatuses) {
        this.callback = callback;
        this.snakes = snakes;
        this.b = oldItemStatuses;
        this.c = newItemStatuses;
        Arrays.fill(oldItemStatuses, 0);
        Arrays.fill(newItemStatuses, 0);
        this.e = callback.getOldListSize();
        this.f = callback.getNewListSize();
        this.g = true;
        if (snakes.isEmpty() || snakes.get(0).a != 0 || snakes.get(0).b != 0) {
            snakes.add(0, new o());
        }
        findMatchingItems();
    }

    private void findMatchingItems() {
        int posOld = e;
        int posNew = f;
        for (int i = snakes.size() - 1; i >= 0; i--) {
            o snake = snakes.get(i);
            int endX = snake.a + snake.c;
            int endY = snake.b + snake.c;
            if (g) {
                while (posOld > endX) {
                    if (b[posOld - 1] == 0) {
                        findMatchingItem(posOld, posNew, i, false);
                    }
                    posOld--;
                }
                while (posNew > endY) {
                    if (c[posNew - 1] == 0) {
                        findMatchingItem(posOld, posNew, i, true);
                    }
                    posNew--;
                }
            }
            for (int j = 0; j < snake.c; j++) {
                int oldPos = snake.a + j;
                int newPos = snake.b + j;
                int flag = callback.areContentsTheSame(oldPos, newPos) ? NOT_CHANGED : CHANGED;
                b[oldPos] = (newPos << OFFSET) | flag;
                c[newPos] = (oldPos << OFFSET) | flag;
            }
            posOld = snake.a;
            posNew = snake.b;
        }
    }

    /** Looks for the partner of the removed old item x-1 (or the inserted new item y-1) among the unmatched items before it. */
    private void findMatchingItem(int x, int y, int snakeIndex, boolean removal) {
        int itemPos = removal ? y - 1 : x - 1;
        int curX = removal ? x : x - 1;
        int curY = removal ? y - 1 : y;
        for (int i = snakeIndex; i >= 0; i--) {
            o snake = snakes.get(i);
            int endX = snake.a + snake.c;
            int endY = snake.b + snake.c;
            if (removal) {
                for (int pos = curX - 1; pos >= endX; pos--) {
                    if (callback.areItemsTheSame(pos, itemPos)) {
                        int flag = callback.areContentsTheSame(pos, itemPos) ? MOVED_NOT_CHANGED : MOVED_CHANGED;
                        c[itemPos] = (pos << OFFSET) | IGNORE;
                        b[pos] = (itemPos << OFFSET) | flag;
                        return;
                    }
                }
            } else {
                for (int pos = curY - 1; pos >= endY; pos--) {
                    if (callback.areItemsTheSame(itemPos, pos)) {
                        int flag = callback.areContentsTheSame(itemPos, pos) ? MOVED_NOT_CHANGED : MOVED_CHANGED;
                        b[itemPos] = (pos << OFFSET) | IGNORE;
                        c[pos] = (itemPos << OFFSET) | flag;
                        return;
                    }
                }
            }
            curX = snake.a;
            curY = snake.b;
        }
    }

    /** Removes and returns the queued update for that position; the ones queued after it shift by one. */
    public static m_2 b(int position, List<m_2> updates, boolean removal) {
        m_2 found = null;
        Iterator<m_2> iterator = updates.iterator();
        while (iterator.hasNext()) {
            m_2 update = iterator.next();
            if (update.a == position && update.c == removal) {
                found = update;
                iterator.remove();
                break;
            }
        }
        while (iterator.hasNext()) {
            m_2 update = iterator.next();
            if (removal) {
                update.b--;
            } else {
                update.b++;
            }
        }
        return found;
    }
}
