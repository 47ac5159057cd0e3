package com.welrotra.virality.emergencyContacts

import com.airbnb.mvrx.MvRxState

/**
 * State of the emergency contacts screen.
*/
data class EmergencyContactsViewModelState(
  val userId: String? = null,
  val emergencyContacts: List<EmergencyContactState> = List(3) { EmergencyContactState() },
  val needFinish: Boolean = false
) : MvRxState
