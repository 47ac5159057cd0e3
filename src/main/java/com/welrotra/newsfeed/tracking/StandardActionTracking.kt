/*
 * Sends the tracking event attached to a StandardActionModel, turning its JSON metadata string
 * into a property map with Moshi and adding the given scope.
 */
package com.welrotra.newsfeed.tracking

import com.welrotra.analytic.Tracking
import com.welrotra.network.parsing.MoshiProvider
import com.welrotra.standardAction.StandardActionModel
import com.squareup.moshi.Types

class StandardActionTracking(private val tracking: Tracking) {

    // Generic tracking for StandardAction buttons
    fun trackAction(standardAction: StandardActionModel, trackingScope: String? = null) {
        // With no trackingEvent nothing is sent. With null metadata the properties are null and
        // trackingScope is dropped. Metadata that parses to null becomes an empty map, so scope is
        // still added. Malformed JSON makes Moshi's fromJson throw, and nothing here catches it.
        standardAction.trackingEvent?.let { trackingEvent ->
            tracking.trackAction(
                trackingEvent,
                standardAction.trackingMetadata
                    ?.let {
                        // Parse the JSON metadata into a map, treating a null result as empty
                        (
                            MoshiProvider.moshi
                                .adapter<Map<String, Any>>(
                                    Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
                                )
                                .fromJson(it) ?: emptyMap()
                            ).toMutableMap()
                    }
                    ?.apply { if (trackingScope != null) put("scope", trackingScope) },
            )
        }
    }
}
