package com.welrotra.styledbutton

/**
 * Declaration order fixes ordinal and compareTo, so reordering entries changes both.
 */
enum class StyledButtonStateType {
  /** The button is in the unclicked state, capable of being clicked. */
  UNCLICKED,

  /** The button is in the loading state. */
  LOADING,

  /** The button is in the action complete state. */
  ACTION_COMPLETE,
}
