/*
 * A ConstraintLayout whose stealTouches switch lets it claim every touch gesture for itself; when
 * the switch is off, interception falls back to ConstraintLayout's default.
 */
package com.welrotra.newsfeed.presenters

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class CommentBubbleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * When true, touch events are intercepted before they reach child views.
     */
    var stealTouches: Boolean = false

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return stealTouches || super.onInterceptTouchEvent(ev)
    }
}
