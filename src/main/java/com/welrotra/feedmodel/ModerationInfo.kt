package com.welrotra.feedmodel

/**
 * A data class for containing moderation information fields.
 *
 * @param moderationSummary The summary of the moderation state of the content, if any
 */
data class ModerationInfo(
  val moderationSummary: ModerationSummary? = null,
)
