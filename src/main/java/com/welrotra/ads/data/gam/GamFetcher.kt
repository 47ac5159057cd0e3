/*
 * Loads one Google Ad Manager native or custom-format ad per subscription and turns the SDK result
 * into the app's Ad model. fetchAd wraps the SDK's callback flow in an RxJava Single. Subscribing
 * creates a loader through GamAdLoaderFactory, builds an AdManagerAdRequest from the correlator
 * bundle and optional targeting, and starts the load. The listener's failure callback and the
 * loader's success handlers all lead to two local functions, which complete the stored emitter and
 * then drop it. The events subject goes to both the listener and the loader factory and is
 * exposed, deduplicated, as eventStream; a no-fill error or reset() resets the shared correlator.
 */
package com.welrotra.ads.data.gam

import android.app.Application
import android.os.Bundle
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.welrotra.ads.data.AdsFetchDataSource
import com.welrotra.ads.data.google.AdUtils
import com.welrotra.ads.data.google.AdUtils.formatBid
import com.welrotra.ads.data.google.GAMCorrelator
import com.welrotra.ads.data.google.TargetingData
import com.welrotra.ads.model.AdErrorType
import com.welrotra.ads.model.AdEvent
import com.welrotra.ads.model.AdFailToLoadException
import com.welrotra.ads.model.AdType
import com.welrotra.apiconfiguration.ApiConfiguration
import com.welrotra.config.AppConfigurationStore
import com.welrotra.thirdparty.ad.Ad
import com.welrotra.thirdparty.ad.AdContext
import com.welrotra.thirdparty.ad.LocalAd
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.subjects.BehaviorSubject

class GamFetcher(
  val application: Application,
  private val gamAdLoaderFactory: GamAdLoaderFactory,
  private val appConfigurationStore: AppConfigurationStore,
  var apiConfiguration: ApiConfiguration,
  private val gamCorrelator: GAMCorrelator,
) : AdsFetchDataSource {
  /**
   * Holds the latest AdEvent and replays it to each new eventStream subscriber; one instance is
   * shared by every fetchAd call.
   */
  private val events: BehaviorSubject<AdEvent> = BehaviorSubject.create()

  /**
   * Resolves the ad unit id on every call, so a reassigned apiConfiguration or a changed QA flag
   * takes effect on the next lookup.
   */
  override val adUnit: (AdType) -> String = { adType ->
    GamConfig.getConfig(
        adType,
        apiConfiguration,
        appConfigurationStore.isQaNeighborhood,
      )
      .adUnitId
  }

  /**
   * Consecutive equal events are collapsed, so the same event emitted twice in a row reaches
   * subscribers once.
   */
  override val eventStream: Observable<AdEvent>
    get() = events.distinctUntilChanged()

  @Suppress("NestedBlockDepth")
  override fun fetchAd(
    adType: AdType,
    adContext: AdContext,
    slot: Int,
    intendedSlot: Int,
    feedModelId: String?,
    targetingData: TargetingData?,
    category: String?,
    isAdsCacheAcrossSessionEnabled: Boolean,
  ): Single<Ad> {
    // These locals are captured by the Single.create lambda, so every subscription to one returned
    // Single shares them.
    var adLoader: AdLoader? = null
    var emitter: SingleEmitter<Ad>? = null
    // Stays true for every slot except 1, so resubscribing to a Single for any other slot starts a
    // fresh load each time.
    var wasSingleSubscribed = true

    // Clears both references after completing, so a later callback finds emitter null and emits
    // nothing.
    fun triggerAd(ad: Ad) {
      emitter?.onSuccess(ad)
      emitter = null
      adLoader = null
    }

    // The error is delivered before a GAM_NO_FILL resets the correlator; other error types leave
    // the correlator untouched.
    fun triggerError(exception: AdFailToLoadException) {
      emitter?.onError(exception)
      if (exception.adErrorType == AdErrorType.GAM_NO_FILL) gamCorrelator.reset()
      emitter = null
      adLoader = null
    }

    return Single.create { e ->
      if (wasSingleSubscribed) {
        // The first-slot ad is loaded only on the first subscription
        if (intendedSlot == 1) {
          wasSingleSubscribed = false
        }

        // Replaces any earlier emitter, so callbacks from any loader made for this Single complete
        // whichever emitter is stored at that moment.
        emitter = e

        // The factory receives the listener plus two success handlers, and each handler converts
        // its result with the matching toAd extension before completing the Single.
        adLoader =
          gamAdLoaderFactory
            .createAdLoader(
              loaderType = adType,
              adContext = adContext,
              context = application.applicationContext,
              apiConfiguration = apiConfiguration,
              appConfigurationStore = appConfigurationStore,
              listener =
                object : GamAdListener(adType, adContext, intendedSlot, slot, events, category) {
                  // Base handling runs first, then the SDK code is mapped and the Single fails;
                  // for example ERROR_CODE_NO_FILL becomes GAM_NO_FILL, which also resets the
                  // correlator, and any code not listed becomes GAM_ERROR.
                  override fun onAdFailedToLoad(e: LoadAdError) {
                    super.onAdFailedToLoad(e)
                    val errorCode = e.code
                    triggerError(
                      AdFailToLoadException(
                        msg = "onAdFailedToLoad: $errorCode - msg: $e",
                        intendedSlot = intendedSlot,
                        adErrorType =
                          when (errorCode) {
                            AdRequest.ERROR_CODE_INTERNAL_ERROR -> AdErrorType.GAM_INTERNAL_ERROR
                            AdRequest.ERROR_CODE_INVALID_REQUEST -> AdErrorType.GAM_INVALID_REQUEST
                            AdRequest.ERROR_CODE_NETWORK_ERROR -> AdErrorType.GAM_NETWORK_ERROR
                            AdRequest.ERROR_CODE_NO_FILL -> AdErrorType.GAM_NO_FILL
                            else -> AdErrorType.GAM_ERROR
                          },
                      )
                    )
                  }
                },
              customTemplateHandler = { triggerAd(it.toAd()) },
              unifiedNativeHandler = { triggerAd(it.toAd()) },
              subject = events,
            )

        // The request is built only after emitter and loader are set, so a callback arriving from
        // loadAd already has a subscriber to complete.
        adLoader?.let {
              // Correlator data forms the base of the AdMob network extras; the npa key is added
              // only when targeting sets personalizedAds to false.
              val bundle =
                gamCorrelator.getDataBundle().updateGamBundle(
                  targetingData?.personalizedAds
                )
              val adRequest =
                AdManagerAdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, bundle)

              // Without targetingData the request carries only the extras bundle; otherwise a null
              // category is sent as an empty string, and the bid comes from the context's native
              // ad when one is present.
              if (targetingData != null) {
                AdUtils.addTargetingData(
                  targetingData = targetingData,
                  adRequest = adRequest,
                  isIasEnabled = appConfigurationStore.isIasEnabled,
                  slot = slot,
                  intendedSlot = intendedSlot,
                  category = category ?: "",
                  bid = adContext.nativeAd?.formatBid(),
                )
              }

              // Starts the asynchronous load; the result arrives later through the listener or one
              // of the two handlers.
              it.loadAd(adRequest.build())
            }
      }
    }
  }

  /**
   * Resets the same correlator that a no-fill error resets inside fetchAd.
   */
  override fun reset() {
    gamCorrelator.reset()
  }

  fun getCorrelatorValue(): String? = gamCorrelator.getValue()

  /**
   * Mutates and returns the receiver bundle: null or true leave it unchanged, and only an explicit
   * false writes the npa entry.
   */
  private fun Bundle.updateGamBundle(
    personalizedAds: Boolean?,
  ): Bundle {
    return apply {
      if (personalizedAds != null && !personalizedAds) {
        // 1 = Non-personalized ads
        putString(NON_PERSONALIZED_ADS, "1")
      }
    }
  }

  companion object {
    const val DISPLAY = "display"
    const val VIDEO = "video"
    const val NO_SPONSOR = "none"
    const val CLICK_LOCATION_BODY = "body"
    const val CLICK_LOCATION_SUBJECT = "subject"
    /**
     * Bundle key that updateGamBundle writes for non-personalized requests.
     */
    const val NON_PERSONALIZED_ADS = "npa"
  }
}

/**
 * Each asset is looked up by name, and a name the format doesn't carry leaves its field null.
 * Headline, Advertiser_Name and CTA are each read twice to fill both sets of Ad fields.
 * A missing Canvas_Image leaves fsfImageURL null.
 */
fun NativeCustomFormatAd.toAd(): Ad = Ad(
    customTemplateId = customFormatId,
    type = Ad.AdType.CUSTOM,
    sponsorName = getText("Advertiser_Name")?.toString(),
    adTitle = getText("Headline")?.toString(),
    adBody = getText("Body_Copy")?.toString(),
    adCTA = getText("CTA")?.toString(),
    adSponsoredPlaceHolder = getText("Sponsored_Placeholder")?.toString(),
    adClickContentURL = getText("Click_Content_URL")?.toString(),
    adOfferText = getText("Offer_Text")?.toString(),
    // Format 11841201 delivers its images as URL text rather than image assets
    profilePhoto = if (customFormatId == "11841201") {
        getText("Logo_Image")?.toString()
    } else {
        getImage("Logo_Image")?.uri?.toString()
    },
    adImage = if (customFormatId == "11841201") {
        getText("Canvas_Image")?.toString()
    } else {
        // fsfImageURL below does not follow this branch: it always reads Canvas_Image as an image
        // asset, even for the text-URL format.
        getImage("Canvas_Image")?.uri?.toString()
    },
    adLogoImageSingle = getImage("Logo_Image_Single")?.uri?.toString(),
    adCanvasImageSingle = getImage("Canvas_Image_Single")?.uri?.toString(),
    adCreativeId = getText("Creative_Id")?.toString(),
    lineItemId = getText("Line_Item_Id")?.toString(),
    orderId = getText("Order_Id")?.toString(),
    advertiserId = getText("Advertiser_Id")?.toString(),
    hasVideoContent = videoController?.hasVideoContent() == true,
    fsfImageURL = getImage("Canvas_Image")?.uri?.toString(),
    fsfHeadlineText = getText("Headline")?.toString(),
    fsfAdvertiserName = getText("Advertiser_Name")?.toString(),
    fsfPrice = getText("Price")?.toString(),
    fsfOldPrice = getText("Old_Price")?.toString(),
    fsfCTA = getText("CTA")?.toString(),
    ctcAdPhone = getText("Sponsor_Phone_Number")?.toString(),
    ctcAdUrl = getText("Eng_Only_CTL")?.toString(),
    dataSetId = getText("Data_Set_ID")?.toString(),
    mediationPartner = getText("Partner_name")?.toString(),
    clickThroughUrl = getText("ClickThrough_Url_Mobile")?.toString(),
    destinationUrl = getText("Destination_Unescaped")?.toString(),
    unescapedUrl = getText("Click_Url_Unescaped")?.toString(),
    ndMoatVendorKey = getText("Welrotra_MOAT_VendorKey")?.toString(),
    ndMoatUrl = getText("Welrotra_MOAT_Url")?.toString(),
    ndMoatParam = getText("Welrotra_MOAT_Params")?.toString(),
    viewabilityVendorKey = getText("Adv_Viewability_VendorKey")?.toString(),
    viewabilityUrl = getText("Adv_Viewability_Url")?.toString(),
    viewabilityParam = getText("Adv_Viewability_Params")?.toString(),
    rawCustomTemplateAd = this,
    localAd = localAd(),
)

/**
 * Picks a LocalAd source by exact customFormatId, and any other id yields null; with(AdUtils)
 * resolves these calls against AdUtils while this ad stays in scope.
 */
private fun NativeCustomFormatAd.localAd(): LocalAd? {
    return when(customFormatId) {
        "11983541" -> with(AdUtils) { fetchLocalTa() }
        "11983940" -> with(AdUtils) { fetchLocalPfq() }
        "11999812" -> with(AdUtils) { fetchReListings() }
        else -> null
    }
}

/**
 * An ad without an icon leaves profilePhoto null. The four ids are fixed, so every unified native
 * ad reports the same value for them.
 */
fun NativeAd.toAd(): Ad = Ad(
    type = Ad.AdType.UNIFIED_NATIVE,
    profilePhoto = icon?.uri?.toString(),
    sponsorName = this.advertiser,
    adTitle = this.headline,
    adBody = this.body,
    adCTA = this.callToAction,
    rawUnifiedNativeAd = this,
    hasVideoContent = mediaContent?.hasVideoContent() == true,


    adCreativeId = "programmatic",
    lineItemId = "programmatic",
    orderId = "programmatic",
    advertiserId = "programmatic",
)
