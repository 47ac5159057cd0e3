/*
 * Builds a Google Mobile Ads AdLoader for one ad placement type. Feature flags in
 * AppConfigurationStore decide which custom native templates are requested and whether unified
 * native ads are requested. The placement's GamConfig supplies the ad unit and template IDs. Every
 * registered template sends loaded ads to customTemplateHandler, and some also attach an
 * AdTemplate click listener that publishes through the shared subject. Unified native ads go to
 * unifiedNativeHandler, and the caller's listener gets the loader callbacks. Each call returns a
 * newly built loader that has not yet requested an ad.
 */
package com.welrotra.ads.data.gam

import android.content.Context

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.welrotra.ads.model.AdEvent
import com.welrotra.ads.model.AdTemplate
import com.welrotra.ads.model.AdType
import com.welrotra.apiconfiguration.ApiConfiguration
import com.welrotra.config.AppConfigurationStore
import com.welrotra.thirdparty.ad.AdContext

import io.reactivex.subjects.Subject

/**
 * The factory keeps no state and reads the flags on every call, so a flag change only affects
 * loaders built after it.
 */
@Suppress("LongParameterList")
class GamAdLoaderFactoryImpl: GamAdLoaderFactory {

    /**
     * Resolves the config once and then branches on loaderType. The when is used as an expression
     * with no else, so it must cover every AdType value; adding a value will not compile until it
     * gets a branch here. All branches end with the same listener and native options and differ
     * only in the templates and click listeners they register.
     */
    override fun createAdLoader(
        loaderType: AdType,
        adContext: AdContext,
        context: Context,
        apiConfiguration: ApiConfiguration?,
        appConfigurationStore: AppConfigurationStore,
        listener: AdListener?,
        customTemplateHandler: (NativeCustomFormatAd) -> Unit,
        unifiedNativeHandler: (NativeAd) -> Unit,
        subject: Subject<AdEvent>
    ): AdLoader {

        // The type, the API configuration and the QA-neighborhood flag together decide which ad
        // unit and template IDs the branches below use.
        val config = GamConfig.getConfig(loaderType, apiConfiguration, appConfigurationStore.isQaNeighborhood)
        return when(loaderType) {
            // FSF always registers the image template and unified native ads; its flags only add
            // further registrations.
            AdType.FSF -> {
                val builder = AdLoader.Builder(context, config.adUnitId)
                    .forCustomFormatAd(config.imageCustomTemplateId, customTemplateHandler, null)

                // Registers the same image template ID a second time, now with a CustomClick
                // listener bound to subject and adContext. The plain registration above stays in
                // the chain either way.
                if (appConfigurationStore.isAdsGamFsfCustomClickEnabled) {
                    builder.forCustomFormatAd(
                        config.imageCustomTemplateId,
                        customTemplateHandler,
                        AdTemplate.CustomClick.onClickListener(subject, adContext)
                    )
                }

                if (appConfigurationStore.isAdsGamFsfTemplateNamplusEnabled) {
                    builder.forCustomFormatAd(config.namplusTemplateId, customTemplateHandler, null)
                }

                // AdLoader.Builder methods return the same builder, so the conditional calls
                // above, whose results are ignored, have already changed this builder.
                builder.forNativeAd(unifiedNativeHandler)
                    .withAdListener(listener)
                        .withNativeAdOptions(NativeAdOptions.Builder().setRequestCustomMuteThisAd(true).build())
                    .build()
            }
            // Every registration in this branch is opt-in. With all flags off, the builder gets
            // only the listener and options.
            AdType.NEWSFEED, AdType.POPULAR -> {
                val builder = AdLoader.Builder(context, config.adUnitId)

                if (appConfigurationStore.isAdsGamTemplateImageEnabled) {
                    builder.forCustomFormatAd(config.imageCustomTemplateId, customTemplateHandler, null)
                }

                if (appConfigurationStore.isAdsGamTemplateImageCustomEnabled) {
                    builder.forCustomFormatAd(
                        config.imageCustomTemplateId,
                        customTemplateHandler,
                        AdTemplate.CustomClick.onClickListener(subject, adContext)
                    )
                }

                if (appConfigurationStore.isAdsGamTemplateVideoEnabled) {
                    builder.forCustomFormatAd(config.videoCustomTemplateId, customTemplateHandler, null)
                }

                // This flag re-registers the video template with a click listener. The same flag
                // also decides the CPV listener, the Carousel listener argument and the DIGEST
                // click listener.
                if (appConfigurationStore.isAdsGamPixelConversionEnabled) {
                    builder.forCustomFormatAd(
                        config.videoCustomTemplateId,
                        customTemplateHandler,
                        AdTemplate.CustomClick.onClickListener(subject, adContext)
                    )
                }

                if (appConfigurationStore.isAdsGamTemplateVideoCPVEnabled) {
                    // Example: with CPV on and pixel conversion off, the CPV template is still
                    // registered, but with a null click listener.
                    val listenerBlock: ((NativeCustomFormatAd, String) -> Unit)? = if (appConfigurationStore.isAdsGamPixelConversionEnabled) AdTemplate.CustomClick.onClickListener(subject, adContext) else null
                    builder.forCustomFormatAd(
                        config.videoCPVCustomTemplateId,
                        customTemplateHandler,
                        listenerBlock
                    )
                }

                if (appConfigurationStore.isAdsGamTemplateSocialEnabled) {
                    builder.forCustomFormatAd(config.socialAdTemplateId, customTemplateHandler, null)
                }

                // The LeadGen and ClickToCall listeners take only subject, with no adContext.
                if (appConfigurationStore.isAdsGamTemplateLeadGenEnabled) {
                    builder.forCustomFormatAd(
                        config.leadGenCustomTemplateId,
                        customTemplateHandler,
                        AdTemplate.LeadGen.onClickListener(subject)
                    )
                }

                if (appConfigurationStore.isAdsGamTemplateDynamicLocalEnabled) {
                    builder.forCustomFormatAd(
                        config.dynamicLocalAdId,
                        customTemplateHandler,
                        AdTemplate.DynamicLocal.onClickListener(subject, adContext)
                    )
                }

                if (appConfigurationStore.isAdsGamTemplateClickToCallEnabled) {
                    builder.forCustomFormatAd(
                        config.clickToCallAdId,
                        customTemplateHandler,
                        AdTemplate.ClickToCall.onClickListener(subject)
                    )
                }

                // The Carousel listener also receives loaderType, so it can tell NEWSFEED from
                // POPULAR, and it receives the pixel-conversion flag.
                if (appConfigurationStore.isAdsGamTemplateCarouselEnabled) {
                    builder.forCustomFormatAd(
                        config.carouselAdTemplateId,
                        customTemplateHandler,
                        AdTemplate.Carousel.onClickListener(subject, adContext, loaderType, appConfigurationStore.isAdsGamPixelConversionEnabled)
                    )
                }

                if (appConfigurationStore.isAdsGamTemplateMediaPartnerEnabled) {
                    builder.forCustomFormatAd(config.mediationPartnerCustomTemplateId, customTemplateHandler, null)
                }

                if (appConfigurationStore.isAdsGamTemplateContentEnabled) {
                    builder.forCustomFormatAd(config.contentTemplateId, customTemplateHandler, null)
                }

                // The PFQ, TA and ReListings templates all share the AdTemplate.Local click
                // listener built from subject.
                if (appConfigurationStore.isAdsGamTemplateLgaPfqEnabled) {
                    builder.forCustomFormatAd(
                        config.pfqTemplateId,
                        customTemplateHandler,
                        AdTemplate.Local.onClickListener(subject)
                    )
                }

                if (appConfigurationStore.isAdsGamTemplateLgaTaEnabled) {
                    builder.forCustomFormatAd(
                        config.taTemplateId,
                        customTemplateHandler,
                        AdTemplate.Local.onClickListener(subject)
                    )
                }

                if (appConfigurationStore.isAdsGamTemplateReListingsEnabled) {
                    builder.forCustomFormatAd(
                        config.reListingsTemplateId,
                        customTemplateHandler,
                        AdTemplate.Local.onClickListener(subject)
                    )
                }

                if (appConfigurationStore.isAdsGamTemplateImgOnlyEnabled) {
                    builder.forCustomFormatAd(
                        config.imgOnlyTemplateId,
                        customTemplateHandler,
                        AdTemplate.CustomClick.onClickListener(subject, adContext)
                    )
                }

                // Here unified native ads depend on a flag, whereas FSF and DIGEST always request
                // them.
                if (appConfigurationStore.isAdsGamTemplateUnifiedEnabled) {
                    builder.forNativeAd(unifiedNativeHandler)
                }

                // Every branch sets the caller's listener and requests custom mute-this-ad support
                // before building.
                builder.withAdListener(listener)
                    .withNativeAdOptions(NativeAdOptions.Builder().setRequestCustomMuteThisAd(true).build())
                    .build()
            }
            // DIGEST always registers the image template and unified native ads. Only the
            // pixel-conversion flag decides the click listener, whereas FSF uses its own
            // custom-click flag for that.
            AdType.DIGEST -> {
                AdLoader.Builder(context, config.adUnitId)
                    .forCustomFormatAd(
                        config.imageCustomTemplateId,
                        customTemplateHandler,
                        if (appConfigurationStore.isAdsGamPixelConversionEnabled) AdTemplate.CustomClick.onClickListener(subject, adContext) else null
                    )
                    .forNativeAd(unifiedNativeHandler)
                    .withAdListener(listener)
                        .withNativeAdOptions(NativeAdOptions.Builder().setRequestCustomMuteThisAd(true).build())
                    .build()
            }
        }
    }

}
