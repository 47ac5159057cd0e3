package com.welrotra.thirdparty.flurry

import com.flurry.android.ads.FlurryAdNative
import com.welrotra.thirdparty.GAMAd
import org.json.JSONException
import org.json.JSONObject

/**
 * @deprecated This class is now deprecated. Please use [Ad] class instead. This class was used as a wrapper for Flurry Native Ad in order to hold all necessary data that app show to the user. The new [Ad] is used in the same way but for all native ads we fetch from different services.
 * Class that holds the ad content for especially Flurry Native Ads
 */
@Deprecated("This class is now deprecated. Please use [Ad] class instead. This class was used as a wrapper for Flurry Native Ad in order to hold all necessary data that app show to the user. The new [Ad] is used in the same way but for all native ads we fetch from different services. ")
class FlurryAd(ad: FlurryAdNative) {
  val rawFlurryAdNative: FlurryAdNative? = ad
  val adSqImage: String?
  val adTitle: String?
  val adRectImage: String?
  val sponsorName: String?
  val profilePhoto: String?
  val adBody: String?
  val adCTA: String?
  val type = GAMAd.AdType.FLURRY_AD
  var advertiserId: String? = null
    private set

  companion object {
    //Tags associated with FlurryNative ad in our Flurry API configuration
    const val FLURRY_SQUARE_IMAGE = "secOrigImg"
    const val FLURRY_RECTANGLE_IMAGE = "secHqImage"
    const val FLURRY_TITLE = "headline"
    const val FLURRY_SPONSOR_NAME = "source"
    const val FLURRY_PROFILE_PHOTO = "secBrandingLogo"
    const val FLURRY_BODY = "summary"
    const val FLURRY_AD_VIEW = "adView"
    const val FLURRY_TAG = "TAG"
    const val FLURRY_ADVERTISER_ID = "advertiser_id"
    const val FLURRY_CTA = "callToAction"
  }

  init {
    // Each asset is optional: a tag missing from the ad leaves its field null.
    adSqImage = ad.getAsset(FlurryAd.FLURRY_SQUARE_IMAGE)?.value //todo: create a variation of Flurry as a subclass of NativeAd
    adRectImage = ad.getAsset(FlurryAd.FLURRY_RECTANGLE_IMAGE)?.value
    adTitle = ad.getAsset(FlurryAd.FLURRY_TITLE)?.value
    sponsorName = ad.getAsset(FlurryAd.FLURRY_SPONSOR_NAME)?.value
    profilePhoto = ad.getAsset(FlurryAd.FLURRY_PROFILE_PHOTO)?.value
    adBody = ad.getAsset(FlurryAd.FLURRY_BODY)?.value
    adCTA = ad.getAsset(FlurryAd.FLURRY_CTA)?.value

    // The adView value is JSON whose TAG field is itself a JSON string, so it is parsed twice,
    // with newlines removed before the inner parse. advertiserId stays null when there is no
    // adView asset. It becomes an empty string when either parse fails or a key is missing.
    ad.getAsset(FLURRY_AD_VIEW)?.value?.let {
      var advertiser_id = ""
      try {
        val advertiserJson = JSONObject(it)
        val tagJson = advertiserJson.getString(FLURRY_TAG)
        val fixedTagJson = tagJson.replace("\n", "")
        val tagObject = JSONObject(fixedTagJson)
        advertiser_id = tagObject.getString(FlurryAd.FLURRY_ADVERTISER_ID)
      } catch (exp: JSONException) {
        //ignoring if we are unable to find advertiser id
        //this might be null for other clients using client id.
      }
      advertiserId = advertiser_id
    }
  }
}
