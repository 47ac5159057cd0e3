package com.welrotra.view

import com.welrotra.view.holder.EmptyRecyclerViewItem

/**
 * The list item of a progress bar shown at the end of a list while its next page loads.
 */
class InListProgressBar : EmptyRecyclerViewItem(ITEM_TYPE) {
    companion object {
        /** The view type that the endless scroll adapters inflate in_list_progress_bar for. */
        const val ITEM_TYPE = -100
    }
}
