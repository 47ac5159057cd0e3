package com.welrotra.feedmodel

import com.welrotra.styledbutton.StyledButtonModel

/**
 * Represents one sub-item in a FeedRollup. These sub-items must directly translatable to
 * Cards
 */
interface FeedRollupItem {
    val id: String
    /**
     * A non-null String here, unlike the nullable UUID trackingId on FeedModel.
     */
    val trackingId: String
    val ctaButton: StyledButtonModel?
    val link: String?
    val type: FeedRollupCardType

    /**
     * Optional analytics payload string that should be serialized and added to outgoing
     * analytic events. The format of this data is opaque to this object.
     */
    val analyticsPayload: String?
}
