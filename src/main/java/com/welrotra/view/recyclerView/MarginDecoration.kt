package com.welrotra.view.recyclerView

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts the same margins, in pixels, around every item of a [RecyclerView]. [margin] is the default
 * for each side.
 */
class MarginDecoration(
    margin: Int = 0,
    private val top: Int = margin,
    private val left: Int = margin,
    private val right: Int = margin,
    private val bottom: Int = margin
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, bottom)
    }
}
