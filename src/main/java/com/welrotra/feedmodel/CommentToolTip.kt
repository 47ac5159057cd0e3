/*
 * Immutable value holding a comment tooltip's text, enabled flag, content id and tracking fields.
 */
package com.welrotra.feedmodel

import com.welrotra.nux.NuxNameModel

data class CommentToolTip(
  val toolTipText: String?,
  val nuxNameModel: NuxNameModel,
  val contentId: String?,
  val isEnabled: Boolean,
  val trackingEvent: String?,
  val analyticsPayload: String?
)
