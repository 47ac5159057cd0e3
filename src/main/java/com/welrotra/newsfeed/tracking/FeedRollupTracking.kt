/*
 * Builds analytics payloads for a single feed rollup and sends them through Tracking, and also
 * reports card impressions to FeedTracking. Factory holds the shared dependencies, and each create
 * call binds a new instance to one FeedRollup. Most methods read the container id, analytics
 * payload, scope and rollup name from that rollup. Payloads are maps with a nested "extra_data"
 * map, and a non-null scope is written both at the top level and inside extra_data. Instances hold
 * no state beyond their constructor values, so calls may come in any order, but
 * trackFeedContainerView also fires the byline view.
 */
package com.welrotra.newsfeed.tracking

import android.app.Application
import com.welrotra.analytic.DynamicTrackingView
import com.welrotra.analytic.FeedTracking
import com.welrotra.analytic.StaticTrackingView
import com.welrotra.analytic.Tracking
import com.welrotra.blocks.rollup.RollupEventHandler
import com.welrotra.feedmodel.CarouselRollup
import com.welrotra.feedmodel.FeedRollup
import com.welrotra.feedmodel.RollupTypeModel

/**
 * Code outside this module cannot call the constructor, so it gets instances through
 * Factory.create.
 */
class FeedRollupTracking internal constructor(
    private val tracking: Tracking,
    private val feedTracking: FeedTracking,
    private val application: Application,
    private val rollup: FeedRollup<*>,
) {
    /**
     * Holds the dependencies shared by every rollup, so callers only supply the rollup to create.
     */
    class Factory(
        private val tracking: Tracking,
        private val feedTracking: FeedTracking,
        private val application: Application,
    ) {

        fun create(rollup: FeedRollup<*>): FeedRollupTracking {
            return FeedRollupTracking(tracking, feedTracking, application, rollup)
        }
    }

    /**
     * Builds the card-level payload shared by card clicks, card button clicks and card views.
     * Nullable payload, link and scope are added only when non-null. Example: scope "home" and
     * cardLink null give {content_id, extra_data={position, tracking_id, card_type, container_id,
     * rollup_name, scope="home"}, scope="home"}, with no card_link key.
     */
    private fun createTrackingParams(
        contentId: String,
        position: Int,
        trackingId: String,
        cardType: String,
        containerId: String,
        analyticsPayload: String?,
        cardLink: String?,
        scope: String?,
        rollupName: String?,
    ): Map<String, Any> {
        // The outer map allows only non-null values, while extra_data is typed Any?, so
        // rollup_name is stored there even when it is null.
        return mutableMapOf<String, Any>(
            "content_id" to contentId,
            "extra_data" to (
                mutableMapOf<String, Any?>(
                    "position" to position,
                    "tracking_id" to trackingId,
                    "card_type" to cardType,
                    CONTAINTER_ID to containerId,
                    ROLLUP_NAME to rollupName,
                ).apply {
                    analyticsPayload?.let { put("analytics_payload", analyticsPayload) }
                    cardLink?.let { put(CARD_LINK, cardLink) }
                    scope?.let { put("scope", scope) }
                }
                )
        ).apply {
            // Scope is repeated at the top level, so it appears in both places.
            scope?.let { put("scope", scope) }
        }
    }

    /**
     * Has no content_id, only an extra_data map built from the bound rollup; trackRollupCTAClick
     * and trackRollupScroll use the same shape.
     */
    fun trackBylineClick() {
        mutableMapOf<String, Any>(
            "extra_data" to (
                mutableMapOf(
                    CONTAINTER_ID to rollup.containerId,
                ).apply {
                    rollup.analyticsPayload?.let { put("analytics_payload", it) }
                    rollup.analyticsScope?.let { put("scope", it) }
                    rollup.rollupName?.let { put(ROLLUP_NAME, it) }
                }
                )
        ).apply {
            rollup.analyticsScope?.let { put("scope", it) }
        }.let { tracking.trackAction(ROLLUP_BYLINE_CLICK, it) }
    }

    /**
     * Builds extra_data first and then wraps it with content_id set to the rollup's container id
     * and the given position. The caller passes scope and payload instead of having them read from
     * the rollup.
     */
    fun trackFeedContainerView(
        position: Int,
        numTotalCards: Int,
        analyticsPayload: String?,
        scope: String?,
        rollupType: RollupTypeModel,
        rollupItems: List<String>,
    ) {
        mutableMapOf<String, Any>(
            NUM_TOTAL_CARDS to numTotalCards,
        ).apply {
            analyticsPayload?.let { put("analytics_payload", it) }
            // Stores the name of rollupType rather than the object itself.
            put(ROLLUP_TYPE, rollupType.name)
            scope?.let { put("scope", it) }
            rollup.rollupName?.let { put(ROLLUP_NAME, it) }
            put(ROLLUP_ITEMS, rollupItems)
        }.let { extraData ->
            mutableMapOf<String, Any>(
                "content_id" to rollup.containerId,
                "position" to position,
            ).apply {
                put("extra_data", extraData)
                scope?.let { put("scope", it) }
            }
        }.let { tracking.trackView(StaticTrackingView.FEED_CONTAINER_VIEW, it) }
        // Every container view is followed by a byline view attempt, which sends something only
        // for a CarouselRollup that has a byline view event.
        trackBylineView()
    }

    /**
     * Payload identical to trackBylineClick; only the action name differs.
     */
    fun trackRollupCTAClick() {
        mutableMapOf<String, Any>(
            "extra_data" to (
                mutableMapOf(
                    CONTAINTER_ID to rollup.containerId,
                ).apply {
                    rollup.analyticsPayload?.let { put("analytics_payload", it) }
                    rollup.analyticsScope?.let { put("scope", it) }
                    rollup.rollupName?.let { put(ROLLUP_NAME, it) }
                }
                )
        ).apply {
            rollup.analyticsScope?.let { put("scope", it) }
        }.let { tracking.trackAction(ROLLUP_CTA_CLICK, it) }
    }

    /**
     * Unlike the other rollup-level clicks, this one also sets content_id, using the container id.
     */
    fun trackRollupExpandClick() {
        mutableMapOf<String, Any>(
            "content_id" to rollup.containerId,
            "extra_data" to (
                mutableMapOf(
                    CONTAINTER_ID to rollup.containerId,
                ).apply {
                    rollup.analyticsPayload?.let { put("analytics_payload", it) }
                    rollup.analyticsScope?.let { put("scope", it) }
                    rollup.rollupName?.let { put(ROLLUP_NAME, it) }
                }
                )
        ).apply {
            rollup.analyticsScope?.let { put("scope", it) }
        }.let { tracking.trackAction(ROLLUP_EXPAND_CLICK, it) }
    }

    /**
     * The direction goes in as its value under scroll_direction, next to the usual rollup fields.
     */
    fun trackRollupScroll(scrollDirection: RollupEventHandler.ScrollDirection) {
        mutableMapOf<String, Any>(
            "extra_data" to (
                mutableMapOf(
                    SCROLL_DIRECTION to scrollDirection.value,
                    CONTAINTER_ID to rollup.containerId,
                ).apply {
                    rollup.analyticsPayload?.let { put("analytics_payload", it) }
                    rollup.analyticsScope?.let { put("scope", it) }
                    rollup.rollupName?.let { put(ROLLUP_NAME, it) }
                }
                )
        ).apply {
            rollup.analyticsScope?.let { put("scope", it) }
        }.let { tracking.trackAction(ROLLUP_SCROLL, it) }
    }

    /**
     * Does not read the bound rollup; container id, post ids and scope all come from the caller.
     * The properties always carry action "thank", and the event name is chosen by isWelcome: true
     * sends "welcome_all", false sends "unwelcome_all".
     */
    fun trackWelcomeOrUnwelcome(isWelcome: Boolean, containerId: String, postIds: List<String>, scope: String?) {
        mutableMapOf<String, Any>(
            "action" to THANK,
            "extra_data" to mutableMapOf(
                CONTAINTER_ID to (containerId),
                POST_IDS to postIds,
            ).apply {
                scope?.let { put("scope", it) }
            },
        ).apply {
            scope?.let { put("scope", it) }
        }
            .let { tracking.trackAction(if (isWelcome) WELCOME_ALL else UNWELCOME_ALL, it) }
    }

    /**
     * Looks up the item by contentId and sends its tracking id, type name, payload and link
     * together with the rollup-level fields.
     */
    fun trackCardClick(contentId: String, position: Int) {
        rollup.getRollupItemById(contentId)
            .let { rollupItem ->
                createTrackingParams(
                    contentId = contentId,
                    position = position,
                    trackingId = rollupItem.trackingId,
                    cardType = rollupItem.type.name,
                    containerId = rollup.containerId,
                    analyticsPayload = rollupItem.analyticsPayload,
                    cardLink = rollupItem.link,
                    scope = rollup.analyticsScope,
                    rollupName = rollup.rollupName,
                )
            }.let { tracking.trackAction(ROLLUP_CARD_CLICK, it) }
    }

    /**
     * Same parameters as trackCardClick; only the action name differs.
     */
    fun trackCardButtonClick(contentId: String, position: Int) {
        rollup.getRollupItemById(contentId)
            .let { rollupItem ->
                createTrackingParams(
                    contentId = contentId,
                    position = position,
                    trackingId = rollupItem.trackingId,
                    cardType = rollupItem.type.name,
                    containerId = rollup.containerId,
                    analyticsPayload = rollupItem.analyticsPayload,
                    cardLink = rollupItem.link,
                    scope = rollup.analyticsScope,
                    rollupName = rollup.rollupName,
                )
            }.let { tracking.trackAction(ROLLUP_CARD_CTA_CLICK, it) }
    }

    /**
     * Sends two events: a ROLLUP_CARD_VIEW without card_link, then an impression to FeedTracking
     * that carries the card size.
     */
    fun trackRollupCardView(contentId: String, position: Int, cardWidth: Int, cardHeight: Int) {
        val rollupItem = rollup.getRollupItemById(contentId)
        createTrackingParams(
            contentId = contentId,
            position = position,
            trackingId = rollupItem.trackingId,
            cardType = rollupItem.type.name,
            containerId = rollup.containerId,
            analyticsPayload = rollupItem.analyticsPayload,
            cardLink = null,
            scope = rollup.analyticsScope,
            rollupName = rollup.rollupName,
        ).let { tracking.trackView(StaticTrackingView.ROLLUP_CARD_VIEW, it) }

        // The density comes from the application's display metrics as scaledDensity, so the
        // reported card size is read alongside the device's current scaling.
        feedTracking.trackRolledUpFeedItemImpression(
            containerFeedModelId = rollup.containerId,
            feedModelId = contentId,
            feedItemTrackingId = rollupItem.trackingId,
            positionInContainer = position,
            cardWidth = cardWidth,
            cardHeight = cardHeight,
            displayDensity = application.resources.displayMetrics.scaledDensity,
            analyticsPayload = rollupItem.analyticsPayload,
        )
    }

    /**
     * Rollup is a private val, so the is-check smart-casts it to reach byline. If the byline or
     * its viewEvent is null, nothing is sent. The properties hold only analytics_payload, and only
     * when the rollup has one.
     */
    fun trackBylineView() {
        if (rollup is CarouselRollup) {
            rollup.byline?.viewEvent?.let { impressionEvent ->
                DynamicTrackingView(impressionEvent).let { tracking.trackView(item = it, properties = mutableMapOf<String, Any>().apply { rollup.analyticsPayload?.let { put("analytics_payload", it) } }) }
            }
        }
    }

    /**
     * Event names and property keys used in the payloads above.
     */
    companion object {
        const val NUM_TOTAL_CARDS = "num_total_cards"
        const val POST_IDS = "post_ids"
        const val THANK = "thank"
        const val WELCOME_ALL = "welcome_all"
        const val UNWELCOME_ALL = "unwelcome_all"
        const val ROLLUP_CARD_CLICK = "rollup_card_click"
        const val ROLLUP_CARD_CTA_CLICK = "rollup_card_cta_click"
        const val ROLLUP_CTA_CLICK = "rollup_cta_click"
        const val ROLLUP_SCROLL = "rollup_scroll"
        const val ROLLUP_EXPAND_CLICK = "rollup_expand_click"
        const val ROLLUP_BYLINE_CLICK = "rollup_byline_click"
        const val SCROLL_DIRECTION = "scroll_direction"
        const val CONTAINTER_ID = "container_id"
        const val ROLLUP_TYPE = "rollup_type"
        const val ROLLUP_ITEMS = "rollup_items"
        const val ROLLUP_NAME = "rollup_name"
        const val CARD_LINK = "card_link"
    }
}
