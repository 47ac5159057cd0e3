/*
 * Builds a flat, mixed-type list for one map plot point: header rows, neighbor profiles, a note
 * counting neighbors left out, and unoccupied residences open to invitation. setData decides which
 * neighbors to list by comparing the current user's building with the marker's building, then
 * appends every row in display order. getView picks a layout by each row's runtime type. Profile
 * taps are routed to the hosting context, which must be a BuildingResidentsActivity. Residence
 * taps log a tracking click and start the invite screen. setContext swaps the context and inflater
 * that all later rows use.
 */
package com.welrotra.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.welrotra.activity.BuildingResidentsActivity;
import com.welrotra.activity.InviteRedesignActivity;
import com.welrotra.analytic.StaticTrackingAction;
import com.welrotra.analytic.Tracking;
import com.welrotra.application.AppContext;
import com.welrotra.blocks.avatarandreactions.Avatar;
import com.welrotra.feed.R;
import com.welrotra.map.PlotPointMarker;
import com.welrotra.model.Header;
import com.welrotra.model.Note;
import com.welrotra.model.UserLiteModel;
import com.welrotra.model.audience.AudienceExtensionsKt;
import com.welrotra.model.audience.Building;
import com.welrotra.model.comparator.UserProfileComparator;
import com.welrotra.model.map.Residence;
import com.welrotra.network.ApiConstants;
import com.welrotra.store.ContentStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Building residents adapter
 */
public class BuildingResidentsAdapter extends ArrayAdapter<Object> {
    private static final String TAG = "BuildingResidentsAdapter";
    /**
     * The literal text "null" counts as a missing place name, so a name that arrived as the string
     * "null" gets the generic members header.
     */
    private static final String NULL_STRING = "null";

    private Tracking tracking;

    private ContentStore contentStore;

    private Context context;
    private LayoutInflater layoutInflater;

    public BuildingResidentsAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_2);
        this.context = context;
        this.layoutInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Both services are fetched from AppContext once, at construction, and kept for the
        // adapter's lifetime.
        this.contentStore = AppContext.getService(AppContext.ServiceType.CONTENT_STORE);
        this.tracking = AppContext.getService(AppContext.ServiceType.TRACKING);
    }

    /**
     * Sets the plot point marker - this plot point marker will provide
     * all the necessary data for the list view
     *
     * @param plotPointMarker plot point marker
     */
    public void setData(PlotPointMarker plotPointMarker) {

        // A null marker leaves the adapter's rows exactly as they were.
        if (plotPointMarker == null) {
            return;
        }

        boolean isBuilding = plotPointMarker.isBuilding();
        final Building assignedBuilding =
                plotPointMarker.getBuilding();
        final Building userBuilding =
                contentStore.getCurrentUserSession().getBuilding();
        // Which neighbors are kept depends on whose building this is. Example: the user's building
        // has id 7 and the marker's building is 7, so this is false and neighbors are kept only
        // when they have a building. For any other building, or for a plain plot, it is true and
        // neighbors are kept only when their full address is visible.
        boolean showHiddenProfiles = !isBuilding ||
                (userBuilding == null || userBuilding.getId() != assignedBuilding.getId());

        List<UserLiteModel> neighbors = plotPointMarker.getNeighbors();
        // Collections.sort reorders the marker's own list in place, so the marker's neighbors stay
        // in comparator order after this call.
        Collections.sort(neighbors, new UserProfileComparator());

        List<Residence> invitations = plotPointMarker.getUnoccupiedResidences();
        List<Object> results = new ArrayList<>();
        int hiddenProfiles = 0;
        String placeName = isBuilding ? AudienceExtensionsKt.getName(assignedBuilding) : plotPointMarker.getPlot().getAddress();
        // A null, empty or "null" name switches both the header and the hidden-residents note to
        // wording with no place name.
        boolean isNeighbourHeader = placeName == null || placeName.isEmpty() || placeName.equals(NULL_STRING);
        String header = isNeighbourHeader ? context.getString(R.string.building_name_header_welrotra_members) :
                String.format(context.getString(R.string.building_name_header), placeName);
        String invitationHeader = context.getString(R.string.building_invitation_header);
        int invitationCount = plotPointMarker.getUnoccupiedResidences().size();
        // With no neighbors there is no neighbor header, and hiddenProfiles stays 0, so no note
        // row appears either.
        if (neighbors.size() > 0) {
            results.add(Header.create(header));
            if (showHiddenProfiles) {
                for (UserLiteModel neighbor : neighbors) {
                    if (neighbor.isFullAddressVisible()) {
                        results.add(neighbor);
                    } else {
                        hiddenProfiles++;
                    }
                }
            } else {
                for (UserLiteModel neighbor : neighbors) {
                    if (neighbor.getBuilding() != null) {
                        results.add(neighbor);
                    } else {
                        hiddenProfiles++;
                    }
                }
            }
        }

        // The note follows the neighbor rows. Example: 3 hidden neighbors at a named building pick
        // the plural form for 3 and format it with 3 and the name; without a name only the count
        // is passed.
        if (hiddenProfiles > 0) {
            String source = isNeighbourHeader ? context.getResources().getQuantityString(R.plurals.building_hidden_residents_note_no_address, hiddenProfiles) :
                    context.getResources().getQuantityString(R.plurals.building_hidden_residents_note, hiddenProfiles);
            String note = isNeighbourHeader ? String.format(source, hiddenProfiles) : String.format(source, hiddenProfiles, placeName);
            results.add(new Note(note));
        }

        // The invitation header and its residences always come last, after any note.
        if (invitationCount > 0) {
            results.add(Header.create(invitationHeader));
            results.addAll(invitations);
        }

        // Rows are appended after any rows the adapter already holds.
        addAll(results);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View v = convertView;
        Object displayObject = getItem(position);

        // Each row inflates a fresh layout chosen by its item type instead of reusing convertView,
        // so a recycled view of another kind is never bound to this row. An item of any other type
        // returns convertView unchanged.
        if (displayObject instanceof Header) {
            Header header = (Header) displayObject;
            v = layoutInflater.inflate(R.layout.simple_list_header, parent, false);
            TextView textViewAudienceText = v.findViewById(R.id.textViewAudienceText);
            textViewAudienceText.setText(header.getHeader());
        } else if (displayObject instanceof UserLiteModel) {
            // Display people neighbors
            v = layoutInflater.inflate(R.layout.neighborhood_directory_list_item, parent, false);
            Avatar imageViewProfilePicture =
                    v.findViewById(R.id.imageViewUserProfileIcon);
            TextView textViewUserLocation =
                    v.findViewById(R.id.textViewUserName);
            TextView textViewProfileAddress =
                    v.findViewById(R.id.textViewUserAddress);
            TextView textViewReference =
                    v.findViewById(R.id.textViewUserLead);
            TextView textViewInvitationNumber =
                    v.findViewById(R.id.textViewUserInviteNumber);
            RadioButton radioButtonOrigin =
                    v.findViewById(R.id.radioButtonNeighbor);
            Group linearLayoutUserInvite =
                    v.findViewById(R.id.linearLayoutInvite);

            UserLiteModel neighbor = (UserLiteModel) displayObject;
            final long userId = neighbor.getId();
            final String userFullname = neighbor.getCanonicalName();
            final String userAddress = neighbor.getVisibleUserAddress();
            final boolean isLeader = neighbor.isLead();
            int invitationCount = neighbor.getInvitationJoinCount();

            textViewUserLocation.setText(userFullname);
            textViewProfileAddress.setText(userAddress);
            textViewProfileAddress.setVisibility(View.VISIBLE);

            // If leader, show the reference
            if (isLeader) {
                // The leader badge and invite count are only ever switched to visible; their
                // hidden default comes from the freshly inflated layout.
                textViewReference.setVisibility(View.VISIBLE);
            }

            // If invitation count is higher than zero, show the invitation number
            if (invitationCount > 0) {
                textViewInvitationNumber.setText(String.valueOf(invitationCount));
                linearLayoutUserInvite.setVisibility(View.VISIBLE);
            }

            // Set profile photo
            final String userPhotoUrl = neighbor.getUserPhoto().getUrl();
            imageViewProfilePicture.setProfilePhoto(userPhotoUrl);

            // Hide the radio button
            radioButtonOrigin.setVisibility(View.GONE);

            // userId is captured per row, so each tap opens the profile of that row's neighbor.
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openProfile(userId);
                }
            });
        } else if (displayObject instanceof Residence) {
            // Display invitation

            v = layoutInflater.inflate(R.layout.residence_list_item, parent, false);

            TextView textViewAddress =
                    v.findViewById(R.id.textViewAddress);

            TextView textViewInvite =
                    v.findViewById(R.id.textViewInvite);

            final Residence residence = (Residence) displayObject;
            textViewAddress.setText(residence.getShortAddress());

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click is tracked before the invite screen starts.
                    tracking.trackClick(StaticTrackingAction.INVITE_DIRECTORY_CLICK);
                    showInviteDialog(residence);
                }
            });
        } else if (displayObject instanceof Note) {
            v = layoutInflater.inflate(R.layout.simple_note, parent, false);
            TextView textViewNote = v.findViewById(R.id.textViewNote);
            textViewNote.setText(((Note) displayObject).getNote());
        }

        return v;
    }

    /**
     * Set UI context
     *
     * @param context Context
     */
    public void setContext(Context context) {
        // Context and inflater are replaced together. Row listeners read the context field at tap
        // time, so rows already on screen also route their taps through the new context.
        this.context = context;
        this.layoutInflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    private void openProfile(long userId) {
        // The cast requires the current context to be a BuildingResidentsActivity; any other
        // context throws ClassCastException on a profile tap.
        BuildingResidentsActivity activity = (BuildingResidentsActivity) context;
        activity.openProfile(userId);
    }


    /**
     * Opens the invite screen
     *
     * @param residence residence marked for invitation
     */
    private void showInviteDialog(Residence residence) {
        // Starts the invite screen with the building-directory entry point passed as its
        // "entry_point" extra.
        Intent inviteIntent = new Intent(context, InviteRedesignActivity.class);
        inviteIntent.putExtra("entry_point", ApiConstants.InvitationEntryPoint.BUILDING_DIRECTORY);
        context.startActivity(inviteIntent);
    }

    // No seasonal event image; always returns 0
    private int getSeasonalEventImageResourceId(UserLiteModel userProfile) {
        return 0;
    }
}
