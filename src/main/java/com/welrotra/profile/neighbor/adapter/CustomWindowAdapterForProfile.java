/*
 * Supplies the Google Maps info window for profile markers, showing the person's avatar, name and
 * either their address or a prompt to see the street name. A single view is inflated once and
 * refilled by render for whichever marker is opened, using the caller's marker-to-profile map. The
 * avatar loads asynchronously; when it arrives and the window is still open, the marker's window
 * is shown again after a short delay so the map redraws it with the picture. That repeat call
 * finds the window already shown, skips render and returns the same filled view.
 */
package com.welrotra.profile.neighbor.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.welrotra.blocks.avatarandreactions.Avatar;
import com.welrotra.model.user.BaseUserProfile;
import com.welrotra.profile.R;

import java.util.Map;

public class CustomWindowAdapterForProfile implements GoogleMap.InfoWindowAdapter {

    /**
     * Held by reference from the caller; render reads the profile for the tapped marker and needs
     * an entry for every marker this adapter displays.
     */
    private Map<Marker, BaseUserProfile> userProfileMap;

    private View infoWindow;
    private Context context;

    /**
     * Delay in milliseconds between the avatar finishing loading and the info window being
     * redrawn.
     */
    private static final int IMAGE_DELAY = 200;

    /**
     * Created on the first image load, so it is bound to the looper of the thread that makes that
     * call.
     */
    private Handler handler;

    // initialize controls in here
    @SuppressLint("InflateParams")
    public CustomWindowAdapterForProfile(Map<Marker, BaseUserProfile> userProfileMap, Context context) {
        this.userProfileMap = userProfileMap;
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, since the map, not a view hierarchy, hosts the returned view.
        infoWindow = inflater.inflate(R.layout.map_for_profile_info_window, null);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Render only on first opening; the delayed re-show after the image loads finds the window
        // shown and returns the already filled view unchanged.
        if (!marker.isInfoWindowShown()) {
            ViewHolder viewHolder = new ViewHolder(infoWindow);
            render(marker, viewHolder);
        }
        return infoWindow;
     }

    @Override
    public View getInfoContents(Marker marker) {
        // Never consulted for this adapter, since getInfoWindow always returns a non-null view.
        return null;
    }

    /**
     * A new holder is built on each render, but it always wraps the same shared view.
     */
    static class ViewHolder {
        View view;
        Avatar imageViewUserProfile;
        TextView textViewTitle;
        TextView textViewSnippet;

        ViewHolder(View view) {
            this.view = view;
            this.imageViewUserProfile = view.findViewById(R.id.imageViewUserProfile);
            this.textViewTitle = view.findViewById(R.id.textViewTitle);
            this.textViewSnippet = view.findViewById(R.id.textViewSnippet);
        }
    }

    private void updateImageWithDelay(final Marker marker, final int delay) {
        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                marker.showInfoWindow();
            }
        }, delay);
    }

    private void render(final Marker marker, ViewHolder viewHolder) {
        BaseUserProfile baseUserProfile = userProfileMap.get(marker);

        // Requires a non-null profile, photo and sized URL for the marker; the listener below
        // reacts when loading ends.
        viewHolder.imageViewUserProfile.setProfilePhotoWithCallback(baseUserProfile.getPhoto().getPhotoAttachmentSizedUrl().toString(),
                new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e,
                                                Object model,
                                                Target<Drawable> target,
                                                boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide and does not trigger a
                        // redraw.
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(Drawable resource,
                                                   Object model,
                                                   Target<Drawable> target,
                                                   DataSource dataSource,
                                                   boolean isFirstResource) {
                        // Only a window that is still open is redrawn, so a closed window is not
                        // reopened by a late image.
                        if (marker != null && marker.isInfoWindowShown()) {
                            updateImageWithDelay(marker, IMAGE_DELAY);
                        }
                        return false;
                    }

                });

        viewHolder.textViewTitle.setText(baseUserProfile.getCanonicalName());
        String snippet;
        // The full address is shown only when the profile allows it; otherwise a fixed string from
        // resources is used.
        if (baseUserProfile.isFullAddressVisible()) {
            snippet = baseUserProfile.getVisibleAddress();
        } else {
            snippet = context.getString(R.string.profile_neighbors_see_street_name);
        }
        viewHolder.textViewSnippet.setText(snippet);
    }
}
