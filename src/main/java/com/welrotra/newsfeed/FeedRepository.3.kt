package com.welrotra.newsfeed

import com.welrotra.apollo.fragment.NuxStatesFragment
import com.welrotra.apollo.type.NUXName
import com.welrotra.base.dagger.GQLReposScope
import com.welrotra.core.rx.NonNullRxState
import com.welrotra.core.rx.Optional
import com.welrotra.core.rx.toOptional
import com.welrotra.feedmodel.BasicPostFeedModel
import com.welrotra.feedmodel.Feed
import com.welrotra.feedmodel.FeedContentId
import com.welrotra.feedmodel.FeedEventType
import com.welrotra.feedmodel.FeedEventTypeState
import com.welrotra.feedmodel.FeedModel
import com.welrotra.feedmodel.HasWelrotraId
import com.welrotra.gql.toModel
import com.welrotra.notificationnetworking.repository.NotificationCenterRepository
import com.welrotra.store.ContentStore
import com.welrotra.timber.getLogger
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

@GQLReposScope
class FeedRepository @Inject constructor(
    private val contentStore: Lazy<ContentStore>,
    private val notificationCenterRepository: Lazy<NotificationCenterRepository>
) {
    private val state = NonNullRxState(FeedsState())
    private val feedEvents = PublishSubject.create<FeedEventTypeState>()

    // Set when the video top nav NUX should be shown
    private var shouldShowVideoTopNavNux = false

    /**
     * Maps video top nav NUX state to model
     */
    private fun NuxStatesFragment.AsVideoTopNavNUXState.toModel(): VideoTopNavNUXModel {
        val enabled = isEnabled
        val contentId = contentId
        val title = content?.coachmarkTitle?.fragments?.styledTextFragment?.toModel()
        val description = content?.coachmarkDescription?.fragments?.styledTextFragment?.toModel()
        return VideoTopNavNUXModel(
            enabled = enabled,
            contentId = contentId,
            title = title,
            description = description
        )
    }

    private fun showNuxIfNeeded(nuxStatesFragment: NuxStatesFragment?) {
        // A null fragment or a missing NUX gives null, which the shouldLaunch checks receive as
        // is.
        val goodNeighborPledgeState = nuxStatesFragment?.nuxStates?.firstOrNull {
            it.name == NUXName.GOOD_NEIGHBOR_PLEDGE
        }
        val phoneNudgeState = nuxStatesFragment?.nuxStates?.firstOrNull {
            it.name == NUXName.PHONE_NUMBER_NUDGE
        }
        val contactSyncState = nuxStatesFragment?.nuxStates?.firstOrNull {
            it.name == NUXName.CONTACT_SYNC_INTERSTITIAL
        }
        val videoTopNavState = nuxStatesFragment?.nuxStates?.firstOrNull {
            it.name == NUXName.VIDEO_TOP_NAV
        }

        // Only the first nux in this order that can be shown is launched
        when {
            shouldLaunchGoodNeighborPledge(goodNeighborPledgeState) -> checkForGoodNeighborPledge(goodNeighborPledgeState)
            shouldLaunchPhoneNudge(phoneNudgeState) -> checkForPhoneNudge(phoneNudgeState)
            shouldLaunchContactSyncInterstitial(contactSyncState) -> launchContactSyncInterstitial(contactSyncState)
            shouldShowVideoTopNavNux(videoTopNavState) -> shouldShowVideoTopNavNux = true
        }
    }

    /**
     * Whether this nux has the given name, is enabled and may be shown to the current user
     */
    private fun NuxStatesFragment.NuxState.canShowNux(nuxName: NUXName): Boolean {
        if (name == nuxName && isEnabled) {
            // With no session the user counts as unverified, so the NUX is not shown.
            val currentUserSession = contentStore.get().currentUserSession

            // Can only show the nux to verified users
            return currentUserSession?.isVerified ?: false
        }

        return false
    }

    internal fun removeFeedModel(id: String) {
        this.state.mutate {
            it.removeFeedModel(id)
        }
    }

    fun <CHILD : FeedModel> feedModelStream(id: String): Observable<Optional<CHILD>> {
        return state
            .asObservable()
            .map { (it.getFeedModel<FeedModel>(id) as? CHILD).toOptional() }
            .distinctUntilChanged()
    }

    fun feedEventStream(): Observable<FeedEventTypeState> {
        // Subscribers only receive events emitted after they subscribe; earlier ones are not
        // replayed.
        return feedEvents
    }

    internal fun insertFeedModel(feedModel: FeedModel?, feedInsertions: FeedInsertions?) {
        // A null model is ignored and leaves the state unchanged.
        if (feedModel == null) return
        this.state.mutate {
            it.insertFeedModel(feedModel, feedInsertions)
        }
    }

    /**
     * set the current post to be pinned if it matches the pinnedPostId passed in.
     * otherwise if that pinnedPostId is not matched, just store the feed unedited.
     * if we should mark the pinned post as read, make an API call to do this.
     */
    private fun storeFeed(
        feedContentId: FeedContentId,
        feed: Feed,
        pageListChanged: Boolean,
        pinnedPostId: String? = null,
        markPostAsRead: Boolean = false
    ) {
        val feedModels: Feed = markPostAsPinned(feed, pinnedPostId, markPostAsRead)
        this.state.mutate {
            it.storeFeed(
                feedContentId,
                feedModels,
                pageListChanged
            )
        }

        // The timestamp is updated on every store, whether or not a post was pinned.
        updateLastFeedFetchTimestamp()
    }

    private fun markPostAsPinned(
        feedModels: Feed,
        pinnedPostId: String?,
        markPostAsRead: Boolean
    ): Feed {
        if (pinnedPostId == null) return feedModels

        // Only the first model in the feed is checked, so a pinned post placed further down is
        // neither pinned nor marked read.
        val postToPin: FeedModel? = feedModels.feedModels.firstOrNull()?.takeIf {
            it.id == pinnedPostId
        }
        var updatedFeedModels: Feed = feedModels

        // The notification is marked read for any model with a welrotra id, even one that is not a
        // BasicPostFeedModel and so never gets the pinned flag.
        if (postToPin is HasWelrotraId) {
            markPostNotificationAsRead(welrotraId = postToPin.welrotraId, markPostAsRead)
        }

        if (postToPin is BasicPostFeedModel) {
            // The first presentation feature marks the post as pinned
            val newFeedFeatures = postToPin
                .feedFeatures
                .copy(true)

            // If updateFeedModel returns null, the feed is stored without the pinned flag.
            updatedFeedModels = feedModels.updateFeedModel(
                postToPin.copy(
                    feedFeatures = newFeedFeatures
                )
            ) ?: feedModels
        }
        return updatedFeedModels
    }

    private fun markPostNotificationAsRead(welrotraId: String?, shouldMarkAsRead: Boolean) {
        if (!shouldMarkAsRead) {
            return
        }

        // A null id skips the call. Failures are only logged, and POST_MARKED_AS_READ is emitted
        // only after the call succeeds.
        welrotraId?.let {
            this.notificationCenterRepository.get().markNotificationAsRead(it)
                .subscribe(
                    {
                        this.feedEvents.onNext(FeedEventTypeState(newEvent = FeedEventType.POST_MARKED_AS_READ))
                    },
                    { error ->
                        getLogger().w(error, "Failed to mark post as read for id: $welrotraId")
                    }
                )
        }
    }
}
