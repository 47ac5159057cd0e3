package com.welrotra.view.recyclerView

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welrotra.core.R

/**
 * A grid layout [RecyclerView.ItemDecoration] that helps consistently add margins for a RecyclerView
 * which uses a GridLayoutManager.
 *
 * @property context The context used for resources retrieval.
 * @property spanCount The span count of the grid.
 * @property itemOffsetId The id of the resource for the margin in pixels.
 * @property includeHorizontalPadding Whether to add offset for the outer edges of the grid.
 * @property shouldSelectivelyApplyDecoration Whether to only decorate views tagged with [TAG_ID].
 */
class GridOffsetDecoration(
    context: Context,
    spanCount: Int,
    @DimenRes itemOffsetId: Int,
    private val includeHorizontalPadding: Boolean = false,
    private val shouldSelectivelyApplyDecoration: Boolean = false
) : RecyclerView.ItemDecoration() {

    /** The vertical margin to apply. */
    private val verticalOffset: Int
    /** The horizontal margin to apply. */
    private val horizontalOffset: Int

    init {
        verticalOffset = context.resources.getDimensionPixelSize(itemOffsetId)
        // Integer math, e.g. a 16px offset with 3 spans gives 16 * 2 / 3 = 10. One span gives 0,
        // and zero spans throws ArithmeticException.
        horizontalOffset = verticalOffset * (spanCount - 1) / spanCount
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Cleared first so views skipped by the early return get no offsets.
        outRect.setEmpty()

        if (shouldSelectivelyApplyDecoration && view.getTag(TAG_ID) != true) return

        var position = parent.getChildAdapterPosition(view)
        // Adapter position is NO_POSITION while updates are pending or the view is being removed,
        // so layout position is used instead.
        if (position == RecyclerView.NO_POSITION) {
            position = parent.getChildLayoutPosition(view)
        }

        // Throws ClassCastException for any other layout manager.
        val layoutManager = parent.layoutManager as GridLayoutManager

        val spanCount = layoutManager.spanCount
        val spanSizeLookup = layoutManager.spanSizeLookup
        val spanIndex = spanSizeLookup.getSpanIndex(position, spanCount)

        val isFirstColumn = spanIndex == 0
        var left: Int = if (isFirstColumn) {
            if (includeHorizontalPadding) horizontalOffset * 2 else 0
        } else {
            horizontalOffset / 2
        }

        val isLastColumn = spanIndex + spanSizeLookup.getSpanSize(position) == spanCount
        // First column is checked before last, so an item spanning the whole row gets first-column
        // offsets.
        val right: Int = if (isFirstColumn) {
            horizontalOffset
        } else if (isLastColumn) {
            // In the last column, left is replaced by the full horizontalOffset.
            left = horizontalOffset
            if (includeHorizontalPadding) horizontalOffset * 2 else 0
        } else {
            horizontalOffset / 2
        }

        outRect.set(left, 0, right, verticalOffset)
    }

    companion object {
        /** The view tag that marks an item for this decoration when it decorates selectively. */
        @JvmField
        val TAG_ID = R.id.grid_decoration
    }
}
