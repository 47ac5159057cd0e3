/*
 * Binds one leads menu row: it sets the Row view's title and subtitle, shows a circular avatar
 * from either an image URL or a tinted icon, adds a small notification badge when one is given,
 * and attaches a disclosure arrow with the click listener. Epoxy calls bind when the item is shown
 * and unbind when its view is recycled. Unbind clears the row so the next model starts from an
 * empty view.
 */
package com.welrotra.leads.epoxyModel

import android.text.Spannable
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.color.toColor
import com.welrotra.blocks.image.Shape
import com.welrotra.blocks.rows.Row
import com.welrotra.blocks.text.getDrawableRes
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.leads.R
import com.welrotra.leads.databinding.LeadsMenuSectionItemBinding
import com.welrotra.leadsnetworking.model.Badge
import com.welrotra.leadsnetworking.model.Icon
import com.welrotra.leadsnetworking.model.Image
import com.welrotra.styledText.StandardIcon
import com.welrotra.blocks.badges.Badge as BlocksBadge

@EpoxyModelClass
abstract class LeadsMenuSectionItemEpoxyModel : ViewBindingEpoxyModelWithHolder<LeadsMenuSectionItemBinding>() {

  @EpoxyAttribute var title: Spannable? = null
  @EpoxyAttribute var subTitle: Spannable? = null
  @EpoxyAttribute var icon: Icon? = null
  @EpoxyAttribute var image: Image? = null
  @EpoxyAttribute var badge: Badge? = null
  /**
   * Must be set before binding, because a lateinit read throws if it is unassigned. DoNotHash
   * leaves the listener out of Epoxy's equality check, so a new listener instance alone does not
   * make Epoxy treat the item as changed.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash) lateinit var clickListener: View.OnClickListener

  override fun getDefaultLayout(): Int = R.layout.leads_menu_section_item

  override fun LeadsMenuSectionItemBinding.bind() {
    with(this) {
      root.apply {
        row.setTitleParams(title)
        row.setSubtitle(subTitle)
        // The image avatar takes precedence; the icon is only used when there is no image url
        image?.url?.let {
          row.setAvatarParams(imgUrl = it, avatarShape = Shape.CIRCULAR)
        } ?: icon?.let {
          // An icon with no variant falls back to resource id 0 instead of skipping the avatar.
          val iconResId = it.variant?.getDrawableRes() ?: 0
          val color = it.color?.toColor(resources)
          row.setAvatarParams(imgResId = iconResId, avatarShape = Shape.CIRCULAR, foregroundTint = color)
        }

        badge?.let {
          // The side box is emptied first so this badge is the only thing in it.
          row.clearSideBox()
          val badge = BlocksBadge(context).apply {
            type = BlocksBadge.Type.NOTIFICATION
            size = BlocksBadge.Size.SMALL
            text = it.value
          }
          row.addToSideBox(badge)
        }
        row.setIconAction(StandardIcon.BLOCKS_DISCLOSURE_ARROW.getDrawableRes())
        row.setActionListener(clickListener, true)
      }
    }
  }

  override fun LeadsMenuSectionItemBinding.unbind() {
    with(this) {
      root.apply {
        row.clear()
      }
    }
  }
}
