/*
 * Does the same binding as the horizontal share item but on the vertical item layout: the target's
 * name, its icon, a colored icon background and a click reporting the target's id.
 */
package com.welrotra.classifieds.postClassified.confirmation.socialSharing.epoxy

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.SocialShareItemViewVerticalBinding
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.SocialShareOption

@EpoxyModelClass
abstract class VerticalSocialShareOptionEpoxyModel : ViewBindingEpoxyModelWithHolder<SocialShareItemViewVerticalBinding>() {

  /**
   * Excluded from hashing, so swapping in another listener object does not make Epoxy treat the
   * model as changed.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var listener: SocialShareOptionClickListener

  @EpoxyAttribute
  lateinit var socialShareOption: SocialShareOption

  override fun SocialShareItemViewVerticalBinding.bind() {
    shareOptionName.setText(socialShareOption.name)
    shareOptionIconView.socialShareIcon.setImageResource(socialShareOption.icon)
    // Without mutate, the color change could reach other views built from the same background
    // resource. The background must be a GradientDrawable or the cast throws.
    val background = shareOptionIconView.root.background.mutate() as GradientDrawable
    background.setColor(
      ContextCompat.getColor(
        shareOptionIconView.root.context,
        socialShareOption.iconBg,
      ),
    )
    shareOptionIconView.root.background = background

    // The click listener is reset on every bind, so a recycled view reports the id of the option
    // it now shows.
    root.setOnClickListener {
      listener.onShareOptionClick(socialShareOption.id)
    }
  }

  override fun getDefaultLayout(): Int = R.layout.social_share_item_view_vertical
}
