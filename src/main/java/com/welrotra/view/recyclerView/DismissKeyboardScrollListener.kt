package com.welrotra.view.recyclerView

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.welrotra.core.extension.view.hideKeyboard

/**
 * Loads more near the end of the list like [RecyclerViewLinearScrollListener], and hides the soft
 * keyboard when the user starts dragging the list.
 */
class DismissKeyboardScrollListener(
    listener: EndlessScrollListener,
    private val activity: Activity
) : RecyclerViewLinearScrollListener(listener) {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            (activity.currentFocus ?: recyclerView).hideKeyboard()
        }
    }
}
