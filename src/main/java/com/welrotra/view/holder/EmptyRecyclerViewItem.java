package com.welrotra.view.holder;

/**
 * Simple implementer of the ITypedRecyclerViewItem that can be used when you just need one type/
 * layout to fill up the whole list, such as in a loading state.
 */
public class EmptyRecyclerViewItem implements ITypedRecyclerViewItem {
    /**
     * Every instance reports the type it was built with, so one layout fills the list.
     */
    private final int itemType;

    public EmptyRecyclerViewItem(int type) {
        itemType = type;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
