package com.welrotra.newsfeed.clickListeners;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welrotra.activity.DetailFeedActivity;

/**
 * Click listener used to open the detail view for the post item clicked.
 *
 * Counterpart of {@link StoryViewTouchListener}.
 * Unlike {@link StoryViewTouchListener} which implements a TouchListener, this class implements a ClickListener
 * and starts the detail view in a new task.
 *
 **/
public class StoryViewClickListener implements View.OnClickListener {
    protected final String storyId;

    private final Context context;
    protected final Bundle extras;
    protected OnTrackingClickCallback trackingCallback;

    public StoryViewClickListener(
            final Context context, final String storyId, final Bundle extras) {
        this.context = context;
        this.storyId = storyId;
        this.extras = extras;
    }

    public StoryViewClickListener(final Context context, final String storyId) {
        this(context, storyId, null);
    }

    public void setTrackingListener(OnTrackingClickCallback callback) {
        this.trackingCallback = callback;
    }

    @Override
    public void onClick(View v) {
        if (this.trackingCallback != null) {
            this.trackingCallback.onClick();
        }
        Intent intent = DetailFeedActivity.Companion.getIntentForDetail(context, storyId, extras);
        // NEW_TASK lets this start from a context that is not an Activity, such as the application
        // context. Without it, such a start throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
