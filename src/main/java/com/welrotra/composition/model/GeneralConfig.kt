/*
 * Settings for a general post; only trackingContext is required, the text, campaign and media
 * default to empty, and showMediaConfig is an extra flag that is off by default.
 */
package com.welrotra.composition.model

import com.welrotra.composition.R
import com.welrotra.media.SelectableMedia

class GeneralConfig(
  override val trackingContext: String,
  override val title: String = "",
  override val body: String = "",
  override val campaign: String = "",
  override val media: List<SelectableMedia> = emptyList(),
  val showMediaConfig: Boolean = false
) : StandardConfig() {
  override val titleRes: Int = R.string.general_post_title
  override val successMessageRes: Int = R.string.general_post_success
}
