package com.welrotra.newsfeed

import com.welrotra.apollo.SubmitModerationChoiceMutation
import com.welrotra.feedmodel.ModerationSummary
import com.welrotra.gql.toModel

import io.reactivex.functions.Function

/**
 * A simple transform to convert a submitted moderation choice into a
 * [ModerationSummary].
 */
internal object SubmitModerationChoiceSummary : Function<SubmitModerationChoiceMutation.Data, ModerationSummary?> {
  override fun apply(data: SubmitModerationChoiceMutation.Data): ModerationSummary? {
    // Only the V3 summary is read. A missing moderationSummaryV3 yields null rather than an error.
    return data.submitModerationChoice.content.moderationInfo.fragments.moderationInfoFragment.moderationSummaryV3?.fragments?.toModel()
  }
}
