/*
 * Binds one selectable option row with a title, optional subtitle, image, radio state and a more
 * button shown only when hasNearbyHoods is true. The same clickListener goes on both the radio
 * button and the row root, so tapping either one calls the same listener. Unbind clears all three
 * listeners.
 */
package com.welrotra.groups.createGroup

import android.view.View
import android.view.View.OnClickListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.groups.R
import com.welrotra.groups.databinding.CreateGroupOptionBinding

@EpoxyModelClass
abstract class CreateGroupOptionEpoxyModel :
  ViewBindingEpoxyModelWithHolder<CreateGroupOptionBinding>() {

  @EpoxyAttribute
  lateinit var title: String

  @EpoxyAttribute
  var subtitle: String? = null

  @EpoxyAttribute
  var hasNearbyHoods: Boolean = false

  @EpoxyAttribute
  var imageRes: Int = 0

  @EpoxyAttribute(DoNotHash)
  var moreClickListener: OnClickListener? = null

  @EpoxyAttribute(DoNotHash)
  var clickListener: OnClickListener? = null

  @EpoxyAttribute
  var selected: Boolean = false

  override fun CreateGroupOptionBinding.bind() {
    createGroupTitle.text = title

    createGroupSubtitle.apply {
      // Both null and empty subtitles hide the view with GONE, so no blank line takes up space in
      // the row.
      if (subtitle.isNullOrEmpty()) {
        visibility = View.GONE
      } else {
        text = subtitle
        visibility = View.VISIBLE
      }
    }

    createGroupRadioButton.apply {
      isChecked = selected
      setOnClickListener(clickListener)
    }

    createGroupMore.apply {
      visibility = if (hasNearbyHoods) {
        View.VISIBLE
      } else {
        View.GONE
      }
      // This is attached even while the button is hidden; a null value leaves the button with no
      // click listener.
      setOnClickListener(moreClickListener)
    }

    createGroupImage.setImageResource(imageRes)
    root.setOnClickListener(clickListener)
  }

  override fun CreateGroupOptionBinding.unbind() {
    createGroupRadioButton.setOnClickListener(null)
    createGroupMore.setOnClickListener(null)
    root.setOnClickListener(null)
  }

  override fun getDefaultLayout() = R.layout.create_group_option
}
