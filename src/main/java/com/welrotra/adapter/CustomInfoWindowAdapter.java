/*
 * Supplies the map's info window for each marker, refilling one view that is inflated once and
 * shared by all markers. render shows title and snippet, then looks up the marker's plot point. On
 * the neighborhood map, buildings and large plots get a building summary with member and invite
 * counts. Other cases get a simple view, with a photo only for a single visible neighbor. The
 * photo loads through Glide. When it is ready and the window is still open, a delayed
 * showInfoWindow makes the map ask for the window again. getInfoWindow then returns the already
 * filled view unchanged, so the redraw picks up the photo.
 */
package com.welrotra.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.welrotra.blocks.avatarandreactions.Avatar;
import com.welrotra.feed.R;
import com.welrotra.map.BaseGoogleMap;
import com.welrotra.map.PlotPointMarker;
import com.welrotra.model.Photo;
import com.welrotra.model.UserLiteModel;
import com.welrotra.model.audience.AudienceExtensionsKt;
import com.welrotra.model.audience.Building;
import com.welrotra.model.map.Residence;
import com.welrotra.timber.NDTimber;

import java.util.List;

/**
 * Custom info window adapter
 */
public class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    private static final String TAG = "CustomInfoWindowAdapter";

    /**
     * Milliseconds to wait after a photo loads before asking the marker to show its info window
     * again.
     */
    private static final int IMAGE_DELAY = 200;

    /**
     * On the neighborhood map, a plot with at least this many residences is shown in building mode
     * even when it is not flagged as a building.
     */
    private static final int RESIDENCE_THRESH = 5;

    // Reference to logger
    private NDTimber.Tree logger = NDTimber.getLogger(getClass());

    /**
     * The single info window view, inflated once and refilled for every marker, so render must set
     * each visibility both ways to clear state left by the previous marker.
     */
    private View infoWindow;
    private Context context;
    private BaseGoogleMap map;
    private PlotPointMarker.PlotPointMarkerMode mode;
    /**
     * Created lazily by updateImageWithDelay on first use.
     */
    private Handler handler;

    /**
     * Holds the views of the info window
     */
    static class ViewHolder {
        public LinearLayout linearLayoutSimpleInfo;
        public Avatar imageViewUserProfile;
        public TextView textViewTitle;
        public TextView textViewSnippet;
        public LinearLayout linearLayoutBuildingInfo;
        public LinearLayout linearLayoutBuildingTitle;
        public TextView textViewBuildingName;
        public LinearLayout linearLayoutBuildingNeighbors;
        public TextView textViewBuildingNeighbors;
        public LinearLayout linearLayoutBuildingNeedInvite;
        public TextView textViewBuildingNeedInvite;
        public TextView textViewViewNeighbors;

        /**
         * Looks up the info window views
         *
         * @param view info window view
         */
        ViewHolder(View view) {
            // A new holder is built on every render, so these lookups repeat against the same
            // shared view each time.
            this.linearLayoutSimpleInfo =
                    view.findViewById(R.id.linearLayoutSimpleInfo);
            this.imageViewUserProfile =
                    view.findViewById(R.id.imageViewUserProfile);
            this.textViewTitle =
                    view.findViewById(R.id.textViewTitle);
            this.textViewSnippet =
                    view.findViewById(R.id.textViewSnippet);
            this.linearLayoutBuildingInfo =
                    view.findViewById(R.id.linearLayoutBuildingInfo);
            this.linearLayoutBuildingTitle =
                    view.findViewById(R.id.linearLayoutBuildingTitle);
            this.textViewBuildingName =
                    view.findViewById(R.id.textViewBuildingName);
            this.linearLayoutBuildingNeighbors =
                    view.findViewById(R.id.linearLayoutBuildingNeighbors);
            this.textViewBuildingNeighbors =
                    view.findViewById(R.id.textViewBuildingNeighbors);
            this.linearLayoutBuildingNeedInvite =
                    view.findViewById(R.id.linearLayoutBuildingNeedInvite);
            this.textViewBuildingNeedInvite =
                    view.findViewById(R.id.textViewBuildingNeedInvite);
            this.textViewViewNeighbors =
                    view.findViewById(R.id.textViewViewNeighbors);
        }
    }

    /**
     * Creates the adapter
     *
     * @param context Context
     * @param map     Map the markers belong to
     * @param mode    Plot point mode
     */
    @SuppressLint("InflateParams")
    public CustomInfoWindowAdapter(Context context,
                                   BaseGoogleMap map,
                                   PlotPointMarker.PlotPointMarkerMode mode) {
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated without a parent because the map takes the returned view and draws it itself.
        this.infoWindow = inflater.inflate(R.layout.custom_info_window, null);
        this.map = map;
        this.mode = mode;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // If info window is already shown, don't redraw it
        if (marker.isInfoWindowShown()) {
            // Returning the current view untouched is what lets the delayed showInfoWindow redraw
            // the window with the loaded photo instead of rendering it again and restarting the
            // image load.
            return infoWindow;
        }
        ViewHolder viewHolder = new ViewHolder(infoWindow);
        render(marker, viewHolder);
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // The map consults this only when getInfoWindow returns null, which never happens here.
        return null;
    }

    private void render(Marker marker, ViewHolder holder) {
        String title = marker.getTitle();
        // A null title or snippet hides its view, so text from an earlier marker never shows.
        if (title != null) {
            holder.textViewTitle.setText(title);
            holder.textViewTitle.setVisibility(View.VISIBLE);
        } else {
            holder.textViewTitle.setVisibility(View.GONE);
        }

        String snippet = marker.getSnippet();
        if (snippet != null) {
            holder.textViewSnippet.setText(snippet);
            holder.textViewSnippet.setVisibility(View.VISIBLE);
        } else {
            holder.textViewSnippet.setVisibility(View.GONE);
        }

        // A marker with no plot point gets only its title and snippet set.
        PlotPointMarker plotPointMarker = map.getPlotPointMarker(marker);
        if (plotPointMarker != null) {
            List<UserLiteModel> neighbors = plotPointMarker.getNeighbors();
            List<Residence> residences = plotPointMarker.getResidences();
            List<Residence> unoccupiedResidences = plotPointMarker.getUnoccupiedResidences();

            // Null lists count as size 0.
            int neighborSize = neighbors != null ? neighbors.size() : 0;
            int residenceSize = residences != null ? residences.size() : 0;
            int unoccupiedResidencesSize = unoccupiedResidences != null ? unoccupiedResidences.size() : 0;

            // Show building view mode
            if ((plotPointMarker.isBuilding() || residenceSize >= RESIDENCE_THRESH) &&
                    mode.equals(PlotPointMarker.PlotPointMarkerMode.NeighborhoodMap)) {

                // Example: a plot with 6 residences on the NeighborhoodMap takes this branch even
                // if it is not a building; the same plot in any other mode falls through to the
                // simple layout.
                Building assignedBuilding = plotPointMarker.getBuilding();
                holder.linearLayoutSimpleInfo.setVisibility(View.GONE);
                holder.linearLayoutBuildingInfo.setVisibility(View.VISIBLE);

                // Set building name
                if (assignedBuilding != null) {
                    holder.textViewBuildingName.setText(AudienceExtensionsKt.getName(assignedBuilding));
                    holder.linearLayoutBuildingTitle.setVisibility(View.VISIBLE);
                } else {
                    holder.linearLayoutBuildingTitle.setVisibility(View.GONE);
                }

                // If building is known, use building neighbor size
                neighborSize = (assignedBuilding != null && assignedBuilding.getMemberCount() != 0) ?
                        assignedBuilding.getMemberCount() : neighborSize;

                // Set building neighbor member count
                if (neighborSize <= 0) {
                    // A non-zero member count on the building overrides the list size: member
                    // count 12 with 3 listed neighbors shows 12. A count of 0, or no building,
                    // keeps the list size, and a result of 0 hides this row.
                    holder.linearLayoutBuildingNeighbors.setVisibility(View.GONE);
                } else {
                    String neighborString = context.getResources()
                            .getQuantityString(R.plurals.neighbors,
                                    neighborSize, neighborSize);
                    holder.textViewBuildingNeighbors.setText(neighborString);
                    holder.linearLayoutBuildingNeighbors.setVisibility(View.VISIBLE);
                }

                // Set number of residences that need invites
                if (unoccupiedResidencesSize <= 0) {
                    holder.linearLayoutBuildingNeedInvite.setVisibility(View.GONE);
                } else {
                    // The plural form is chosen by the count, and the count is then formatted into
                    // it: 2 unoccupied residences give the plural text filled with 2.
                    String invitationString = context.getResources().getQuantityString(R.plurals.map_need_invites, unoccupiedResidencesSize);
                    holder.textViewBuildingNeedInvite.setText(String.format(invitationString, unoccupiedResidencesSize));
                    holder.linearLayoutBuildingNeedInvite.setVisibility(View.VISIBLE);
                }
            } else {
                holder.linearLayoutBuildingInfo.setVisibility(View.GONE);
                holder.linearLayoutSimpleInfo.setVisibility(View.VISIBLE);
                // The photo shows only for exactly one neighbor at exactly one residence whose
                // full address is visible. A neighborSize of 1 also means neighbors is non-null
                // here.
                if (neighborSize == 1 && residenceSize == 1) {
                    UserLiteModel neighbor = neighbors.get(0);
                    if (neighbor.isFullAddressVisible()) {
                        holder.imageViewUserProfile.setVisibility(View.VISIBLE);
                        setProfileImageView(neighbor.getUserPhoto(), holder.imageViewUserProfile,
                                R.drawable.avatar_male, marker);
                    } else {
                        holder.imageViewUserProfile.setVisibility(View.GONE);
                    }
                } else {
                    holder.imageViewUserProfile.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Sets the profile image view
     *
     * @param userProfilePhoto        User profile photo
     * @param imageViewProfilePicture Image view profile picture
     * @param defaultImage            Default profile photo
     * @param marker                  Marker whose info window shows the photo
     */
    private void setProfileImageView(Photo userProfilePhoto,
                                     final Avatar imageViewProfilePicture,
                                     int defaultImage,
                                     final Marker marker) {

        // A null photo leaves the avatar unchanged and is only logged.
        if (userProfilePhoto != null) {
            RequestListener<Drawable> listener = new RequestListener<Drawable>() {

                @Override
                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // Returning false lets Glide handle the failure on the target in its usual
                    // way.
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    // The map draws an open info window once, as a still image, so a photo that
                    // arrives later appears only after the window is shown again. A closed window
                    // is not reopened.
                    if (marker != null && marker.isInfoWindowShown()) {
                        updateImageWithDelay(marker, IMAGE_DELAY);
                    }
                    // Returning false lets Glide put the drawable into the avatar as usual before
                    // the delayed redraw runs.
                    return false;
                }
            };

            imageViewProfilePicture.setProfilePhotoWithCallback(userProfilePhoto.getPhotoAttachmentSizedUrl().toString(), listener);
        } else {
            logger.v("userProfilePhoto is null");
        }
    }

    private void updateImageWithDelay(final Marker marker, int delay) {
        // new Handler() binds to the looper of the thread that first reaches this line, and every
        // later post runs on that thread.
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Showing the window again makes the map call getInfoWindow, which returns the
                // already filled view with the photo now set.
                marker.showInfoWindow();
            }
        }, delay);
    }
}
