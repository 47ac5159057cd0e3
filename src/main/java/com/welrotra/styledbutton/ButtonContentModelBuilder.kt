/*
 * Mutable builder defaulting to empty text and no image or icon; build() copies its values into
 * ButtonContentModel.
 */
package com.welrotra.styledbutton

import com.welrotra.media.Image
import com.welrotra.styledText.StyledIcon

class ButtonContentModelBuilder(
  var text: String = "",
  var image: Image? = null,
  var styledIcon: StyledIcon? = null
) {
  fun build() = ButtonContentModel(
    text = text,
    image = image,
    styledIcon = styledIcon
  )
}
