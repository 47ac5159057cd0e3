/*
 * Holds one audience option as an immutable value: five required fields, then optional ones that
 * default to false or null, including nested nearby sub-audiences.
 */
package com.welrotra.feedmodel

import com.welrotra.audience.AudienceTypeModel
import com.welrotra.styledText.StyledText

/**
 * findNearby matches a NEARBY entry only when subAudiences is non-null.
 */
data class AvailableAudienceModel(
  val audienceType: AudienceTypeModel,
  val descriptionPrefix: String?,
  val id: String,
  val isSelected: Boolean,
  val name: String?,
  val isNew: Boolean = false,
  val selectedAudienceIds: List<String>? = null,
  val subAudiences: List<SelectiveNearbyAudienceModel>? = null,
  val distributedVersion: String? = null,
  val privacyPolicyVersion: String? = null,
  val allAudienceNUXStateModel: AllAudienceNUXStateModel? = null,
  val helpArticleStyledText: StyledText? = null
)
