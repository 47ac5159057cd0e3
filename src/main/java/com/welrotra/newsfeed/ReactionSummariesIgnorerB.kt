/*
 * No-op callback that receives a list of reaction summaries and does nothing with it.
 */
package com.welrotra.newsfeed

import com.welrotra.feedmodel.ReactionSummariesModel

internal object ReactionSummariesIgnorerB : (List<ReactionSummariesModel>) -> Unit {
    override fun invoke(it: List<ReactionSummariesModel>) {
    }
}
