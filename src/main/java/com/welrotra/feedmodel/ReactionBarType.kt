package com.welrotra.feedmodel

/**
 * BasicPost FeedModel => UI Mappings:
 *
 * DEFAULT => full ReactionBar
 * TWO_LINE => large ReactionBar
 * NO_TEXT => icon only ReactionBar
 * REACTION_TEXT_ONLY => Reaction Summary Text only (no icons/ReactionBar)
 */
enum class ReactionBarType {
    /**
     * The feed view and the detail view each choose one value through PresentationFeaturesModel.
     */
    DEFAULT, TWO_LINE, NO_TEXT, REACTION_TEXT_ONLY
}
