package com.welrotra.classifieds.model

/**
 * Represents a user's classified posting with associated metadata and suggestions.
 */
data class UserClassifiedModel(
  /**
   * Number of days until the classified goes stale, if known.
   */
  val classifiedDaysUntilStale: Int?,

  /**
   * Indicates whether this classified is approaching its stale date.
   */
  val classifiedIsNearingStale: Boolean,

  /**
   * The classified model.
   */
  val classifiedModel: ClassifiedModel,

  /**
   * List of suggested actions for the classified.
   */
  val suggestedAction: List<SuggestedClassifiedAction>
)
