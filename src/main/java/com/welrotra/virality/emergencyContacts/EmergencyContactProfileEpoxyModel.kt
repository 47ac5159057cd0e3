/*
 * Epoxy row model that binds one emergency contact into a view-binding layout. The row has a
 * numbered header, the name, a rounded photo loaded through Glide, a remove button and at most one
 * visible status badge. The controller sets the attributes, and bind applies them each time the
 * row is shown.
 */
package com.welrotra.virality.emergencyContacts

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.core.view.image.WelrotraGlideModule
import com.welrotra.core.view.image.safeGlide
import com.welrotra.virality.R
import com.welrotra.virality.databinding.EmergencyContactProfileItemBinding

@EpoxyModelClass
abstract class EmergencyContactProfileEpoxyModel :
  ViewBindingEpoxyModelWithHolder<EmergencyContactProfileItemBinding>() {

  /**
   * Zero-based, while the header shows position plus one, so position 0 reads as contact 1.
   */
  @EpoxyAttribute
  var position: Int = 0

  /**
   * Left out of equals and hashCode, so a new lambda on each rebuild does not by itself mark the
   * row as changed.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  var removeClickListener: View.OnClickListener? = null

  @EpoxyAttribute
  var status: EmergencyContactProfileStatus = EmergencyContactProfileStatus.ACTIVE

  @EpoxyAttribute var name: String = ""

  @EpoxyAttribute var profilePhoto: String = ""

  override fun getDefaultLayout(): Int = R.layout.emergency_contact_profile_item

  override fun EmergencyContactProfileItemBinding.bind() {
    val view = this

    // The header's context supplies the strings and is cast to FragmentActivity for Glide, so the
    // row must be inflated inside a FragmentActivity or the cast throws.
    view.profileHeader.context.apply {

      view.profileHeader.text =
        getString(R.string.virality_emergency_contacts_profile_header, (position + 1))

      view.profileName.text = name

      (this as FragmentActivity).safeGlide {
        // CenterCrop runs before the rounded corners, and the grey placeholder shows until the
        // image has loaded.
        this.load(profilePhoto)
          .transform(
            MultiTransformation(CenterCrop(), WelrotraGlideModule.roundedCorners(view.profilePhoto.context))
          )
          .placeholder(R.drawable.rounded_layout_background_light_grey)
          .into(view.profilePhoto)
      }

      // Setting a null listener clears any listener left on a recycled view.
      view.profileRemove.setOnClickListener(removeClickListener)

      // Each branch sets both badges because a recycled view may still show the badge of the
      // contact it held before.
      when (status) {
        EmergencyContactProfileStatus.PENDING -> {
          view.profileStatusPending.isVisible = true
          view.profileStatusInactive.isGone = true
        }
        EmergencyContactProfileStatus.INACTIVE -> {
          view.profileStatusPending.isGone = true
          view.profileStatusInactive.isVisible = true
        }
        EmergencyContactProfileStatus.ACTIVE -> {
          view.profileStatusPending.isGone = true
          view.profileStatusInactive.isGone = true
        }
      }
    }
  }
}
