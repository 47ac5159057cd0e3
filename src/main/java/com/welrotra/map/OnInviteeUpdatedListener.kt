package com.welrotra.map

/**
 * Receives the invitee count, postcards left and nearest-selection flag together.
 */
interface OnInviteeUpdatedListener {
  /**
   * Notifies when the number of invitees, the number of postcards the user can still send or the nearest-selection state are updated
   */
  fun onInviteeUpdated(numInvitees: Int, numPostcardsLeft: Int, isSelectNearest: Boolean)
}
