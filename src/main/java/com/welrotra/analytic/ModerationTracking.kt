/*
 * Records moderation screen views and actions through the injected Tracking. Most methods decode a
 * JSON metadata string into a parameter map, stamp a "scope" entry on it and forward it under a
 * fixed view or action name. The scope is MODERATION_TOOL, except in trackViewVoteSummary, which
 * takes it from the caller, and trackActionVote, which picks it from isToolMode. When the metadata
 * is null no map exists, so no scope is added and null properties are passed on.
 */
package com.welrotra.analytic

import com.welrotra.analytic.StaticTrackingAction.REPORTED_CONTENT_LEAVE_NOTE_CANCEL
import com.welrotra.analytic.StaticTrackingAction.REPORTED_CONTENT_LEAVE_NOTE_SAVE
import com.welrotra.analytic.StaticTrackingAction.REPORTED_CONTENT_PAGINATION_NEXT
import com.welrotra.analytic.StaticTrackingAction.REPORTED_CONTENT_PAGINATION_PREVIOUS
import com.welrotra.analytic.StaticTrackingAction.REPORTED_CONTENT_VOTE_CHOICE
import com.welrotra.analytic.StaticTrackingView.REPORTED_CONTENT_PAGE_VIEW
import com.welrotra.analytic.StaticTrackingView.REPORTED_CONTENT_TILE
import com.welrotra.analytic.StaticTrackingView.REPORTED_CONTENT_VOTE_DETAIL
import com.welrotra.network.parsing.MoshiProvider
import com.squareup.moshi.Types

class ModerationTracking(
    val tracking: Tracking
) {

    fun trackViewContentPage() {
        // No metadata is involved here, so this is the only method whose scope is sent even
        // without metadata.
        val params = mutableMapOf<String, Any>("scope" to MODERATION_TOOL)
        tracking.trackView(REPORTED_CONTENT_PAGE_VIEW, params)
    }

    fun trackViewContentTile(trackingMetadata: String?) {
        val params = extractParams(trackingMetadata)
        // Null metadata makes params null, so the safe call skips the scope and trackView receives
        // no properties at all.
        params?.put("scope", MODERATION_TOOL)
        tracking.trackView(REPORTED_CONTENT_TILE, params)
    }

    fun trackViewVoteSummary(scope: String, trackingMetadata: String?) {
        val params = extractParams(trackingMetadata)
        params?.put("scope", scope)
        tracking.trackView(REPORTED_CONTENT_VOTE_DETAIL, params)
    }

    fun trackActionPaginationNext(trackingMetadata: String?) {
        val params = extractParams(trackingMetadata)
        params?.put("scope", MODERATION_TOOL)
        tracking.trackAction(REPORTED_CONTENT_PAGINATION_NEXT.eventName, params)
    }

    fun trackActionPaginationPrevious(trackingMetadata: String?) {
        val params = extractParams(trackingMetadata)
        params?.put("scope", MODERATION_TOOL)
        tracking.trackAction(REPORTED_CONTENT_PAGINATION_PREVIOUS.eventName, params)
    }

    fun trackActionVote(choiceId: String, trackingMetadata: String?, isToolMode: Boolean) {
        val params = extractParams(trackingMetadata)
        params?.run {
            put(CHOICE_ID, choiceId)
            // Example: with isToolMode false the map gets scope "MODERATION_IN_FEED" next to
            // choice_id; both are added only when metadata was present.
            if (isToolMode) put("scope", MODERATION_TOOL) else put("scope", MODERATION_IN_FEED)
        }
        tracking.trackAction(REPORTED_CONTENT_VOTE_CHOICE.eventName, params)
    }

    fun trackActionSaveNote(trackingMetadata: String?) {
        val params = extractParams(trackingMetadata)
        params?.put("scope", MODERATION_TOOL)
        tracking.trackAction(REPORTED_CONTENT_LEAVE_NOTE_SAVE.eventName, params)
    }

    fun trackActionCancelNote(trackingMetadata: String?) {
        val params = extractParams(trackingMetadata)
        params?.put("scope", MODERATION_TOOL)
        tracking.trackAction(REPORTED_CONTENT_LEAVE_NOTE_CANCEL.eventName, params)
    }

    // Parses the JSON metadata into a mutable map; null metadata yields null, unparseable-to-null JSON yields an empty map
    private fun extractParams(trackingMetadata: String?): MutableMap<String, Any>? {
        return trackingMetadata?.let {
            // Builds the reflective type for a String-keyed map of Any, so Moshi decodes any JSON
            // object, with nested values as its generic maps, lists, strings, doubles or booleans.
            val type = Types.newParameterizedType(
                MutableMap::class.java,
                String::class.java,
                Any::class.java
            )
            // The result is copied into a mutable map so callers can add their scope. Malformed
            // JSON is not caught here, so Moshi's exception reaches the calling track method.
            val jsonAdapter = MoshiProvider.moshi.adapter<Map<String, Any>>(type)
            (jsonAdapter.fromJson(it) ?: emptyMap()).toMutableMap()
        }
    }

    companion object {
        /**
         * Values written into the "scope" parameter; only the vote action can send
         * MODERATION_IN_FEED.
         */
        const val MODERATION_IN_FEED = "MODERATION_IN_FEED"
        const val MODERATION_TOOL = "MODERATION_TOOL"
        const val CHOICE_ID = "choice_id"
    }
}
