/*
 * Holds one digest feed: an optional id, date and title, its list of items, and an optional back
 * button.
 */
package com.welrotra.networking.digest.model

import com.welrotra.styledbutton.StyledButtonModel

data class DigestFeedData(
  val id: String?,
  val date: String?,
  val title: String?,
  val digests: List<DigestItem>,
  val backButton: StyledButtonModel? = null
)
