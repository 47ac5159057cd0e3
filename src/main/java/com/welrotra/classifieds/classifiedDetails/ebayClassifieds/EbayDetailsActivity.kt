/*
 * Opens the eBay listing detail screen. A caller builds the launching intent with getIntent, which
 * stores the listing fields as string extras. When the activity needs its root fragment,
 * createRootFragment reads the same keys back and passes them to
 * EbayDetailsRootFragment.newInstance. The extra keys are the constants declared beside the
 * fragment, so both sides must keep using them.
 */
package com.welrotra.classifieds.classifiedDetails.ebayClassifieds

import android.content.Context
import android.content.Intent
import com.welrotra.activity.LoggedInActivity
import com.welrotra.activity.LoggedInRootFragment

class EbayDetailsActivity : LoggedInActivity() {

    companion object {
        /**
         * The only argument that may be null is ebayAdditionalImages; a null list is stored and
         * later read back as null.
         */
        fun getIntent(
            context: Context,
            ebayTitle: String,
            ebaySeller: String,
            ebayPrice: String,
            ebayMiles: String,
            ebayUrl: String,
            ebayImageUrl: String,
            ebayAdditionalImages: ArrayList<String>?,
            ebayTrackingId: String
        ): Intent {
            return Intent(context, EbayDetailsActivity::class.java)
                .putExtra(EBAY_AD_TITLE, ebayTitle)
                .putExtra(EBAY_AD_SELLER, ebaySeller)
                .putExtra(EBAY_AD_PRICE, ebayPrice)
                .putExtra(EBAY_AD_MILES, ebayMiles)
                .putExtra(EBAY_AD_EBAY_URL, ebayUrl)
                .putExtra(EBAY_AD_IMAGE_URL, ebayImageUrl)
                .putExtra(EBAY_AD_ADDITIONAL_IMAGES, ebayAdditionalImages)
                .putExtra(EBAY_TRACKING_ID, ebayTrackingId)
        }
    }

    override fun createRootFragment(): LoggedInRootFragment {
        // A launch without any extras throws IllegalStateException with this message, so the
        // activity can only be started through an intent that carries extras, such as the one
        // getIntent builds.
        val inputs = checkNotNull(intent.extras) { "Invalid inputs" }

        val ebayTitle = inputs.getString(EBAY_AD_TITLE)
        val ebayPrice = inputs.getString(EBAY_AD_PRICE)
        val ebaySeller = inputs.getString(EBAY_AD_SELLER)
        val ebayMiles = inputs.getString(EBAY_AD_MILES)
        val ebayUrl = inputs.getString(EBAY_AD_EBAY_URL)
        val ebayImageUrl = inputs.getString(EBAY_AD_IMAGE_URL)
        // Unlike the strings, this list keeps its null and is passed on as is; the fragment then
        // shows only the main image.
        val ebayAdditionalImages = inputs.getStringArrayList(EBAY_AD_ADDITIONAL_IMAGES)
        val ebayTrackingId = inputs.getString(EBAY_TRACKING_ID)

        // A missing string extra becomes "" here, so the fragment always gets non-null strings
        // when launched through this activity.
        return EbayDetailsRootFragment.newInstance(
            ebayTitle = ebayTitle ?: "",
            ebaySeller = ebaySeller ?: "",
            ebayPrice = ebayPrice ?: "",
            ebayMiles = ebayMiles ?: "",
            ebayUrl = ebayUrl ?: "",
            ebayImageUrl = ebayImageUrl ?: "",
            ebayAdditionalImages,
            ebayTrackingId ?: ""
        )
    }
}
