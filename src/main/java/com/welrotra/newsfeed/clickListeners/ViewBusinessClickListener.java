/*
 * Opens a business page from its numeric page id when the bound view is clicked. It fires the
 * optional tracking callback first, so the click is recorded before the page launches.
 */
package com.welrotra.newsfeed.clickListeners;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.welrotra.config.AppConfigurationStore;
import com.welrotra.recommendations.activity.BusinessPageWebviewLauncher;

/**
 * Click listener used to open the relevant business page.
 **/
public class ViewBusinessClickListener implements View.OnClickListener {
    private final long pageId;
    private final Context context;
    private final Bundle extras;
    private final OnTrackingClickCallback trackingCallback;
    private AppConfigurationStore configurationStore;

    public ViewBusinessClickListener(
            final long pageId,
            final Context context,
            final Bundle extras,
            final OnTrackingClickCallback trackingCallback,
            final AppConfigurationStore configurationStore
    ) {
        this.pageId = pageId;
        this.context = context;
        this.extras = extras;
        this.trackingCallback = trackingCallback;
        this.configurationStore = configurationStore;
    }

    @Override
    public void onClick(View v) {
        trackProfilePhotoClick();
        // The launch runs on every click whether or not a callback was supplied, and the extras
        // are forwarded unchanged.
        BusinessPageWebviewLauncher.startWith(context, pageId, null, extras);
    }

    private void trackProfilePhotoClick() {
        // A null callback is allowed and simply means the click goes untracked.
        if (this.trackingCallback != null) {
            this.trackingCallback.onClick();
        }
    }
}
