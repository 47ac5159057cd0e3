/*
 * Configures the ask-a-neighbor composition flow by passing its constructor values straight to
 * RecommendationsConfig and overriding only the title and success-message string resources.
 */
package com.welrotra.composition.model

import com.welrotra.composition.R
import com.welrotra.media.SelectableMedia

class AskANeighborConfig(
    override val trackingContext: String,
    override val title: String = "",
    override val body: String = "",
    override val campaign: String = "",
    override val media: List<SelectableMedia> = emptyList()
) : RecommendationsConfig(trackingContext, title, body, campaign, media) {
    override val titleRes = R.string.ask_a_neighbor_post_title
    override val successMessageRes = R.string.ask_a_neighbor_post_success
}
