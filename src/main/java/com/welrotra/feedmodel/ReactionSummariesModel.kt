package com.welrotra.feedmodel

import com.welrotra.reactions.ReactionSummaryModel

/**
 * The reactions on a post or comment, one summary for each reaction that was applied.
 */
data class ReactionSummariesModel(
    val summaries: List<ReactionSummaryModel>
) {
    /** The number of reactions of every kind together */
    val reactionCount: Int
        get() = summaries.sumOf { it.count }

    /**
     * Takes the current user's reaction away: its count drops by one and the user's reaction id is
     * cleared; a summary left with no reactions is dropped.
     */
    fun removeUserReaction(): ReactionSummariesModel = copy(
        summaries = summaries.mapNotNull { summary ->
            if (summary.userReactionId == null) {
                summary
            } else {
                summary.copy(count = summary.count - 1, userReactionId = null).takeIf { it.count > 0 }
            }
        }
    )
}
