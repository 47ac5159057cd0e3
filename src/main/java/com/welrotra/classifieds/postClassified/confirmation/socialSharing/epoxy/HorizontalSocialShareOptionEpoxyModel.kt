/*
 * Binds one share target as a horizontal item: its name, its icon on a tinted background, and a
 * click that passes the target's id to the listener.
 */
package com.welrotra.classifieds.postClassified.confirmation.socialSharing.epoxy

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.SocialShareItemViewHorizontalBinding
import com.welrotra.classifieds.postClassified.confirmation.socialSharing.SocialShareOption

@EpoxyModelClass
abstract class HorizontalSocialShareOptionEpoxyModel : ViewBindingEpoxyModelWithHolder<SocialShareItemViewHorizontalBinding>() {

  /**
   * DoNotHash keeps the listener out of the model's equals and hashCode, so a new listener
   * instance alone does not count as a model change.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var listener: SocialShareOptionClickListener

  @EpoxyAttribute
  lateinit var socialShareOption: SocialShareOption

  override fun SocialShareItemViewHorizontalBinding.bind() {
    shareOptionName.setText(socialShareOption.name)
    shareOptionIconView.socialShareIcon.setImageResource(socialShareOption.icon)
    // mutate gives this view its own drawable state, so setting the color does not tint other
    // views that share the background. The cast requires the layout's background to be a
    // GradientDrawable.
    val background = shareOptionIconView.root.background.mutate() as GradientDrawable
    background.setColor(
      ContextCompat.getColor(
        shareOptionIconView.root.context,
        socialShareOption.iconBg,
      ),
    )
    shareOptionIconView.root.background = background

    root.setOnClickListener {
      listener.onShareOptionClick(socialShareOption.id)
    }
  }

  override fun getDefaultLayout(): Int = R.layout.social_share_item_view_horizontal
}
