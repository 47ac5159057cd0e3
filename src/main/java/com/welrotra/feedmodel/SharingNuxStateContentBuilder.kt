/*
 * Mutable builder that holds a coachmark description and dismiss button, each defaulting to a
 * fresh builder's output, and copies them into SharingNuxStateContent.
 */
package com.welrotra.feedmodel

import com.welrotra.styledText.StyledText
import com.welrotra.styledText.StyledTextBuilder
import com.welrotra.styledbutton.StyledButtonModel
import com.welrotra.styledbutton.StyledButtonModelBuilder

class SharingNuxStateContentBuilder(
  var coachmarkDescription: StyledText = StyledTextBuilder().build(),
  var coachmarkDismiss: StyledButtonModel = StyledButtonModelBuilder().build(),
) {

  /**
   * Reads the properties at call time, so reassigning one afterwards leaves content already built
   * unchanged.
   */
  fun build(): SharingNuxStateContent = SharingNuxStateContent(
      coachmarkDescription = coachmarkDescription,
      coachmarkDismiss = coachmarkDismiss,
  )
}
