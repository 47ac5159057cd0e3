package com.welrotra.digest.draggable

import android.graphics.Color
import android.view.Window

/** The way a drag that dismissed the view went. */
enum class DragDirection {
    UP,
    DOWN,
}

/** Told when a drag went far enough to dismiss the view. */
interface OnDragDismissedListener {
    fun onDismissed(dragDirection: DragDirection)
}

/** Told of every drag step; offsets of 0 mean the view is back at rest. */
interface OnDragActivityListener {
    fun onDrag(elasticOffsetPixels: Float, rawOffset: Float)
}

/**
 * Fades the window's status and navigation bars as the view is dragged away: rawOffset 0 keeps
 * their colours, 1 makes them transparent.
 */
class SystemBarsFader(private val window: Window) {
    private val statusBarColor = window.statusBarColor
    private val navigationBarColor = window.navigationBarColor

    fun onDrag(elasticOffsetPixels: Float, rawOffset: Float) {
        if (elasticOffsetPixels == 0f) {
            window.statusBarColor = statusBarColor
            window.navigationBarColor = navigationBarColor
        } else {
            window.statusBarColor = fade(statusBarColor, rawOffset)
            window.navigationBarColor = fade(navigationBarColor, rawOffset)
        }
    }

    fun onDismiss() {
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT
    }

    private fun fade(color: Int, rawOffset: Float): Int =
        Color.argb((Color.alpha(color) * (1f - rawOffset)).toInt(), Color.red(color), Color.green(color), Color.blue(color))
}
