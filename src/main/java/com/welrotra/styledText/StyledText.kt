package com.welrotra.styledText

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StyledText(
  val text: String?,
  val styles: List<StyleModel>,
  val maxLines: Int?
) : Parcelable {

  /**
   * forString leaves styles empty and maxLines null, unlike StyledTextBuilder, whose maxLines
   * defaults to Int.MAX_VALUE.
   */
  companion object {
    /**
     * Makes it easier to create a StyledText from a String.
     */
    fun forString(text: String?) = StyledText(
      text = text,
      styles = listOf(),
      maxLines = null
    )
  }

}
