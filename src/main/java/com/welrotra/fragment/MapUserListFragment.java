/*
 * Shows the people and empty homes attached to one map point as a single list, with a section
 * header before each non-empty group. A PlotPointMarker supplies the neighbors and unoccupied
 * residences, either through the constructor or later through updateAdapter.
 * combineUserProfilesAndResidences merges them into one List<Object>, and MapNeighborAdapter
 * renders it. Clicks dispatch on item type: a UserLiteModel can open a profile screen, a Residence
 * opens the invitation screen, and headers do nothing. An Otto event redraws the current rows
 * without rebuilding them.
 */
package com.welrotra.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.welrotra.activity.InviteRedesignActivity;
import com.welrotra.adapter.MapNeighborAdapter;
import com.welrotra.directory.model.NeighborhoodFilter;
import com.welrotra.feed.R;
import com.welrotra.map.PlotPointMarker;
import com.welrotra.model.Header;
import com.welrotra.model.UserLiteModel;
import com.welrotra.model.comparator.UserProfileComparator;
import com.welrotra.model.map.Residence;
import com.welrotra.model.user.CurrentUserSession;
import com.welrotra.navigation.ProfileNavigator;
import com.welrotra.network.ApiConstants;
import com.welrotra.store.ContentStore;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

import javax.inject.Inject;

public class MapUserListFragment extends BaseListFragment {
    /**
     * Both lists are replaced as a whole from a marker; with the no-arg constructor they stay
     * null.
     */
    private List<UserLiteModel> neighbors;
    private List<Residence> unoccupiedResidences;
    /**
     * When true, the residences section comes before the members section; it is also passed to the
     * adapter and is never changed after construction.
     */
    private boolean pickList;
    /**
     * Only LEADS changes behavior, limiting members to those whose isLead() is true; any other
     * value shows every neighbor.
     */
    private NeighborhoodFilter userFilter = NeighborhoodFilter.NEIGHBORHOOD;

    @Inject protected ContentStore contentStore;
    @Inject protected ProfileNavigator profileNavigator;

    private MapNeighborAdapter adapter;

    /**
     * With this constructor both lists stay null and the filter stays NEIGHBORHOOD, so the
     * combined list comes out empty.
     */
    public MapUserListFragment() {
    }

    @SuppressLint("ValidFragment")
    public MapUserListFragment(PlotPointMarker plottedPoint, boolean pickList, NeighborhoodFilter userFilter) {
        neighbors = plottedPoint.getNeighbors();
        unoccupiedResidences = plottedPoint.getUnoccupiedResidences();
        this.pickList = pickList;
        this.userFilter = userFilter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        return inflater.inflate(R.layout.map_directory_list, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Reuses an adapter already set on the list, if there is one, and otherwise creates one
        // with the pickList flag; either way its data is rebuilt from the current fields.
        adapter = (MapNeighborAdapter) getListAdapter();
        if (adapter == null) {
            adapter = new MapNeighborAdapter(getLifecycleActivity(), pickList);
        }
        adapter.setData(combineUserProfilesAndResidences());
        setListAdapter(adapter);

        ListView list = getListView();
        list.setFastScrollEnabled(true);
    }

    @Override
    public void refreshCurrentPage() {
    }

    @Override
    public void search(String query) {
    }

    /**
     * Needs adapter to be set, so it must run after onActivityCreated. A null marker returns early
     * and leaves the filter and the data unchanged; pickList is never changed here.
     */
    public void updateAdapter(PlotPointMarker plotPoint, NeighborhoodFilter userFilter) {
        if (plotPoint == null) {
            return;
        }

        this.userFilter = userFilter;
        adapter.clear();
        neighbors = plotPoint.getNeighbors();
        unoccupiedResidences = plotPoint.getUnoccupiedResidences();
        adapter.setData(combineUserProfilesAndResidences());
        adapter.notifyDataSetChanged();
        // Moves the selection to the first row after any list header, so the new data shows from
        // the top.
        getListView().setSelectionAfterHeaderView();
    }

    /**
     * Example: 3 neighbors and 2 residences give 7 items. With pickList false the order is
     * [members header, 3 sorted users, invitation header, 2 residences]; with pickList true it is
     * [invitation header, 2 residences, members header, 3 users].
     */
    private List<Object> combineUserProfilesAndResidences() {
        List<Object> modelObjects = new ArrayList<>();
        if (this.pickList) {
            addUnoccupiedResidences(modelObjects);
            addWelrotraMembers(modelObjects);
        } else {
            addWelrotraMembers(modelObjects);
            addUnoccupiedResidences(modelObjects);
        }

        return modelObjects;
    }

    private void addWelrotraMembers(List<Object> modelObjects) {
        // Without LEADS the marker's own list is used, so the sort below reorders the list
        // returned by getNeighbors in place.
        List<UserLiteModel> userProfileList = neighbors;
        if (userFilter == NeighborhoodFilter.LEADS) {
            userProfileList = new ArrayList<>();
            // Example: 4 neighbors with 1 lead give a new one-item list; 0 leads give an empty
            // list, so no header is added.
            ListIterator<UserLiteModel> iter = neighbors.listIterator();
            while (iter.hasNext()) {
                UserLiteModel profile = iter.next();
                if (profile.isLead()) {
                    userProfileList.add(profile);
                }
            }
        }

        if (userProfileList != null && userProfileList.size() > 0) {
            modelObjects.add(Header.create(getString(R.string.map_welrotra_members)));
            // UserProfileComparator sets the member order, while residences keep the order the
            // marker gave.
            Collections.sort(userProfileList, new UserProfileComparator());
            modelObjects.addAll(userProfileList);
        }
    }

    private void addUnoccupiedResidences(List<Object> modelObjects) {
        if (unoccupiedResidences != null && unoccupiedResidences.size() > 0) {
            modelObjects.add(Header.create(getString(R.string.building_invitation_header)));
            modelObjects.addAll(unoccupiedResidences);
        }
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The position indexes the combined list, so header rows match neither branch and are
        // ignored.
        Object object = adapter.getItem(position);
        if (object instanceof UserLiteModel) {
            UserLiteModel lite = (UserLiteModel) object;
            CurrentUserSession currentUserSession = contentStore.getCurrentUserSession();
            // Profiles open only when the address is visible or the entry is the current user.
            if (lite.isFullAddressVisible() || currentUserSession.getId() == lite.getId()) {
                openViewProfileActivity(lite.getId());
            }
        } else if (object instanceof Residence) {
            // Every residence row opens the same screen with the neighborhood-map entry point; the
            // clicked residence is not passed on.
            showInviteNeighborDialog(ApiConstants.InvitationEntryPoint.NEIGHBORHOOD_MAP);
        }
    }

    private void showInviteNeighborDialog(ApiConstants.InvitationEntryPoint entryPoint) {
        Intent intent = new Intent(getLifecycleActivity(), InviteRedesignActivity.class);
        // The enum is stored as a Serializable extra under the key "entry_point".
        intent.putExtra("entry_point", entryPoint);
        startActivity(intent);
    }

    private void openViewProfileActivity(long userID) {
        startActivity(profileNavigator.getProfileIntent(requireContext(), userID));
        // Runs right after startActivity so the slide animation applies to that launch.
        getLifecycleActivity().overridePendingTransition(R.anim.slide_in_from_full_right, R.anim.slide_out_to_full_left);
    }

    @Subscribe
    public void handleMapUserListUpdateEvent(MapUserListUpdateEvent event) {
        // Skips the hidden, paused and not-yet-built states. The event only redraws data already
        // in the adapter and does not rebuild it from the marker.
        if (!this.isVisible() || !this.isResumed() || adapter == null) {
            return;
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Carries no data; Otto delivers by type, so posting any instance reaches the handler above.
     */
    public static class MapUserListUpdateEvent {
    }
}
