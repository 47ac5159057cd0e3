/*
 * Gives every field of an AvailableAudienceModel a default that callers can overwrite, then build
 * copies the current values into a new immutable model, so build works with no setup.
 */
package com.welrotra.feedmodel

import com.welrotra.audience.AudienceTypeModel
import com.welrotra.styledText.StyledText

data class AvailableAudienceModelBuilder(
  var audienceType: AudienceTypeModel = AudienceTypeModel.NEIGHBORHOOD,
  var descriptionPrefix: String? = null,
  var id: String = "1234",
  var isSelected: Boolean = false,
  var name: String? = null,
  var isNew: Boolean = false,
  var selectedAudienceIds: List<String>? = emptyList(),
  var distributedVersion: String? = null,
  var privacyPolicyVersion: String? = null,
  var allAudienceNUXStateModel: AllAudienceNUXStateModel? = null,
  var helpArticleStyledText: StyledText? = null
) {
  /**
   * subAudiences is never passed, so each built model gets null and findNearby never matches it;
   * selectedAudienceIds passes through as an empty list unless set.
   */
  fun build() = AvailableAudienceModel(
    audienceType = audienceType,
    descriptionPrefix = descriptionPrefix,
    id = id,
    isSelected = isSelected,
    name = name,
    isNew = isNew,
    selectedAudienceIds = selectedAudienceIds,
    distributedVersion = distributedVersion,
    privacyPolicyVersion = privacyPolicyVersion,
    allAudienceNUXStateModel = allAudienceNUXStateModel,
    helpArticleStyledText = helpArticleStyledText
  )
}
