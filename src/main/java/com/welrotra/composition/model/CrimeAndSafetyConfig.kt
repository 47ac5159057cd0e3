/*
 * Configures the crime-and-safety composer. Callers supply the tracking context and, optionally,
 * prefilled text, campaign and media, while the title and success message resources are fixed.
 */
package com.welrotra.composition.model

import com.welrotra.composition.R
import com.welrotra.media.SelectableMedia

class CrimeAndSafetyConfig(
  override val trackingContext: String,
  override val title: String = "",
  override val body: String = "",
  override val campaign: String = "",
  override val media: List<SelectableMedia> = emptyList()
) : StandardConfig() {

  override val titleRes: Int = R.string.crime_and_safety_crime_title

  override val successMessageRes: Int = R.string.crime_safety_post_success

}
