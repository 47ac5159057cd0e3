/*
 * Routes a tap on a classified ad to its destination and logs the click before navigating. An eBay
 * ad opens either an in-app details screen or an external link, depending on a configuration flag
 * and on whether the caller passed a context and an activity. A Namplus ad opens its clickthrough
 * URL externally. Any other ad type does nothing.
 */
package com.welrotra.classifieds.impressionTracking

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.welrotra.classifieds.R
import com.welrotra.classifieds.classifiedDetails.ebayClassifieds.EbayDetailsActivity
import com.welrotra.classifieds.model.ClassifiedAd
import com.welrotra.classifieds.model.EbayAd
import com.welrotra.classifieds.model.NamplusAd
import com.welrotra.config.AppConfigurationStore
import com.welrotra.web.Browser
import javax.inject.Inject

class ClassifiedAdClickListener @Inject constructor(
    private val classifiedEbayItemTracking: ClassifiedEbayItemTracking,
    private val classifiedNamplusItemTracking: ClassifiedNamplusItemTracking,
    private val browser: Browser,
    private val appConfigurationStore: AppConfigurationStore
) {
    /**
     * Both context and activity default to null, so callers that omit them always take the
     * external eBay path.
     */
    fun onAdClick(
        ad: ClassifiedAd,
        context: Context? = null,
        activity: FragmentActivity? = null
    ) {
        when (ad) {
            is EbayAd -> {
                // The in-app preview needs the config flag, a context and an activity. Otherwise
                // the eBay link opens externally.
                if (appConfigurationStore.isEbayPreviewEnabled && context != null && activity != null) {
                    // Logs a card click here, unlike the plain item click logged on the external
                    // path.
                    classifiedEbayItemTracking.trackEbayItemCardClick(ad.trackingId)
                    // The optional extra image list is copied into an ArrayList and stays null
                    // when the ad has none.
                    activity?.startActivity(
                        EbayDetailsActivity.getIntent(
                            context,
                            ebayTitle = ad.title,
                            ebaySeller = ad.seller_username,
                            ebayPrice = ad.price,
                            ebayMiles = ad.distance,
                            ebayUrl = ad.ebayUrl,
                            ebayImageUrl = ad.imageUrl,
                            ebayAdditionalImages = ad.additional_image_urls?.let{ ArrayList(it) },
                            ebayTrackingId = ad.trackingId
                        )
                    )
                    // Runs right after startActivity so the slide animations apply to the details
                    // screen just launched.
                    activity?.overridePendingTransition(
                        R.anim.slide_in_from_bottom,
                        R.anim.slide_out_to_bottom
                    )
                } else {
                    classifiedEbayItemTracking.trackEbayItemClick(ad.trackingId)
                    browser.openExternalLink(ad.ebayUrl)
                }
            }

            is NamplusAd -> {
                // This branch does not check the configuration flag or the context and activity
                // arguments.
                classifiedNamplusItemTracking.trackNamplusItemClick(ad.trackingId)
                browser.openExternalLink(ad.clickthroughUrl)
            }
            else -> {}
        }
    }

}
