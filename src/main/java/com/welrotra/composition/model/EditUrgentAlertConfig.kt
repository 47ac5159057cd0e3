/*
 * Editing settings for an urgent alert: it takes the same prefilled data as EditPostConfig,
 * passing images as media, but hides the subject field and caps the message at
 * URGENT_ALERT_MESSAGE_LIMIT.
 */
package com.welrotra.composition.model

import com.welrotra.feedmodel.PostGeoTagModel
import com.welrotra.media.SelectableMedia

class EditUrgentAlertConfig(
  trackingContext: String,
  title: String,
  body: String,
  postId: String,
  images: List<SelectableMedia>,
  markdownBody: String?,
  geoTag: PostGeoTagModel?
) : EditPostConfig(trackingContext, title, body, postId, images, markdownBody, geoTag) {
  override val hasSubjectField: Boolean = false
  override val hasAudienceSelection: Boolean = false
  override val messageLengthLimit = CompositionConfig.URGENT_ALERT_MESSAGE_LIMIT
}
