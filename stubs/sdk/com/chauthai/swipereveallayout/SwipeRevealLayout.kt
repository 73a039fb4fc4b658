// Stand-in for SwipeRevealLayout (com.chauthai:swipe-reveal-layout), which is not served. The first child is the
// view behind, the last one the main view; a drag from the left edge slides the main view aside to reveal it.
package com.chauthai.swipereveallayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

/**
 * Attributes such as dragEdge and mode reach FrameLayout only and have no effect here, unlike the
 * library, which reads them.
 */
class SwipeRevealLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var isOpened = false
        private set
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var dragging = false

    private val mainView get() = getChildAt(childCount - 1)
    private val revealWidth get() = getChildAt(0).width.toFloat()

    fun open(animation: Boolean) = moveTo(true, animation)

    fun close(animation: Boolean) = moveTo(false, animation)

    private fun moveTo(open: Boolean, animation: Boolean) {
        isOpened = open
        val x = if (open) revealWidth else 0f
        if (animation) mainView.animate().translationX(x) else mainView.translationX = x
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> { downX = ev.x; dragging = false }
            MotionEvent.ACTION_MOVE -> dragging = dragging || Math.abs(ev.x - downX) > touchSlop
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val start = if (isOpened) revealWidth else 0f
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = ev.x
            MotionEvent.ACTION_MOVE -> mainView.translationX = (start + ev.x - downX).coerceIn(0f, revealWidth)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> moveTo(mainView.translationX > revealWidth / 2, true)
        }
        return true
    }
}
