/*
 * Keeps the bound row's root view as profileContainer when Epoxy attaches it.
 */
package com.welrotra.virality.emergencyContacts

import android.view.View
import com.airbnb.epoxy.EpoxyHolder

class EmergencyContactProfileViewHolder : EpoxyHolder() {

  lateinit var profileContainer: View

  override fun bindView(itemView: View) {
    profileContainer = itemView
  }
}
