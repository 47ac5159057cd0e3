/*
 * Contract for items exposing reaction summaries; the reactions configuration may be null.
 */
package com.welrotra.feedmodel

import com.welrotra.reactions.ReactionsConfigurationModel

interface Reactable {
    val reactionSummaries: ReactionSummariesModel
    val reactionsConfig: ReactionsConfigurationModel?
}
