package com.welrotra.switch_

import com.welrotra.standardAction.StandardActionModel
import com.welrotra.styledText.StyledText

/**
 * [SwitchModel] represents the data the Switch Component needs to render.
 *
 * @param text StyledText element holding the text for the switch.
 * @param enabled Boolean flag for the switch's enabled state.
 * @param enableAction StandardAction element for the switch's on state.
 * @param disableAction StandardAction element for the switch's off state.
 */
data class SwitchModel(
  val text: StyledText,
  val enabled: Boolean,
  val enableAction: StandardActionModel?,
  val disableAction: StandardActionModel?,
)
