/*
 * Renders one settings row for a topic subscription as an Epoxy model, with a title, a rounded,
 * center-cropped thumbnail and a switch that is on when the topic is subscribed. After bind fills
 * the row, its switch listener reports the opposite of the bound state. It does not change
 * subscription, so repeated toggles send the same value until the model is rebound.
 */
package com.welrotra.settings.feed

import android.graphics.Bitmap
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.welrotra.apollo.type.NgcSubscriptionState
import com.welrotra.apollo.type.NgcTopicType
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.core.extension.view.parentActivity
import com.welrotra.core.view.image.WelrotraGlideModule
import com.welrotra.core.view.image.safeGlide
import com.welrotra.media.Image
import com.welrotra.model.Photo
import com.welrotra.settings.R
import com.welrotra.settings.databinding.NgcTopicPreferenceItemBinding

@EpoxyModelClass
abstract class NgcTopicPreferenceEpoxyModel : ViewBindingEpoxyModelWithHolder<NgcTopicPreferenceItemBinding>() {

  override fun getDefaultLayout(): Int = R.layout.ngc_topic_preference_item

  /**
   * Left out of the model's hash, so a new lambda instance alone does not mark the row as changed.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var toggleSwitchListener: (NgcSubscriptionState) -> Unit

  @EpoxyAttribute
  var name: String = ""

  @EpoxyAttribute
  lateinit var image: Image

  @EpoxyAttribute
  lateinit var subscription: NgcSubscriptionState

  @EpoxyAttribute
  lateinit var type: NgcTopicType

  override fun NgcTopicPreferenceItemBinding.bind() {
    toggleOptionTitle.setText(name)
    toggleOptionCurrent.isEnabled = true
    loadImage(toggleOptionImage, image)
    // Clearing the listener first stops the isChecked assignment below from firing the previous
    // row's listener.
    toggleOptionCurrent.setOnCheckedChangeListener(null)
    toggleOptionCurrent.isChecked = (subscription == NgcSubscriptionState.SUBSCRIBED)
    // The new checked value is ignored. SUBSCRIBED sends UNSUBSCRIBED, and any other state sends
    // SUBSCRIBED.
    toggleOptionCurrent.setOnCheckedChangeListener { _, _ ->
      if (subscription == NgcSubscriptionState.SUBSCRIBED) {
        toggleSwitchListener(NgcSubscriptionState.UNSUBSCRIBED)
      } else {
        toggleSwitchListener(NgcSubscriptionState.SUBSCRIBED)
      }
    }
  }

  private fun loadImage(view: ImageView, image: Image?) {
    val finalImage = Photo.getPhotoFromURL(image?.url).photoAttachmentSizedUrl.toString()

    val multi = MultiTransformation<Bitmap>(
      CenterCrop(),
      WelrotraGlideModule.roundedCorners(view.context, R.dimen.nd_space_8),
    )
    view.parentActivity.safeGlide {
      load(finalImage)
        .placeholder(R.drawable.poll_image_placeholder)
        .transform(multi)
        .into(view)
    }
  }
}
