package com.welrotra.settings.nearbyhoods;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.common.base.Optional;
import com.welrotra.activity.BaseWelrotraActivity;
import com.welrotra.fragment.BaseListFragment;
import com.welrotra.map.repository.NeighborhoodMapRepository;
import com.welrotra.model.audience.NearbyNeighborhoods;
import com.welrotra.model.audience.Neighborhood;
import com.welrotra.model.comparator.NeighborhoodComparator;
import com.welrotra.settings.R;
import com.welrotra.store.ContentStore;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Nearby list fragment. Displays a list of Neighborhoods associated with the NearbyNeighborhoods
 * object.
 */
public class NearbyListFragment extends BaseListFragment {

    /**
     * Must be injected before onActivityCreated. The header and adapter updates read the current
     * session through it.
     */
    protected ContentStore contentStore;

    /**
     * Handed to each NearbyNeighborhoodAdapter that updateAdapter creates.
     */
    protected NeighborhoodMapRepository repository;

    private TextView textViewAudienceText;
    private TextView textViewCategoryText;
    private NearbyNeighborhoodAdapter adapter;

    /**
     * The two header views are looked up here. onActivityCreated fills them, and it runs only
     * after this method.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nearby_list, container, false);
        textViewAudienceText = view.findViewById(R.id.textViewSelectedNeighborhoodCount);
        textViewCategoryText = view.findViewById(R.id.textViewSelectedMemberCount);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // repopulate the UI from our model objects.
        updateHeaderView();

        updateAdapter();

    }

    @Override
    public void search(String query) {
        // TODO:  handle search
    }

    @Override
    public void refreshCurrentPage() {
    }

    /**
     * Update the header
     */
    private void updateHeaderView() {
        updateHeaderViewWithNeighborhoodSelected();
        updateHeaderViewWithNeighborCount();
    }

    /**
     * Updates the header view with the total member count of the selected neighborhoods.
     */
    private void updateHeaderViewWithNeighborCount() {
        int total = getTotalActiveMemberCount();
        // The total is passed twice: once to choose the plural form and once as the format
        // argument.
        String membersText = getResources().getQuantityString(R.plurals.members, total, total);
        textViewCategoryText.setText(membersText);
    }

    /**
     * Gets a list of nearby neighborhoods.
     *
     * @return list of nearby neighborhoods
     */
    private List<Neighborhood> getNearbyNeighborhoods() {
        // A null NearbyNeighborhoods gives an empty list, never null. Ids with no stub in the
        // audience store are skipped. The list is always a new ArrayList, so callers may change
        // it.
        NearbyNeighborhoods nearbyNeighborhoods = contentStore.getCurrentUserSession().getNearbyNeighborhoods();

        List<Neighborhood> neighborhoodList = new ArrayList<>();
        if (nearbyNeighborhoods != null) {
            for (Long neighborhoodId : nearbyNeighborhoods.getAvailableNeighborhoodIds()) {
                Optional<Neighborhood> neighborhood = contentStore.getAudienceStubs().getNeighborhood(neighborhoodId);

                if (neighborhood.isPresent()) {
                    neighborhoodList.add(neighborhood.get());
                }
            }
        }
        return neighborhoodList;
    }

    /**
     * Gets the total number of members for the selected neighborhoods by summing the member counts
     * of each selected {@link Neighborhood}.
     *
     * @return the total active member count
     */
    private int getTotalActiveMemberCount() {
        // Sums the neighbor counts for getNeighborhoodIds, not the available ids. Unknown ids add
        // nothing. For example, two selected neighborhoods with 120 and 80 give 200.
        int active = 0;
        NearbyNeighborhoods nearbyNeighborhoods = contentStore.getCurrentUserSession().getNearbyNeighborhoods();

        if (nearbyNeighborhoods != null) {
            for (Long neighborhoodId : nearbyNeighborhoods.getNeighborhoodIds()) {
                Neighborhood neighborhood = contentStore.getAudienceStubs().getNeighborhood(neighborhoodId).orNull();
                if (neighborhood != null) {
                    active += neighborhood.getNeighborCount();
                }
            }
        }
        return active;

    }

    /**
     * Updates the header view with the selected count.
     * If our home neighborhood is among the nearby neighborhoods, we do not count
     * our own neighborhood in the count. If the user has no nearby neighborhoods,
     * then the counter is zero.
     */
    private void updateHeaderViewWithNeighborhoodSelected() {

        int count;

        List<Neighborhood> neighborhoodList = getNearbyNeighborhoods();

        // Only available neighborhoods that resolved are counted. The home neighborhood is taken
        // off, so 5 resolved including home gives 4.
        count = neighborhoodList.size();

        if (neighborhoodList.contains(contentStore.getCurrentUserSession().getNeighborhood())) {
            --count;
        }

        NearbyNeighborhoods nearbyNeighborhoods = contentStore.getCurrentUserSession().getNearbyNeighborhoods();
        // Both numbers go to the format string: first the size of getNeighborhoodIds, then the
        // count above. A null NearbyNeighborhoods passes 0 and 0.
        int totalNeighborhoodSize = nearbyNeighborhoods != null ? nearbyNeighborhoods.getNeighborhoodIds().size() : 0;

        String neighborhoodText = getResources().getString(R.string.settings_nearby_selected, totalNeighborhoodSize, count);

        textViewAudienceText.setText(neighborhoodText);
    }

    /**
     * Updates the adapter and view for this list fragment.  The list is populated from the set of
     * chosen neighborhoodStubs
     */
    public void updateAdapter() {


        // Reuses the adapter already on the list, if there is one, so repeated calls keep a single
        // adapter.
        adapter = (NearbyNeighborhoodAdapter) getListAdapter();

        if (adapter == null) {
            adapter = new NearbyNeighborhoodAdapter((BaseWelrotraActivity) getLifecycleActivity(), repository);
        }

        List<Neighborhood> neighborhoodList = getNearbyNeighborhoods();

        // With no nearby neighborhoods the adapter keeps its earlier rows. It is still set on the
        // list below.
        if ((neighborhoodList != null) && !neighborhoodList.isEmpty()) {

            adapter.clear();

            // the user's own (home) neighborhood is not listed among the nearby ones.
            neighborhoodList.remove(contentStore.getCurrentUserSession().getNeighborhood());

            // Sorting happens after home is removed, using NeighborhoodComparator's order.
            Collections.sort(neighborhoodList, new NeighborhoodComparator());
            adapter.setData(neighborhoodList);

            adapter.notifyDataSetChanged();
        }
        setListAdapter(adapter);
    }

    /**
     * Highlights the nearby list event result on the list.
     *
     * @param event the event triggering the result
     */
    @Subscribe
    public void highlightNearbyListEventResult(NearbyNeighborhoodMap.HighlightNearbyListEvent event) {
        Neighborhood neighborhood = event.getNeighborhood();
        // The update is posted to the activity's UI thread. It is skipped when there is no
        // activity or the fragment is not added.
        final Activity lifecycleActivity = getLifecycleActivity();
        if (neighborhood != null) {

            if (lifecycleActivity != null && isAdded()) {
                lifecycleActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A negative position means the neighborhood is not listed. It is still
                        // stored as the selection, but nothing scrolls.
                        final int position = adapter.getPosition(neighborhood);

                        adapter.setSelectedRowPosition(position);

                        adapter.notifyDataSetChanged();

                        if (position >= 0) {
                            final ListView listView = getListView();
                            if (listView == null) {
                                return;
                            }
                            int first = listView.getFirstVisiblePosition();
                            int last = listView.getLastVisiblePosition();

                            // The edge rows count as out of view. With rows 3 to 9 visible,
                            // positions 3 and 9 scroll and 4 to 8 do not.
                            if ((position <= first) || (position >= last)) {
                                listView.smoothScrollToPosition(position);
                            }
                        }

                        // Both header lines are recomputed from the content store after every
                        // highlight.
                        updateHeaderViewWithNeighborCount();
                        updateHeaderViewWithNeighborhoodSelected();
                    }
                });
            }
        }
    }
}
