package com.welrotra.view.holder;

/**
 * The types of data that are passed into RecyclerView.Adapter *must* have this class implemented.
 * It is required to set a type of view to be able to display a widget in the RecyclerView.
 */
public interface ITypedRecyclerViewItem {
    /**
     * Items that should share one layout must return the same value here.
     */
    int getItemType();
}
