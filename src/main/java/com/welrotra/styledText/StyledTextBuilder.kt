/*
 * Mutable holder whose build() converts each StyleModelBuilder to a StyleModel and returns an
 * immutable StyledText.
 */
package com.welrotra.styledText

class StyledTextBuilder(
  var text: String = "",
  var styles: MutableList<StyleModelBuilder> = mutableListOf(),
  var maxLines: Int? = Int.MAX_VALUE
) {

  fun build(): StyledText {
    return StyledText(
      text = text,
      styles = styles.map { it.build() },
      maxLines = maxLines
    )
  }
}
