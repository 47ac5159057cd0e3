/*
 * Answers each availability question by checking whether a fixed integer code appears in the list.
 * With an empty list, the default, every check returns false.
 */
package com.welrotra.model

data class InvitationMethods(
  val availableInvitationMethods: List<Int> = emptyList()
) {
  fun isEmailInvitationAvailable(): Boolean {
    return availableInvitationMethods.contains(1)
  }

  fun isPostcardInvitationAvailable(): Boolean {
    return availableInvitationMethods.contains(2)
  }

  fun isSmsInvitationAvailable(): Boolean {
    return availableInvitationMethods.contains(3)
  }

  fun isWhatsappInvitationAvailable(): Boolean {
    return availableInvitationMethods.contains(6)
  }

  fun isContactSyncAvailable(): Boolean {
    return availableInvitationMethods.contains(8)
  }
}
