/*
 * Adapts an ItemPresenterProvider to a RecyclerView by turning each presenter's class into a view
 * type the first time that class is seen. getItemViewType registers the class and stores the
 * presenter's view holder factory under the new type. onCreateViewHolder then looks that factory
 * up, and onBindViewHolder resets the holder before letting the presenter render into it. The
 * constructor registers the adapter with the provider, so datasetChanged triggers a full refresh.
 */
package com.welrotra.view.itempresenter;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The ItemPresenterAdapter makes using ItemPresenter significantly easier.
 *
 * To use, assuming that you have an ItemPresenterProvider by the name of {@code provider}, use the following code
 * inside of your Fragment, Loader or Activity
 * onCreate/onLoadFinished method.
 *
 * recycerView.setLayoutManager(new LinearLayoutManager(this));
 * recyclerView.setAdapter(new ItemPresenterAdapter(provider));
 */
public final class ItemPresenterAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ItemPresenterProvider.OnNotifyDatasetChangedListener {
    /**
     * Entries are only ever added, so a presenter class keeps the same view type for the adapter's
     * lifetime.
     */
    private Map<Class<? extends ItemPresenter>, Integer> viewTypesByPresenterClass = new HashMap<>();
    /**
     * Holds the factory of the first presenter seen for each type; later presenters of the same
     * class reuse that factory.
     */
    private SparseArray<ItemPresenterViewHolderFactory> viewHolderFactoriesByViewType = new SparseArray<>();
    private final ItemPresenterProvider provider;

    public ItemPresenterAdapter(ItemPresenterProvider provider) {
        this.provider = provider;
        provider.setDataChangedListener(this);
    }

    @Override
    public int getItemViewType(int position) {
        ItemPresenter presenter = provider.presenterFor(position);
        if (isViewTypeRegisteredForPresenter(presenter)) {
            return findRegisteredViewType(presenter);
        } else {
            return generateNewViewType(presenter);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewHolderFactoriesByViewType.get(viewType).createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast requires every factory to create ItemPresenterViewHolder instances.
        ItemPresenterViewHolder pvh = (ItemPresenterViewHolder) holder;
        ItemPresenter presenter = provider.presenterFor(position);
        // Restores each cached view's initial visibility, so a recycled holder does not keep
        // visibility set while rendering an earlier presenter.
        pvh.reset();
        presenter.renderInto(pvh);
    }

    @Override
    public int getItemCount() {
        return provider.presenterCount();
    }

    /**
     * Picks one more than the largest type in use, so the first class gets 0, and with types 0 and
     * 1 taken the next class gets 2.
     */
    private int generateNewViewType(ItemPresenter presenter) {
        int newViewType;
        List<Integer> types = new ArrayList<>(viewTypesByPresenterClass.values());
        Collections.sort(types);
        if (!types.isEmpty()) {
            newViewType = types.get(types.size() - 1) + 1;
        } else {
            newViewType = 0;
        }

        viewTypesByPresenterClass.put(presenter.getClass(), newViewType);
        ItemPresenterViewHolderFactory viewHolderFactory = presenter.getViewHolderFactory();
        viewHolderFactoriesByViewType.put(newViewType, viewHolderFactory);
        return newViewType;
    }

    private Integer findRegisteredViewType(ItemPresenter presenter) {
        return viewTypesByPresenterClass.get(presenter.getClass());
    }

    private boolean isViewTypeRegisteredForPresenter(ItemPresenter presenter) {
        return viewTypesByPresenterClass.containsKey(presenter.getClass());
    }

    @Override
    public void datasetChanged() {
        notifyDataSetChanged();
    }
}
