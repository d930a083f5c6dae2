package swipe

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** Lets a SwipeCallback see the touches over a RecyclerView without taking them from its rows. */
class SwipeCallbackWrapper(private val callback: SwipeCallback) : RecyclerView.OnItemTouchListener {
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        callback.onTouch(rv, e)
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
    }
}
