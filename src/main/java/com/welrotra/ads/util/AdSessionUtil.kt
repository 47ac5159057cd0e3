/*
 * Starts Open Measurement (OMID) viewability sessions for native ads. attachOpenMeasurement takes
 * the ad's session tracker and skips ads whose session has already started. It then builds a
 * session and hands it to the tracker. Building a session activates the SDK if needed, derives
 * impression and media-event ownership from the creative type, loads the OM JavaScript from raw
 * resources and collects verification scripts. No state is shared between calls apart from the
 * logger.
 */
package com.welrotra.ads.util

import android.content.Context
import android.view.ViewGroup
import com.iab.omid.library.partner.Omid
import com.iab.omid.library.partner.adsession.AdSession
import com.iab.omid.library.partner.adsession.AdSessionConfiguration
import com.iab.omid.library.partner.adsession.AdSessionContext
import com.iab.omid.library.partner.adsession.CreativeType
import com.iab.omid.library.partner.adsession.ImpressionType
import com.iab.omid.library.partner.adsession.Owner
import com.iab.omid.library.partner.adsession.Partner
import com.iab.omid.library.partner.adsession.VerificationScriptResource
import com.welrotra.ads.R
import com.welrotra.ads.data.google.AdUtils
import com.welrotra.thirdparty.ad.Ad
import com.welrotra.timber.getLogger
import java.io.IOException
import java.net.URL

/**
 * Create AdSession for Open Measurement Viewability and measurement Tracking
 */
class AdSessionUtil {

  private val logger = getLogger()

  /**
   * The View that the ad-computed obstruction view will be taken from.
   */
  var obstructiveView: ViewGroup? = null

  /**
   * Start the session
   */
  fun attachOpenMeasurement(view: ViewGroup, obstructiveView: ViewGroup?, ad: Ad?) {
    // Nothing happens when the ad or its tracker is null.
    ad?.adSessionTracker?.let {
      if (it.hasSessionStarted()) {
        return // Can't start an already started session.
      }

      // Ads with video content are measured as VIDEO, and all others as NATIVE_DISPLAY. The
      // session may be null, and it is passed to the tracker as is.
      val adSession = getNativeAdSession(
          view.context,
          "",
          if (!ad.hasVideoContent) CreativeType.NATIVE_DISPLAY else CreativeType.VIDEO, ad
      )

      it.attachOpenMeasurement(adSession, view, obstructiveView, ad)
    }
  }

  /**
   * Creates the native ad session, or null if its context can't be created.
   */
  private fun getNativeAdSession(
      context: Context?,
      customReferenceData: String,
      creativeType: CreativeType,
      ad: Ad
  ): AdSession? {

    // Activation must come first, because the SDK only creates sessions once it is active.
    ensureOmidActivated(context)

    // Video impressions count from the start of rendering, others once viewable.
    val impressionType = if (creativeType == CreativeType.VIDEO)
      ImpressionType.BEGIN_TO_RENDER
    else ImpressionType.VIEWABLE

    val owner = Owner.NATIVE
    // Arguments are the creative type, impression type, impression owner, media-event owner and no
    // script isolation. Native display has no media events, so its media-event owner is NONE,
    // while video uses NATIVE.
    val adSessionConfig = AdSessionConfiguration.createAdSessionConfiguration(
        creativeType,
        impressionType,
        owner,
        if (creativeType == CreativeType.NATIVE_DISPLAY) Owner.NONE else owner,
        false
    )

    val partner = Partner.createPartner(PARTNER_NAME, VERSION_NAME)
    // This is null when the context is null.
    val omsdkJs = getOmidJs(context)

    val resources = getVerificationScriptResources(ad)

    // A RuntimeException from creating the context is logged and yields null, so no session is
    // created.
    val context: AdSessionContext? = try {
      AdSessionContext.createNativeAdSessionContext(
          partner,
          omsdkJs,
          resources,
          null,
          customReferenceData
      )
    } catch (e: RuntimeException) {
      logger.m("ads_session_webview_error")
      null
    }

    return context?.let {
      AdSession.createAdSession(
          adSessionConfig,
          it
      )
    }
  }

  /**
   * Builds the verification script resources for the ad
   */
  private fun getVerificationScriptResources(ad: Ad): List<VerificationScriptResource> {
    val param = getMoatParam(ad)
    val resources = mutableListOf<VerificationScriptResource>()
    // A blank parameter falls back to the default script without parameters. Otherwise the ad's
    // own vendor key and URL are used when present.
    val nativeDisplayVerificationScriptResource = if (param == null || param.isBlank()) {
      VerificationScriptResource.createVerificationScriptResourceWithoutParameters(URL(VERIFICATION_URL_MOAT))
    } else {
      VerificationScriptResource.createVerificationScriptResourceWithParameters(
          ad.ndMoatVendorKey
              ?: VENDOR_KEY_MOAT,
          URL(
              ad.ndMoatUrl
                  ?: VERIFICATION_URL_MOAT
          ),
          param
      )
    }

    // Resources are added in a fixed order: the partner script first, then the compliance
    // validation script, then any optional script.
    resources.add(nativeDisplayVerificationScriptResource)

    val googleVerificationScriptResource =
        VerificationScriptResource.createVerificationScriptResourceWithParameters(
            VENDOR_KEY_IAB,
            URL(VERIFICATION_URL_IAB),
            VERIFICATION_PARAMETERS_IAB
        )
    resources.add(googleVerificationScriptResource)

    // Optional integrations
    with(AdUtils) { ad.getValidViewabilityUrl() }?.let {
      // This script is added only when AdUtils returns a valid viewability URL. A missing
      // parameter is sent as an empty string.
      val moatVerificationScriptResource =
          VerificationScriptResource.createVerificationScriptResourceWithParameters(
              ad.viewabilityVendorKey,
              it,
              ad.viewabilityParam ?: ""
          )
      resources.add(moatVerificationScriptResource)
    }

    return resources
  }

  /**
   * Parameter value expected by the demand partner for log level and event reporting
   */
  private fun getMoatParam(ad: Ad): String {
    // use provided params if possible
    return ad.ndMoatParam ?: """{"moatClientLevel1":"${ad.advertiserId}","moatClientLevel2":"${ad.orderId}","moatClientLevel3":"${ad.lineItemId}","moatClientLevel4":"${ad.adCreativeId}","moatClientSlicer1":"0000","moatClientSlicer2":"0000","zMoatPS":"%%PATTERN:pos%%","zMoatAdUnitPath":"/YOUR_AD_MANAGER_NETWORK_CODE/newsfeed_production"}"""
  }

  /**
   * Builds a fragment-style string with the ad's advertiser, order, line item and creative ids,
   * plus server-side macros left unexpanded.
   */
  private fun getDoubleVerifyParam(ad: Ad): String {
    return "#moatClientLevel1=${ad.advertiserId}&moatClientLevel2=${ad.orderId}&moatClientLevel3=${ad.lineItemId}&moatClientLevel4=${ad.adCreativeId}&moatClientSlicer1=%esid!&moatClientSlicer2=%epid!&zMoatAU=%%ADUNIT%%&zMoatPS=%%PATTERN:pos%%"
  }

  /**
   * Loads OM JS from res/raw.
   */
  fun getOmidJs(context: Context?): String? {
    // Returns null when there is no context.
    return context?.let {
      val res = it.resources

      try {
        // The raw resource is read into a buffer sized from available(). It is decoded only up to
        // the number of bytes actually read.
        val inputStream = res.openRawResource(R.raw.omsdk_v1)
        inputStream.use { stream ->
          val buffer = ByteArray(stream.available())
          val read = stream.read(buffer)

          return String(buffer, 0, read)
        }
      } catch (e: IOException) {
        // The IOException is rethrown unchecked, so a missing resource fails loudly instead of
        // returning null.
        throw UnsupportedOperationException("Yikes, omid resource not found", e)
      }
    }
  }

  /**
   * Initializes the OM SDK before using in the application
   */
  private fun ensureOmidActivated(context: Context?) {
    // Activates only once per process, using the application context to avoid holding a view's
    // context.
    if (!Omid.isActive()) {
      Omid.activate(context?.applicationContext)
    }
  }

  /**
   * These constants supply the partner identity, the default vendor key and URL, and the
   * compliance verification script.
   */
  companion object {
    val PARTNER_NAME = "Examplecorp"

    val VERSION_NAME = "1.3.11"

    val VENDOR_KEY_MOAT = "moat.com-YOUR_MOAT_PARTNER_ID"

    val VERIFICATION_URL_MOAT = "https://z.moatads.com/YOUR_MOAT_PARTNER_ID/moatad.js"

    val VERIFICATION_PARAMETERS_IAB = "iabtechlab-examplecorp"

    val VENDOR_KEY_IAB = "iabtechlab.com-omid"

    val VERIFICATION_URL_IAB = "https://s3-us-west-2.amazonaws.com/omsdk-files/compliance-js/omid-validation-verification-script-v1.js"
  }
}
