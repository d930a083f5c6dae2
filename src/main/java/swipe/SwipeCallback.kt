/*
 * Feeds each touch into a GestureDetector and keeps, per gesture, whether a horizontal fling
 * fired; onTouch clears that flag on ACTION_DOWN and checks it on ACTION_UP or ACTION_CANCEL.
 */
package swipe

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Turns horizontal flings over the chat into onSwipeLeft / onSwipeRight; a gesture that ends
 * without a fling calls onSwipeCancel.
 */
class SwipeCallback(context: Context) : View.OnTouchListener {
    var onSwipeLeft: (() -> Any?)? = null
    var onSwipeRight: (() -> Any?)? = null
    var onSwipeCancel: (() -> Any?)? = null

    private var swiped = false

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Claiming the down makes the detector report the gesture as handled, so the view keeps
        // sending its later events, the fling among them.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            // With no start event dx and the vertical distance are both 0, so the check below
            // rejects the fling.
            val dx = e2.x - (e1?.x ?: e2.x)
            // Only mostly horizontal flings count: dx -120 with dy 40 is a left swipe, dx 30 with
            // dy 80 is ignored.
            if (abs(dx) <= abs(e2.y - (e1?.y ?: e2.y))) return false
            swiped = true
            if (dx < 0) onSwipeLeft?.invoke() else onSwipeRight?.invoke()
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_DOWN) swiped = false
        val handled = detector.onTouchEvent(event)
        // The detector runs first because a fling is reported while it handles ACTION_UP, so
        // swiped is already set when this check reads it.
        if ((event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) && !swiped) {
            onSwipeCancel?.invoke()
        }
        return handled
    }
}
