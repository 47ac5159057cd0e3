/*
 * Supplies presenters by position along with their count, and accepts a listener to be told when
 * the data changes.
 */
package com.welrotra.view.itempresenter;

public interface ItemPresenterProvider {
    ItemPresenter presenterFor(int position);

    int presenterCount();

    void setDataChangedListener(OnNotifyDatasetChangedListener listener);

    interface OnNotifyDatasetChangedListener {
        void datasetChanged();
    }
}
