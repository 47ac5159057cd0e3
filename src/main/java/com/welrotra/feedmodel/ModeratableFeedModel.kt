package com.welrotra.feedmodel

/**
 * An interface used by content modeled as entity types that can be moderated and that may also
 * have an author reference.
 */
interface ModeratableFeedModel : FeedModel, Moderatable, HasAuthor {
  /**
   * Narrows the return type so that replacing or clearing moderation info keeps the
   * ModeratableFeedModel type.
   */
  override fun withModerationInfo(moderationInfo: ModerationInfo?): ModeratableFeedModel
}
