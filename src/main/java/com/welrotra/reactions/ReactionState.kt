/*
 * Three reaction states, matching ReactionStateModel; the extensions shown take
 * ReactionStateModel.
 */
package com.welrotra.reactions

public enum class ReactionState {
  SELECTED, UNSELECTED, POPUP
}
