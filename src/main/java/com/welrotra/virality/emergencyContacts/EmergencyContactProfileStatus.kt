package com.welrotra.virality.emergencyContacts

/**
 * PENDING: invited, not yet a member. INACTIVE: a member who can't receive messages.
 */
enum class EmergencyContactProfileStatus {
  ACTIVE,
  PENDING,
  INACTIVE
}
