/*
 * The states that getAssetUrl and titleForState switch on to choose resources.
 */
package com.welrotra.reactions

public enum class ReactionStateModel {
  SELECTED, UNSELECTED, POPUP
}
