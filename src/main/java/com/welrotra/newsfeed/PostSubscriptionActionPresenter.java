/*
 * Shows a post's subscription state on a banner in the hosting activity and raises a toast when
 * that state changes. When the unsubscribe-banner config flag is on and the post is not sponsored,
 * the constructor subscribes an observer to the repository's updates for the post and then asks
 * the repository to fetch it. Each status arrives on the main thread and goes to the subscribed or
 * unsubscribed handler. lastPostSubscriptionStatus remembers the previous state, so only real
 * changes raise a toast, never the first status.
 */
package com.welrotra.newsfeed;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.collect.ImmutableMap;
import com.welrotra.analytic.StaticTrackingAction;
import com.welrotra.analytic.Tracking;
import com.welrotra.api.content.PostSubscriptionRepository;
import com.welrotra.blocks.alerts.Toast;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.util.rxjava.BaseObserver;
import com.welrotra.feed.R;
import com.welrotra.feedmodel.BasePromoFeedModelKt;
import com.welrotra.feedmodel.Interactable;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ScopeProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Presenter for the post subscription status banner and its toasts.
 */
public class PostSubscriptionActionPresenter {

    private String postId;
    private boolean showBanner;
    private PostSubscriptionRepository postSubscriptionRepository;
    private LinearLayout linearLayoutSubscriptionStatusBanner;
    private PostSubscriptionStatusBannerDisplayState lastPostSubscriptionStatus;
    private Activity activity;
    private Tracking tracking;

    /**
     * The feed model is read only for its id and for the sponsored check; it is not kept.
     */
    public PostSubscriptionActionPresenter(Interactable feedModel, boolean showBanner, PostSubscriptionRepository postSubscriptionRepository, Activity activity, Tracking tracking, ScopeProvider scopeProvider, AppConfigurationStore appConfigurationStore) {
        this.postId = feedModel.getId();
        this.showBanner = showBanner;
        this.postSubscriptionRepository = postSubscriptionRepository;
        this.activity = activity;
        this.tracking = tracking;
        this.lastPostSubscriptionStatus = PostSubscriptionStatusBannerDisplayState.UNKNOWN;

        // The banner is looked up once in the activity's layout. If the layout lacks that id,
        // findViewById returns null, and the populate methods throw when they touch it.
        linearLayoutSubscriptionStatusBanner = activity.findViewById(R.id.linearLayoutSubscriptionStatusBanner);

        if (appConfigurationStore.isUnsubscribeFromPostBannerEnabled()) {
            if (BasePromoFeedModelKt.isSponsoredPost(feedModel)) {
                // For a sponsored post, and whenever the flag is off, no observer is registered
                // and no fetch is made. The banner is then left as the layout has it, and no
                // toasts are shown.
                return;
            }

            // Results are moved to the main thread because the handlers change views and show
            // toasts, and AutoDispose ends the subscription when the given scope ends. The
            // observer is subscribed before fetch is called, so it is already in place when the
            // fetched status is published.
            postSubscriptionRepository.observeForUpdates(this.postId)
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(scopeProvider))
            .subscribe(new PostSubscriptionStatusSubscriber());

            postSubscriptionRepository.fetch(this.postId);
        }
    }

    /* package */ void populateForSubscribed() {
        // The banner is shown and made clickable only while showBanner is true.
        // populateForUnsubscribed clears that flag, so after an unsubscribed status, a later
        // subscribed status still toasts but does not bring the banner back.
        if (showBanner) {
            final TextView textViewSubscriptionStatus = linearLayoutSubscriptionStatusBanner.findViewById(R.id.textViewSubscriptionAction);
            textViewSubscriptionStatus.setText(R.string.post_unsubscribe_banner);
            linearLayoutSubscriptionStatusBanner.setVisibility(View.VISIBLE);

            linearLayoutSubscriptionStatusBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    postSubscriptionRepository.unsubscribeToPost(postId);
                    tracking.trackClick(StaticTrackingAction.POST_UNSUBSCRIBE_BANNER, ImmutableMap.of("content_id", postId));
                    // The banner hides at once without waiting for the repository. If the
                    // repository then emits an unsubscribed status, the last state is SUBSCRIBED,
                    // so the unsubscribe toast follows.
                    linearLayoutSubscriptionStatusBanner.setVisibility(View.GONE);
                }
            });
        }

        if (this.wasStateUpdated(PostSubscriptionStatusBannerDisplayState.SUBSCRIBED)) {
            Toast.make(activity, R.string.post_subscribe_success, Toast.Duration.SHORT).show();
        }

        // This is set only after the toast check, because that check compares against the previous
        // state.
        this.lastPostSubscriptionStatus = PostSubscriptionStatusBannerDisplayState.SUBSCRIBED;
    }

    /* package */ void populateForUnsubscribed() {
        linearLayoutSubscriptionStatusBanner.setVisibility(View.GONE);

        if (this.wasStateUpdated(PostSubscriptionStatusBannerDisplayState.UNSUBSCRIBED)) {
            Toast.make(activity, R.string.post_unsubscribe_success, Toast.Duration.SHORT).show();
        }

        this.lastPostSubscriptionStatus = PostSubscriptionStatusBannerDisplayState.UNSUBSCRIBED;
        this.showBanner = false;
    }

    private void populateForError() {
        // An error before any status has arrived stays silent. After a known status, it shows a
        // connection toast and leaves both the state and the banner unchanged.
        if (this.lastPostSubscriptionStatus != PostSubscriptionStatusBannerDisplayState.UNKNOWN) {
            Toast.make(activity, R.string.error_trouble_connecting, Toast.Duration.SHORT).show();
        }
    }

    /**
     * Returns false while no status has been seen, so the first status never toasts. For example,
     * UNKNOWN then SUBSCRIBED gives no toast, SUBSCRIBED then UNSUBSCRIBED gives one, and
     * SUBSCRIBED then SUBSCRIBED gives none.
     */
    private boolean wasStateUpdated(PostSubscriptionStatusBannerDisplayState state) {
        return this.lastPostSubscriptionStatus == PostSubscriptionStatusBannerDisplayState.UNKNOWN
                ? false
                : state != this.lastPostSubscriptionStatus;
    }

    private enum PostSubscriptionStatusBannerDisplayState {
        UNKNOWN,
        SUBSCRIBED,
        UNSUBSCRIBED
    }

    /**
     * Observer for SubscriptionStatus from {@link PostSubscriptionRepository}.
     */
    private class PostSubscriptionStatusSubscriber extends BaseObserver<PostSubscriptionStatus> {
        @Override
        public void onError(Throwable e) {
            populateForError();
        }

        @Override
        public void onNext(final PostSubscriptionStatus postSubscriptionStatus) {
            if (postSubscriptionStatus.isSubscribedToPost()) {
                populateForSubscribed();
            } else {
                populateForUnsubscribed();
            }
        }
    }
}
