/*
 * Changes how far a ViewPager2 must be dragged before it starts paging, by reading its inner
 * RecyclerView and rewriting that view's private touch slop through reflection.
 */
package com.welrotra.view.recyclerView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.adjustDragSensitivity(touchSlopMultiplier: Double) {
    // Get ViewPager2's RecyclerView
    val recyclerViewField = ViewPager2::class.java.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    val recyclerView = recyclerViewField.get(this) as RecyclerView

    // Scale the RecyclerView's touch slop
    val touchSlopField =
        RecyclerView::class.java.getDeclaredField("mTouchSlop")
    touchSlopField.isAccessible = true
    val touchSlop =
        touchSlopField.get(recyclerView) as Int

    // toInt truncates the result, so a slop of 16 with a multiplier of 2.5 becomes 40. Each call
    // scales the current value, so repeated calls compound.
    touchSlopField.set(recyclerView, (touchSlop * touchSlopMultiplier).toInt())
}
