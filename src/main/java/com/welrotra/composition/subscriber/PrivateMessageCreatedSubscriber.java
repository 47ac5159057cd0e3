/*
 * Closes the hosting activity when a private-message request ends, whether it succeeds or fails.
 * On success it sets RESULT_OK and finishes. On error it first shows a long toast that includes
 * the agency name, then also sets RESULT_OK and finishes. The activity is held only weakly, so
 * both callbacks do nothing once it has been collected.
 */
package com.welrotra.composition.subscriber;

import android.app.Activity;
import android.content.Intent;

import com.welrotra.blocks.alerts.Toast;
import com.welrotra.chat.ChatSummary;
import com.welrotra.composition.R;
import com.welrotra.core.util.rxjava.BaseObserver;

import java.lang.ref.WeakReference;

/**
 * Used to observe private message creation.
 */
public class PrivateMessageCreatedSubscriber extends BaseObserver<ChatSummary> {
    private WeakReference<Activity> activity;
    private String agencyName;

    public PrivateMessageCreatedSubscriber(Activity activity, String agencyName) {
        this.activity = new WeakReference<Activity>(activity);
        this.agencyName = agencyName;
    }

    @Override
    public void onError(Throwable e) {
        // If the activity is gone, return before anything touches it; the toast and finish calls
        // below all dereference it.
        if (activity.get() == null) return;

        Toast.make(activity.get().getBaseContext(),
                activity.get().getString(R.string.crime_and_safety_private_message_error, agencyName),
                Toast.Duration.LONG).show();

        Intent intent = new Intent();
        activity.get().setResult(Activity.RESULT_OK, intent);
        activity.get().finish();
    }

    @Override
    public void onNext(ChatSummary messageModel) {
        if (activity.get() == null) return;

        Intent intent = new Intent();
        activity.get().setResult(Activity.RESULT_OK, intent);
        activity.get().finish();
    }
}
