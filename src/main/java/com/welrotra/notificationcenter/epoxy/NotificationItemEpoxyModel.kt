/*
 * Epoxy model for one notification row, bound through the view binding of notification_row_layout.
 * bind renders the title and subtitle with the navigator, loads the avatar as a circle, attaches
 * the click listener and fades the two texts and the avatar by viewAlpha. The tracking callback
 * runs when the row becomes visible.
 */
package com.welrotra.notificationcenter.epoxy

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.VisibilityState
import com.welrotra.blocks.image.Shape
import com.welrotra.blocks.text.render
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.blocks.viewbinding.ViewBindingHolder
import com.welrotra.navigation.DeeplinkNavigator
import com.welrotra.notificationcenter.R
import com.welrotra.notificationcenter.databinding.NotificationRowLayoutBinding
import com.welrotra.styledText.StyledText

@EpoxyModelClass
abstract class NotificationItemEpoxyModel : ViewBindingEpoxyModelWithHolder<NotificationRowLayoutBinding>() {

  /**
   * DoNotHash means a change to the navigator alone does not make Epoxy treat the model as
   * changed. As with the other lateinit attributes, it must be set before bind.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var navigator: DeeplinkNavigator

  @EpoxyAttribute
  var title: StyledText? = null

  @EpoxyAttribute
  var subTitle: StyledText? = null

  @EpoxyAttribute
  var imageUrl: String? = null

  /**
   * The default of 1 leaves the row opaque; the alpha is applied to the three child views, not to
   * the root.
   */
  @EpoxyAttribute
  var viewAlpha: Float = 1F

  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var clickAction: View.OnClickListener

  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var trackingCallback: () -> Unit

  override fun NotificationRowLayoutBinding.bind() {
    run {
      textViewNotificationHeading.text =
        title?.render(textViewNotificationHeading.context, navigator)
      textViewNotificationDate.text = subTitle?.render(textViewNotificationDate.context, navigator)
      imageViewAvatar.apply {
        setProfilePhoto(this@NotificationItemEpoxyModel.imageUrl)
        shape = Shape.CIRCULAR
      }
      root.setOnClickListener(clickAction)
      textViewNotificationHeading.alpha = viewAlpha
      textViewNotificationDate.alpha = viewAlpha
      imageViewAvatar.alpha = viewAlpha
    }
  }

  override fun NotificationRowLayoutBinding.onVisibilityStateChanged(
    visibilityState: Int,
    holder: ViewBindingHolder
  ) {
    // Other visibility states are ignored, so tracking fires only on the transition reported as
    // VISIBLE.
    if (visibilityState == VisibilityState.VISIBLE) {
      trackingCallback()
    }
  }

  override fun getDefaultLayout(): Int {
    return R.layout.notification_row_layout
  }
}
