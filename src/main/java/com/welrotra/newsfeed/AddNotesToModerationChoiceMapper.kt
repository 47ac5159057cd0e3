/*
 * Turns the add-notes moderation mutation result into a ModerationInfo model by following the
 * returned content to its moderation info fragment and converting that fragment with toModel.
 */
package com.welrotra.newsfeed

import com.welrotra.apollo.AddNotesToModerationChoiceMutation
import com.welrotra.feedmodel.ModerationInfo
import com.welrotra.gql.toModel
import io.reactivex.functions.Function

internal object AddNotesToModerationChoiceMapper :
    Function<AddNotesToModerationChoiceMutation.Data, ModerationInfo> {

  override fun apply(it: AddNotesToModerationChoiceMutation.Data): ModerationInfo {
    return it.addNotesToModerationChoice.content.moderationInfo.fragments.moderationInfoFragment.toModel()
  }
}
