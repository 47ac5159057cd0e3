/*
 * Mutable builder defaulting all three states to a fresh default StyledButtonStateModel and
 * toggleable to false; build() passes them positionally.
 */
package com.welrotra.styledbutton

class StyledButtonModelBuilder(
  var unClickedState: StyledButtonStateModel = StyledButtonStateModelBuilder().build(),
  var loadingState: StyledButtonStateModel? = StyledButtonStateModelBuilder().build(),
  var actionCompleteState: StyledButtonStateModel? = StyledButtonStateModelBuilder().build(),
  var toggleable: Boolean? = false
) {
  fun build() = StyledButtonModel (unClickedState, loadingState, actionCompleteState, toggleable)
}
