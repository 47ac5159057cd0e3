package com.welrotra.view.holder;

import android.view.View;

/** ViewHolder that only records the position it was bound to.  */
public class EmptyViewHolder extends AbstractRecyclerItemViewHolder {
    private int pos;

    public EmptyViewHolder(View view) {
        super(view);
    }

    @Override
    public void bindData(ITypedRecyclerViewItem dataItem, int pos) {
        // Only the position is recorded and the data item is ignored, so any item type binds here.
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }
}
