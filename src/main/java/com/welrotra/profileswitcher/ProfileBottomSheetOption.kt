/*
 * Renders one profile-switcher choice as an Epoxy row with a title, a subheading, a large circular
 * avatar and, when selected, a checkmark image. The avatar's drawable depends on the kind of
 * result the option carries. A click reaches onOptionClicked only while the row is not selected.
 */
package com.welrotra.profileswitcher

import android.content.Context

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.ModelCollector
import com.welrotra.blocks.avatarandreactions.Avatar
import com.welrotra.blocks.avatarandreactions.AvatarEpoxyModel_
import com.welrotra.blocks.bottomsheet.BottomSheetOption
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel
import com.welrotra.blocks.image.ImageEpoxyModel_
import com.welrotra.blocks.image.Shape
import com.welrotra.blocks.rows.row

data class ProfileBottomSheetOption(
  val optionResult: BottomSheetViewModel.Result,
  val name: String,
  val subHeading: String,
  val image: String,
  val selected: Boolean
) : BottomSheetOption(optionResult, 0, 0, selected, name, image, false, false) {
  override fun buildOption(
    epoxyController: ModelCollector,
    context: Context,
    action: () -> Unit
  ) {
    // The option text is both the row title and the seed for the row, avatar and checkmark ids, so
    // options need distinct texts to get distinct Epoxy ids.
    val uid = getText(context)
    epoxyController.row {
      id(uid)
      rowTitle(uid)
      subtitle(subHeading)
      // Residence profiles use the single-profile icon and every other profile type uses the
      // business icon. The add-business entry uses its own add icon, and any other result falls
      // back to the circular flag.
      val profileImage = when (optionResult) {
        is ProfileSwitcherViewModel.ProfileOption -> if (optionResult.profileType == ProfileSwitcherViewModel.ProfileType.RESIDENCE) {
          R.drawable.single_profile_icon
        } else {
          R.drawable.icon_business_filled
        }
        is ProfileSwitcherViewModel.AddBusinessOption -> R.drawable.ic_add_business
        else -> R.drawable.ic_flag_circle
      }
      add(AvatarEpoxyModel_().apply {
        id("avatar$uid")
        url(avatarUrl)
        drawable(profileImage)
        shape(Shape.CIRCULAR)
        size(Avatar.Size.LARGE)
      })
      if (isSelected) {
        add(ImageEpoxyModel_().apply {
          id("selected$uid")
          drawable(ContextCompat.getDrawable(context, R.drawable.ic_checkmark))
        })
      }
      // Tapping the row that is already selected does nothing.
      actionListener { _ -> if (!isSelected) onOptionClicked() }
    }
  }
}
