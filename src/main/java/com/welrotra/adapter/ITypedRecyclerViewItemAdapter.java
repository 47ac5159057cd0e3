package com.welrotra.adapter;

import com.welrotra.view.holder.ITypedRecyclerViewItem;

/**
 * An adapter whose rows are typed feed items, read by position for dwell and impression tracking.
 */
public interface ITypedRecyclerViewItemAdapter {
    int getItemCount();

    ITypedRecyclerViewItem getItem(int position);

    /**
     * The row's position in the feed as the server sent it, without rows the client added.
     */
    int getRelativeTrackingPosition(int position);
}
