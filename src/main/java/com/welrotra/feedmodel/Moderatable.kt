package com.welrotra.feedmodel

/**
 * An interface used by content modeled as entity types that can be moderated.
 */
interface Moderatable : HasId, HasWelrotraId {
  /**
   * Equivalent to withModerationInfo(null).
   */
  fun removeModerationInfo(): Moderatable = withModerationInfo(null)

  fun withModerationInfo(moderationInfo: ModerationInfo?): Moderatable

  val moderationInfo: ModerationInfo?

  fun getModerationTrackingMetadata(): String? {
    // Null when there is no moderation info or no summary.
    return moderationInfo?.moderationSummary?.trackingMetadata
  }
}
