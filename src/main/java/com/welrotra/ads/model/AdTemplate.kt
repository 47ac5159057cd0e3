/*
 * Turns clicks on native custom format ads into AdEvents, one template object at a time. Each
 * object's onClickListener builds a lambda that receives the clicked ad and a click location
 * string, picks an event from them, and pushes it into the Subject passed to the factory. The
 * objects hold no state, so a handler only knows what its factory was given, such as the AdContext
 * request id or whether pixel conversion is on.
 */
package com.welrotra.ads.model

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.welrotra.ads.data.gam.toAd
import com.welrotra.ads.data.google.AdUtils
import com.welrotra.ads.data.google.AdUtils.getPixelClickThroughUrl
import com.welrotra.thirdparty.DynamicLocalAd
import com.welrotra.thirdparty.GAMAd
import com.welrotra.thirdparty.ad.AdContext
import io.reactivex.subjects.Subject

sealed class AdTemplate {
  object LeadGen : AdTemplate() {
    fun onClickListener(
      subject: Subject<AdEvent>
    ): (NativeCustomFormatAd, String) -> Unit {
      // The click location is ignored, so every click on this template emits the same lead-gen
      // event.
      return { ad, _ -> subject.onNext(AdEvent.LaunchLeadGenWebView(ad)) }
    }
  }

  object CustomClick : AdTemplate() {
    fun onClickListener(
      subject: Subject<AdEvent>,
      adContext: AdContext
    ): (NativeCustomFormatAd, String) -> Unit {
      return { nativeAd, _ ->
        val ad = nativeAd.toAd()
        val pixelClickThroughUrl =
          ad.getPixelClickThroughUrl(adContext.googleRequestId)

        // When no pixel click-through URL comes back, nothing is emitted and the click launches no
        // web view.
        pixelClickThroughUrl?.also {
          subject.onNext(AdEvent.LaunchWebView(pixelClickThroughUrl, ad.adOfferText))
        }
      }
    }
  }

  object Carousel : AdTemplate() {
    fun onClickListener(
      subject: Subject<AdEvent>,
      adContext: AdContext,
      adType: AdType,
      isPixelConversionEnabled: Boolean
    ): (NativeCustomFormatAd, String) -> Unit {
      return { nativeCustomFormatAd, clickLocation ->
        val ad = GAMAd(nativeCustomFormatAd)

        val context = adContext
        // A "last_item" click targets the final carousel card and is reported with cardNumber -1
        // instead of a card position.
        if (clickLocation == "last_item") {
          val googleClickThroughUrl = ad.carouselItems.last().clickThroughUrl
          val adClickThroughUrl =
            if (isPixelConversionEnabled) {
              nativeCustomFormatAd.toAd().getPixelClickThroughUrl(
                adContext.googleRequestId,
                googleClickThroughUrl
              )
            } else {
              googleClickThroughUrl
            }

          // If the pixel URL comes back null, the plain Google click-through URL is sent instead.
          subject.onNext(
            AdEvent.LaunchCarouselWebView(
              adType = adType,
              adContext = context,
              clickThroughUrl = adClickThroughUrl ?: googleClickThroughUrl,
              sponsorName = ad.sponsorName,
              cardNumber = -1
            )
          )
        } else {
          // Any other location is read as a zero-based card index, and a non-numeric string emits
          // nothing. For example, location "2" opens card index 2 and reports cardNumber 3.
          clickLocation.toIntOrNull()?.also {
            val carouselItem = ad.carouselItems[it]
            val adClickThroughUrl =
              if (isPixelConversionEnabled) {
                nativeCustomFormatAd.toAd().getPixelClickThroughUrl(
                  adContext.googleRequestId,
                  carouselItem.clickThroughUrl
                )
              } else {
                carouselItem.clickThroughUrl
              }

            // Unlike the last-item branch, the sponsor name sent here is the card's offer text,
            // not the ad's sponsor name.
            subject.onNext(
              AdEvent.LaunchCarouselWebView(
                adType = adType,
                adContext = context,
                clickThroughUrl = adClickThroughUrl ?: carouselItem.clickThroughUrl,
                sponsorName = carouselItem.offerText,
                cardNumber = it + 1
              )
            )
          }
        }
      }
    }
  }

  object ClickToCall : AdTemplate() {
    fun onClickListener(subject: Subject<AdEvent>): (NativeCustomFormatAd, String) -> Unit {
      return { ad, clickLocation ->
        val dialerAd = GAMAd(ad)
        // Only the "cta" location dials, and a null phone number is sent as an empty string. Any
        // other location opens ctcAdUrl in a web view.
        if (clickLocation == "cta") {
          subject.onNext(AdEvent.LaunchPhoneIntent(dialerAd.ctcAdPhone ?: ""))
        } else {
          subject.onNext(AdEvent.LaunchWebView(dialerAd.ctcAdUrl, dialerAd.adOfferText))
        }
      }
    }
  }

  object Local : AdTemplate() {
    fun onClickListener(subject: Subject<AdEvent>): (NativeCustomFormatAd, String) -> Unit {
      // Clicks on this template only emit Idle and launch nothing.
      return { _, _ -> subject.onNext(AdEvent.Idle) }
    }
  }

  object DynamicLocal : AdTemplate() {
    fun onClickListener(
      subject: Subject<AdEvent>,
      adContext: AdContext
    ): (NativeCustomFormatAd, String) -> Unit {
      // The Google request id travels as pixelConversionId, together with the converted ad and a
      // DynamicLocalAd built from the same native ad.
      return { ad, _ ->
        subject.onNext(
          AdEvent.LaunchDlaWebView(
            ad = ad.toAd(),
            dlaAd = DynamicLocalAd(ad),
            pixelConversionId = adContext.googleRequestId
          )
        )
      }
    }
  }
}
