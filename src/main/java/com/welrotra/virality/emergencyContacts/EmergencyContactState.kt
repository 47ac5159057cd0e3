/*
 * One contact entry, possibly empty, with a flag that marks a field error.
 */
package com.welrotra.virality.emergencyContacts

import com.welrotra.model.user.EmergencyContact

data class EmergencyContactState(
  val emergencyContact: EmergencyContact? = null,
  val isFieldError: Boolean = false
)
