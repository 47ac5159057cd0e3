/*
 * Renders one classified listing cell showing a price, the first photo and an accessibility
 * summary. When it is the last cell, it also shows how many more items exist and links to the
 * footer section. The constructor fixes the promo, source label, request id, footer link and count
 * for the cell's whole life. render is called on every bind: it records the listing id, swaps the
 * click listener depending on whether the cell is last, and loads the photo. Every click first
 * records a promo click through the shared PromoTracker, then opens either the listing through
 * ClassifiedsNavigator or the footer link as a deep link.
 */
package com.welrotra.newsfeed.viewHolders

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.common.base.Strings
import com.welrotra.classifieds.model.ClassifiedModel
import com.welrotra.classifieds.util.getPriceString
import com.welrotra.core.util.AccessibilityUtils
import com.welrotra.core.view.ScaledPhotoImageView
import com.welrotra.core.view.image.GlideApp
import com.welrotra.deeplink.ViewClassifiedSectionDeepLinkAction
import com.welrotra.feed.R
import com.welrotra.feedmodel.HousePromoModel
import com.welrotra.model.Photo
import com.welrotra.navigation.ClassifiedsNavigator
import com.welrotra.newsfeed.summarizeForAccessibility
import com.welrotra.tracking.PromoTracker
import com.welrotra.util.getDiscountedByPrice
import java.util.UUID

/**
 * View Holder for each Classified item in an expanded classified rollup or promo.
 */
class ClassifiedGridRollupItemViewHolder(
    view: View,
    private val source: String,
    private val additionalItemCount: Int,
    private val footerLink: String,
    private val requestIdentifier: UUID,
    private val promoTracker: PromoTracker,
    private val promo: HousePromoModel,
    private val classifiedsNavigator: ClassifiedsNavigator,
) : RecyclerView.ViewHolder(view) {

  private val context: Context = view.context
  private val containerLayout: ViewGroup = view.findViewById(R.id.container_layout)
  private val price: TextView = view.findViewById(R.id.price)
  private val photo: ScaledPhotoImageView = view.findViewById(R.id.photo)
  private val additionalItemCountView: TextView = view.findViewById(R.id.additionalItemCount)

  /**
   * Set by render and read only when a click happens, so a click opens whichever listing was bound
   * most recently.
   */
  private var classifiedId: String? = null

  init {
    // Each render call replaces this listener with its own.
    view.setOnClickListener {
      promoTracker.trackPromoClick(
          promo.id,
          promo.campaignId,
          promo.impressionTicket,
          "android_main_feed")
      // Relies on render having set classifiedId; the request id is passed along as a string.
      val intent =
          classifiedsNavigator.getIntentForItemView(
              context, classifiedId!!, source, requestIdentifier.toString())
      context.startActivity(intent)
    }
  }

  /**
   * Helper function that sets the accessibility text of the item view if touch accessibility is enabled.
   */
  private fun setupForAccessibility(classified: ClassifiedModel) {
    // When touch accessibility is off, nothing here runs and the container's description is left
    // as it was.
    if (!AccessibilityUtils.isAccessibilityTouchEnabled(context)) return
    val stringBuilder = StringBuilder(price.text.toString())
    if (classified.title.isNullOrEmpty().not()) {
      // Prefixes the title and the mid_dot string, so a title "Lamp" with price "$20" becomes
      // "Lamp", separator, "$20".
      stringBuilder.insert(0, classified.title + " " + context.getString(R.string.mid_dot) + " ")
    }
    val discountedPrice = classified.getDiscountedByPrice(context)
    // When a discounted price and a title both exist, the built text is thrown away and replaced
    // by discounted_description formatted with the title, the discounted price and the shown
    // price.
    if (discountedPrice.isNullOrEmpty().not() && classified.title.isNullOrEmpty().not()) {
      stringBuilder.delete(0, stringBuilder.length)
      stringBuilder.append(
          context.getString(
              R.string.discounted_description,
              classified.title,
              discountedPrice,
              price.text.toString()))
    }
    if (AccessibilityUtils.isAccessibilityTouchEnabled(context)) {
      containerLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
      // The container is marked important, so the screen reader announces the summary as one item.
      containerLayout.contentDescription =
          summarizeForAccessibility(context.resources, body = stringBuilder.toString())
      // Hide the children so the container's description is read as a whole
      for (i in 0 until containerLayout.childCount) {
        containerLayout.getChildAt(i).importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
      }
    }
  }

  fun render(classified: ClassifiedModel, isLastItem: Boolean) {
    // The last cell shows the extra-item count and links to the footer instead of its own listing.
    if (isLastItem) {
      additionalItemCountView.visibility = View.VISIBLE
      additionalItemCountView.text =
          context.getString(R.string.additional_item_count, additionalItemCount)
      itemView.setOnClickListener {
        // An empty footer link makes the click do nothing, including no tracking.
        if (Strings.isNullOrEmpty(footerLink)) return@setOnClickListener

        promoTracker.trackPromoClick(
            promo.id,
            promo.campaignId,
            promo.impressionTicket,
            "android_main_feed")
        val uri = Uri.parse(footerLink)
        ViewClassifiedSectionDeepLinkAction(uri).execute(context)
      }
    } else {
      // GONE is set explicitly, so a recycled cell that is no longer last hides the count left
      // over from an earlier bind.
      additionalItemCountView.visibility = View.GONE
      itemView.setOnClickListener {
        promoTracker.trackPromoClick(
            promo.id,
            promo.campaignId,
            promo.impressionTicket,
            "android_main_feed")
        val intent =
            classifiedsNavigator.getIntentForItemView(
                context, classifiedId!!, source, requestIdentifier.toString())
        context.startActivity(intent)
      }
    }
    classifiedId = classified.id
    // The price is set before setupForAccessibility, which reads price.text to build the
    // description.
    price.text = classified.getPriceString(context, overrideColor = R.color.blocks_bg1)
    setupForAccessibility(classified)
    // Clearing first means a recycled cell never keeps an earlier listing's image, even when this
    // listing has no photos.
    GlideApp.with(photo).clear(photo)
    if (classified.photos.isEmpty()) return
    // Only the first photo is used, requested through getPhotoURLWithSize(500, 0). A null URL
    // returns early and leaves the photo empty.
    val imageUrl = Photo.getPhotoFromURL(classified.photos[0].url)
        .getPhotoURLWithSize(500, 0) ?: return
    GlideApp.with(photo)
        .load(imageUrl.toString())
        .centerCrop()
        .into(photo)
  }
}
