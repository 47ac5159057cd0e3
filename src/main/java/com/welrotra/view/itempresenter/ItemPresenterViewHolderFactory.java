package com.welrotra.view.itempresenter;

import android.view.ViewGroup;

/**
 * Creates the {@link ItemPresenterViewHolder} for one view type of the {@link ItemPresenterAdapter}.
 */
public interface ItemPresenterViewHolderFactory {
    ItemPresenterViewHolder createViewHolder(ViewGroup parent);
}
