/*
 * Immutable data for one topic preference row: its topic type, subscription state, display name
 * and image.
 */
package com.welrotra.settings.feed

import com.welrotra.apollo.type.NgcSubscriptionState
import com.welrotra.apollo.type.NgcTopicType
import com.welrotra.media.Image

data class NgcPreferencesListItem (
    val type: NgcTopicType,
    val subscription: NgcSubscriptionState,
    val name: String = "",
    val image: Image
)
