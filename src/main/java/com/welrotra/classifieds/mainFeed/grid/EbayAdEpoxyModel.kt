/*
 * Binds one eBay ad card in the main feed grid. Epoxy fills the attributes, then bind() loads the
 * image, sets text and visibility, and sends clicks to EbayAdListener keyed by trackingId.
 * freeShippingEbayEnabled drives every layout switch in bind(), so each view it touches is set on
 * both branches to keep recycled views correct. unbind() clears the image load and the moderation
 * click listener. onVisibilityChanged() forwards visibility events with trackingId and position.
 */
package com.welrotra.classifieds.mainFeed.grid

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import androidx.core.view.GravityCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.blocks.viewbinding.ViewBindingHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.LayoutEbayAdBinding
import com.welrotra.core.view.image.GlideRequests
import com.welrotra.core.view.image.WelrotraGlideModule

/**
 * Every ad takes one grid span, whatever the total span count or position passed to getSpanSize.
 */
private const val AD_SPAN_SIZE = 1

@EpoxyModelClass
internal abstract class EbayAdEpoxyModel : ViewBindingEpoxyModelWithHolder<LayoutEbayAdBinding>() {

  @EpoxyAttribute
  lateinit var title: String

  @EpoxyAttribute
  lateinit var imageUrl: String

  @EpoxyAttribute
  lateinit var price: String

  @EpoxyAttribute
  lateinit var distance: String

  /**
   * Stays -1 unless set and is only passed through to onAdVisibilityChanged.
   */
  @EpoxyAttribute
  var position = -1

  @EpoxyAttribute
  lateinit var trackingId: String

  /**
   * When true, the ad is shown in its eBay free shipping layout.
   */
  @EpoxyAttribute
  var freeShippingEbayEnabled: Boolean = false

  /**
   * DoNotHash leaves this out of the model's equals and hashCode, so a new glideRequests or
   * listener alone does not make Epoxy rebind the item.
   */
  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var glideRequests: GlideRequests

  @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
  lateinit var listener: EbayAdListener

  @SuppressLint("SetTextI18n")
  override fun LayoutEbayAdBinding.bind() {
    root.setOnClickListener {
      listener.onAdClick(trackingId)
    }

    moderationOptions.setOnClickListener {
      listener.onAdModerationClick(trackingId)
    }

    // The image is center-cropped first, then its corners are rounded by the nd_space_8 dimension.
    glideRequests.load(imageUrl)
        .transform(
            MultiTransformation(
                CenterCrop(),
                WelrotraGlideModule.roundedCorners(
                    root.context,
                    R.dimen.nd_space_8
                )
            )
        )
        .into(photo)

    // The binding's price view shadows the model's price inside this receiver scope
    subject.text = if (freeShippingEbayEnabled) {
      "${this@EbayAdEpoxyModel.price} ${root.context.getString(R.string.mid_dot)} $title"
    } else {
      title
    }
    price.text = this@EbayAdEpoxyModel.price

    price.visibility = if (freeShippingEbayEnabled) GONE else VISIBLE

    // With free shipping, subject reads "price · title" and subline shows the free shipping text.
    // Otherwise subject is just the title and subline reads "ad label · distance".
    subline.text = if (freeShippingEbayEnabled) {
      root.context.getString(R.string.ebay_free_shipping)
    } else {
      "${root.context.getString(R.string.ebay_ad)} ${root.context.getString(R.string.mid_dot)} $distance"
    }

    root.setTag(R.id.grid_decoration, true)
    // Only one ad label is visible at a time: the top label in the free shipping layout, the lower
    // one otherwise.
    adLabelTop.visibility = if (freeShippingEbayEnabled) VISIBLE else GONE
    adLabel.visibility = if (freeShippingEbayEnabled) GONE else VISIBLE
    ebayFreeShippingLogoContainer.visibility =
        if (freeShippingEbayEnabled) VISIBLE else GONE

    // The cast assumes the logo container sits in a FrameLayout, and reassigning layoutParams is
    // what applies the new gravity. The layout's own gravity is kept in the container's tag on
    // first bind so a recycled view can return to it.
    val params = ebayLogoContainer.layoutParams as FrameLayout.LayoutParams
    val defaultGravity = ebayLogoContainer.tag as? Int ?: params.gravity.also { ebayLogoContainer.tag = it }
    // In the free shipping layout the logo moves to the bottom end corner, and END follows layout
    // direction. Otherwise the stored default gravity is restored.
    params.gravity = if (freeShippingEbayEnabled) Gravity.BOTTOM or GravityCompat.END else defaultGravity
    ebayLogoContainer.layoutParams = params
  }

  override fun getDefaultLayout() = R.layout.layout_ebay_ad

  /**
   * Cancels any pending load into photo so a late image cannot land on a recycled view. The root
   * click listener is left alone because bind() replaces it.
   */
  override fun LayoutEbayAdBinding.unbind() {
    glideRequests.clear(photo)
    moderationOptions.setOnClickListener(null)
  }

  override fun onVisibilityChanged(
    percentVisibleHeight: Float,
    percentVisibleWidth: Float,
    visibleHeight: Int,
    visibleWidth: Int,
    holder: ViewBindingHolder
  ) {
    // The super call runs first, then the event goes to the listener with this ad's trackingId and
    // position.
    super.onVisibilityChanged(
        percentVisibleHeight,
        percentVisibleWidth,
        visibleHeight,
        visibleWidth,
        holder
    )

    listener.onAdVisibilityChanged(
        trackingId,
        position,
        percentVisibleHeight,
        percentVisibleWidth,
        visibleHeight,
        visibleWidth
    )
  }

  override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int) = AD_SPAN_SIZE
}
