/*
 * Settings for a lost-and-found post; only trackingContext is required, the text, campaign and
 * media default to empty, and the title and success strings are fixed.
 */
package com.welrotra.composition.model

import com.welrotra.composition.R
import com.welrotra.media.SelectableMedia

class LostAndFoundConfig(
  override val trackingContext: String,
  override val title: String = "",
  override val body: String = "",
  override val campaign: String = "",
  override val media: List<SelectableMedia> = emptyList()
) : StandardConfig() {
  override val titleRes: Int = R.string.lost_found_post_title
  override val successMessageRes: Int = R.string.lost_found_post_success
}
