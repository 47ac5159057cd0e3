package com.welrotra.view.itempresenter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * View Holder that works with the {@link ItemPresenterAdapter} to provide access to view elements in
 * {@link ItemPresenter#renderInto(ItemPresenterViewHolder)}.
 *
 * When you create the view that matches the layout result of the .xml file, pass an array of resource id's to the
 * constructor.  For example, an ItemPresenterViewHolder subclass of "MyPresenterViewHolder" could be created like so:
 *
 * super(view, Arrays.asList(R.id.view_id_1, R.id.view_id_1));
 *
 * The part where the super call is made is in your implementation of the view holder, inside of the constructor.
 */
public class ItemPresenterViewHolder extends RecyclerView.ViewHolder {
    /**
     * Each entry keeps the visibility the view had when first inflated; reset() returns to it.
     */
    private Map<Integer, ViewState> viewsById = new HashMap<>();

    public ItemPresenterViewHolder(final View itemView, final List<Integer> viewIdsToCache) {
        super(itemView);
        for (Integer id : viewIdsToCache) {
            View view = itemView.findViewById(id);
            if (view == null) {
                // A wrong id fails when the holder is created rather than on first render.
                throw new RuntimeException("Could not find the id " + id + " in your view.");
            }
            viewsById.put(id, new ViewState(view, view.getVisibility()));
        }
    }

    public View getView(int viewId) {
        if (!viewsById.containsKey(viewId)) {
            // Only ids given to the constructor are reachable; any other id throws even if it
            // exists in the layout.
            throw new IllegalArgumentException("This view ID was not cached in this view holder");
        }
        return viewsById.get(viewId).view;
    }

    static public ItemPresenterViewHolder forLayout(final ViewGroup parent, int layoutId, Integer... idsOfViewsToCache) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches item views itself; the parent only
        // supplies layout params.
        View view = inflater.inflate(layoutId, parent, false);
        return new ItemPresenterViewHolder(view, Arrays.asList(idsOfViewsToCache));
    }

    public List<Integer> getViewIdsToCache() {
        // A new list on each call, in HashMap order rather than the order the ids were given.
        return new ArrayList<>(viewsById.keySet());
    }

    class ViewState {
        final View view;
        final int initialVisibility;

        ViewState(View view, int initialVisibility) {
            this.view = view;
            this.initialVisibility = initialVisibility;
        }
    }

    public void reset() {
        for (ViewState viewState : viewsById.values()) {
            viewState.view.setVisibility(viewState.initialVisibility);
        }
    }
}
