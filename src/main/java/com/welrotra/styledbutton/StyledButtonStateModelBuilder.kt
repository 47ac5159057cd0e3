/*
 * Holds each button-state field in a mutable property with a default, and build() turns the
 * current values into a StyledButtonStateModel.
 */
package com.welrotra.styledbutton

import com.welrotra.standardAction.StandardActionModel
import com.welrotra.standardAction.StandardActionModelBuilder

/**
 * Unset enum fields default to UNKNOWN, enabled defaults to true, and action defaults to a built
 * StandardActionModel rather than null.
 */
class StyledButtonStateModelBuilder(
  var content: ButtonContentModel = ButtonContentModelBuilder().build(),
  var type: ButtonStyleTypeModel = ButtonStyleTypeModel.UNKNOWN,
  var variant: ButtonVariantModel = ButtonVariantModel.UNKNOWN,
  var size: ButtonSizeModel = ButtonSizeModel.UNKNOWN,
  var action: StandardActionModel = StandardActionModelBuilder().build(),
  var enabled: Boolean = true,
) {
  /**
   * Reads the properties at call time, so each call yields a new model reflecting any assignments
   * made since.
   */
  fun build() = StyledButtonStateModel(
    content = content,
    type = type,
    variant = variant,
    size = size,
    action = action,
    enabled = enabled
  )
}
