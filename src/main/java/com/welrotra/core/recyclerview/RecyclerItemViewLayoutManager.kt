package com.welrotra.core.recyclerview

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class RecyclerItemViewLayoutManager(private val recyclerView: RecyclerView) {
    /**
     * Fails at construction unless the RecyclerView already has a LinearLayoutManager set.
     */
    private val layoutManager = recyclerView.layoutManager!! as LinearLayoutManager

    private val windowHeight: Int
        get() = recyclerView.height

    val firstVisibleItemPosition: Int
        get() = layoutManager.findFirstVisibleItemPosition()

    val lastVisibleItemPosition: Int
        get() = layoutManager.findLastVisibleItemPosition()

    fun getItemView(index: Int): View? {
        return layoutManager.findViewByPosition(index)
    }

    private fun getTopOfItem(item: View): Int {
        return layoutManager.getDecoratedTop(item)
    }

    private fun getBottomOfItem(item: View): Int {
        return layoutManager.getDecoratedBottom(item)
    }

    /**
     * Looks up the child view at the given position and checks how much of it shows in the window.
     * An item cut off at the top must show at least [threshold] pixels below the window top;
     * an item cut off at the bottom must show at least [threshold] pixels above the window bottom.
     */
    fun isItemVisibleEnoughInWindow(position: Int, threshold: Int): Boolean {
        // Returns false when no attached child exists at that index.
        val item = layoutManager.getChildAt(position) ?: return false
        val top = getTopOfItem(item)
        val bottom = getBottomOfItem(item)
        val windowHeight = windowHeight
        // Cut off at the top with too little showing, e.g. top -300, bottom 50, threshold 100.
        if (top < 0 && bottom < threshold) {
            return false
        }
        // Bottom inside the window, or threshold pixels below the top; window 1000, top 920 shows
        // 80.
        return bottom <= windowHeight || windowHeight - top >= threshold
    }

    // check if the view with viewId in the item at position overlaps the recycler view on screen
    fun isViewVisibleAt(position: Int, viewId: Int): Boolean {
        // False when no holder is laid out for that adapter position.
        val baseRecyclerViewHolder = recyclerView.findViewHolderForAdapterPosition(position) ?: return false
        val view = baseRecyclerViewHolder.itemView.findViewById<View>(viewId) ?: return false
        val view_loc = IntArray(2)
        view.getLocationOnScreen(view_loc)
        val view_rect = Rect(view_loc[0], view_loc[1], view_loc[0] + view.width, view_loc[1] + view.height)
        val recycler_loc = IntArray(2)
        recyclerView.getLocationOnScreen(recycler_loc)
        val recycler_rect = Rect(recycler_loc[0], recycler_loc[1], recycler_loc[0] + recyclerView.width, recycler_loc[1] + recyclerView.height)
        // Rects that only share an edge do not count as intersecting.
        return Rect.intersects(recycler_rect, view_rect)
    }

    fun getVisibleRatioAt(position: Int): Float {
        val view = layoutManager.findViewByPosition(position) ?: return 0f
        val viewVisibleRect = Rect()
        view.getGlobalVisibleRect(viewVisibleRect)
        val windowVisibleRect = Rect()
        recyclerView.getGlobalVisibleRect(windowVisibleRect)
        // Visible height over full height: view top 900, height 200, window bottom 1000 gives 0.5.
        val ratio = (if (viewVisibleRect.bottom >= windowVisibleRect.bottom) windowVisibleRect.bottom - viewVisibleRect.top else viewVisibleRect.bottom - windowVisibleRect.top) / view.height.toFloat()
        // A view fully inside the window can give over 1 here, so clamp.
        return if (ratio > 1) 1f else ratio
    }
}
