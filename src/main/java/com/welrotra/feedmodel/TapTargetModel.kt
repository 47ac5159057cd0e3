/*
 * Lists tap actions, each with a fixed integer id.
 */
package com.welrotra.feedmodel

enum class TapTargetModel(val id: Int) {
  NO_ACTION(0),

  /**
   * Id 2 differs from this constant's ordinal 1, so the ordinal cannot stand in for the id.
   */
  WEB_LINK(2),

  POSTCARD(6);
}
