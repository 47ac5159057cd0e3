/*
 * Turns the clear moderation choice mutation result into a ModerationInfo model by following the
 * returned content to its moderation info fragment and converting it with toModel.
 */
package com.welrotra.newsfeed

import com.welrotra.apollo.ClearModerationChoiceMutation
import com.welrotra.feedmodel.ModerationInfo
import com.welrotra.gql.toModel
import io.reactivex.functions.Function

internal object ClearModerationChoiceMapper :
    Function<ClearModerationChoiceMutation.Data, ModerationInfo> {

  override fun apply(it: ClearModerationChoiceMutation.Data): ModerationInfo {
    return it.clearModerationChoice.content.moderationInfo.fragments.moderationInfoFragment.toModel()
  }
}
