/*
 * Collects fields mutably; build copies their current values into a CommentActionModel.
 */
package com.welrotra.feedmodel

import com.welrotra.styledText.StyledText
import com.welrotra.styledText.StyledTextBuilder

public class CommentActionModelBuilder(
    public var isEnabled: Boolean = false,
    public var isVisible: Boolean = false,
    public var disabledReason: StyledText? = StyledTextBuilder().build()
) {
  public fun build(): CommentActionModel {
    return CommentActionModel(
        isEnabled = isEnabled,
        isVisible = isVisible,
        disabledReason = disabledReason)
  }
}
