/*
 * Opens the detail screen for a story when the user taps its view, by feeding raw touch events
 * through a gesture detector instead of relying on click handling. The detector is built once in
 * the constructor. Its single-tap-up callback fires the optional tracking callback and then starts
 * the detail activity for the held story id and extras.
 */
package com.welrotra.newsfeed.clickListeners;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import com.welrotra.activity.DetailFeedActivity;

/**
 * Touch listener used to open the detail view for the post item tapped.
 *
 * Counterpart of {@link StoryViewClickListener}.
 * Unlike {@link StoryViewClickListener} which implements a ClickListener, this class implements a TouchListener.
 *
 **/
public class StoryViewTouchListener implements View.OnTouchListener {
    protected final String storyId;

    private final Context context;
    private GestureDetectorCompat gestureDetectorCompat;
    protected final Bundle extras;
    protected OnTrackingClickCallback trackingCallback;

    public StoryViewTouchListener(
            final Context context, final String storyId, final Bundle extras) {
        this.context = context;
        this.storyId = storyId;
        this.extras = extras;
        // Built once per listener and reused for every event, so the detector keeps its gesture
        // state across the down and up of a tap.
        this.gestureDetectorCompat = new GestureDetectorCompat(
                context,
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent e) {
                        launchDetailView();
                        return super.onSingleTapUp(e);
                    }
                }
        );
    }

    public StoryViewTouchListener(final Context context, final String storyId) {
        this(context, storyId, null);
    }

    public void setTrackingListener(OnTrackingClickCallback callback) {
        this.trackingCallback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        gestureDetectorCompat.onTouchEvent(event);
        // Returning false leaves the event unconsumed, so the view and any other handlers still
        // receive it; the detector only observes.
        return false;
    }

    protected void launchDetailView() {
        if (this.trackingCallback != null) {
            this.trackingCallback.onClick();
        }
        Intent intent = DetailFeedActivity.getIntentForDetail(context, storyId, extras);
        context.startActivity(intent);
    }

}
