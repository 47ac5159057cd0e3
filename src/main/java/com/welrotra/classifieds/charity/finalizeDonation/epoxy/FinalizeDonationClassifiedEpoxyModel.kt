/*
 * Epoxy model that reuses the classified listing row to show the item a donation is for: title,
 * price, an optional buyer status and a thumbnail. bind hides the row's action menu and CTA, shows
 * the charity indicator and starts a Glide load; unbind clears that load.
 */
package com.welrotra.classifieds.charity.finalizeDonation.epoxy

import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.welrotra.blocks.viewbinding.ViewBindingEpoxyModelWithHolder
import com.welrotra.classifieds.R
import com.welrotra.classifieds.databinding.SellForGoodFinalizeDonationListingItemBinding
import com.welrotra.core.view.getString
import com.welrotra.core.view.image.GlideRequests

@EpoxyModelClass
abstract class FinalizeDonationClassifiedEpoxyModel :
    ViewBindingEpoxyModelWithHolder<SellForGoodFinalizeDonationListingItemBinding>() {
    /**
     * Like every attribute here it is left out of the model's hash, so a change to it alone does
     * not make Epoxy see the model as changed and rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var title: String

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var price: SpannableStringBuilder? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var buyerName: String? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var imageUrl: String

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var glideRequests: GlideRequests

    override fun SellForGoodFinalizeDonationListingItemBinding.bind() {
        listing.apply {
            classifiedItemActionMenu.visibility = View.GONE
            classifiedItemCTA.visibility = View.GONE
            charityIndicator.visibility = View.VISIBLE
            classifiedItemTitle.text = title
            classifiedItemPrice.text = price
            // The status is reset to empty first because the view may be recycled from a row that
            // showed a buyer; with a null buyerName it stays empty.
            classifiedItemStatus.text = ""
            buyerName?.let {
                // sold_to is a format string, and the non-null buyerName fills its placeholder.
                val status = String.format(root.getString(R.string.sold_to), it)
                classifiedItemStatus.text = status
            }
            // The green colour is applied on every bind, even when the status text is empty.
            classifiedItemStatus.setTextColor(ContextCompat.getColor(root.context, R.color.green_30))
            // CenterCrop runs before the rounding, so the corners are cut from the cropped bitmap;
            // GranularRoundedCorners takes top-left, top-right, bottom-right and bottom-left, so
            // only the two left corners get a radius of 12.
            glideRequests
                .load(imageUrl)
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        GranularRoundedCorners(12f, 0f, 0f, 12f),
                    ),
                )
                .into(classifiedItemThumbnail)
        }
    }

    /**
     * Clearing the thumbnail request keeps a finished load from landing in a row that Epoxy has
     * rebound to another model.
     */
    override fun SellForGoodFinalizeDonationListingItemBinding.unbind() {
        glideRequests.clear(listing.classifiedItemThumbnail)
    }

    override fun getDefaultLayout(): Int = R.layout.sell_for_good_finalize_donation_listing_item
}
