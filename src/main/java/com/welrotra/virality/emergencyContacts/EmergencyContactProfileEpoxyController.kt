/*
 * Turns the emergency-contact list in the view model's state into one profile row per contact.
 * Each row gets a derived status badge and display name, and a tap on its remove button goes back
 * to the view model's removeContact.
 */
package com.welrotra.virality.emergencyContacts

import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.mvrx.withState

class EmergencyContactProfileEpoxyController : TypedEpoxyController<EmergencyContactsViewModel>() {
  override fun buildModels(viewModel: EmergencyContactsViewModel) {
    // Entries without a contact are dropped before numbering, so for [A, null, B] contact B gets
    // id and position 1. The name falls back to the email address, then to empty text.
    withState(viewModel) { vmState ->

      vmState.emergencyContacts.mapNotNull { it.emergencyContact }.forEachIndexed { idx, contact ->
        EmergencyContactProfileEpoxyModel_()
          .id(idx)
          .position(idx)
          .status(
            when {
              // Membership is checked first, so a non-member shows as pending even when it also
              // cannot receive messages.
              !contact.isMember ->
                EmergencyContactProfileStatus.PENDING
              !contact.isCanReceiveMessages ->
                EmergencyContactProfileStatus.INACTIVE
              else -> EmergencyContactProfileStatus.ACTIVE
            }
          )
          .name(contact.name ?: contact.emailAddress ?: "")
          .profilePhoto(contact.photoUrl ?: "")
          .removeClickListener { viewModel.removeContact(contact) }
          .addTo(this)
      }
    }
  }
}
