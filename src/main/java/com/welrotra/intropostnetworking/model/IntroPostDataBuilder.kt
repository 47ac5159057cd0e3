/*
 * Mutable builder with a default for every property: callers set only the fields they need, then
 * build copies the current values into an IntroPostData.
 */
package com.welrotra.intropostnetworking.model

import com.welrotra.feedmodel.AvailableAudienceModel
import com.welrotra.feedmodel.AvailableAudienceModelBuilder

data class IntroPostDataBuilder(
    var availableAudience: List<AvailableAudienceModel> = listOf(AvailableAudienceModelBuilder().build()),
    var cards: List<IntroPostCard> = listOf(IntroPostCard.FreeFormCard("", "placeholder", 0, 0, "body")),
    var displayName: String? = null,
    var instructions: String? = null,
    var ownNeighborhoodId: String? = null,
    var profilePictureUrl: String? = null,
    var legacyPostId: String? = null,
    var postWelrotraId: String? = null,
    var selectedCardIndex: Int = 0,
    var title: String? = null
) {

    /**
     * Arguments are positional, so their order must track IntroPostData's constructor parameters.
     */
    fun build() = IntroPostData(
        availableAudience,
        cards,
        displayName,
        instructions,
        ownNeighborhoodId,
        profilePictureUrl,
        legacyPostId,
        postWelrotraId,
        selectedCardIndex,
        title
    )
}
