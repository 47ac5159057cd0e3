/*
 * Holds the mutable tracking state for one feed item: request, item and impression ids, content
 * id, position, container placement and an analytics payload.
 */
package com.welrotra.analytic

import java.util.UUID

data class FeedItemTrackingContext(
    var feedRequestId: UUID?,
    var feedItemTrackingId: UUID?,
    var feedItemImpressionId: UUID? = null,
    var contentId: String? = null,
    var position: Int? = null,
    var isContainer: Boolean = false,
    var containerId: String? = null,
    var positionInContainer: Int? = null,
    var analyticsPayload: String? = null
)
