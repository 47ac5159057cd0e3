/*
 * Immutable display settings for a feed item, with separate reaction bar styles for feed and
 * detail views and nullable top-hat models for each.
 */
package com.welrotra.feedmodel

data class PresentationFeaturesModel(
    val isPinnedPost: Boolean,
    val actionBarType: ReactionBarType,
    val detailViewActionBarType: ReactionBarType,
    val urgentAlert: Boolean,
    val groupTopHat: Boolean,
    val welcome: Boolean,
    val sponsorTopHat: Boolean,
    val showFullImage: Boolean,
    val agencyTopHat: Boolean,
    val businessTopHat: Boolean,
    val feedTopHat: TopHatModel?,
    val detailTopHat: TopHatModel?
) {
    companion object {
        /**
         * Baseline with every flag false, DEFAULT for both bars and no top hats.
         */
        val NONE = PresentationFeaturesModel(false, ReactionBarType.DEFAULT, ReactionBarType.DEFAULT, false, false, false, false, false, false, false, null, null)
    }
}
