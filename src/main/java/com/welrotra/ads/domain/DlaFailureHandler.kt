/*
 * An RxJava error-resume step for a dynamic local ad load. On failure it reports a DLA failure to
 * GAM tracking with the user session id, ad session id, data set id and the ad type's context. It
 * then emits an error event for the feed model and wraps any raw custom format ad as the fallback
 * result.
 */
package com.welrotra.ads.domain

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.welrotra.ads.data.google.DlaFailure
import com.welrotra.ads.model.AdEvent
import com.welrotra.ads.model.AdType
import com.welrotra.feedmodel.BasePromoFeedModel
import com.welrotra.thirdparty.DynamicLocalAd
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import java.util.UUID

class DlaFailureHandler(
  private val interactor: AdsInteractor,
  private val adType: AdType,
  private val adSessionId: UUID,
  private val dataSetId: String,
  private val feedModel: BasePromoFeedModel,
  private val rawCustomTemplateAd: NativeCustomFormatAd?
) : Function<Throwable, SingleSource<out DynamicLocalAd>?> {

  override fun apply(throwable: Throwable): SingleSource<out DynamicLocalAd>? {
    val localGamTracking = interactor.gamTracking
    // The user id is null when there is no content store or no current session.
    val idAndContext: Pair<Long?, String> = Pair(
        interactor.contentStore?.currentUserSession?.id, interactor.getContext(adType)
    )
    localGamTracking.thirdPartyAdDlaFailure(
        DlaFailure(idAndContext.first, adSessionId, dataSetId, idAndContext.second)
    )

    interactor.events.onNext(AdEvent.Error(feedModel.id))

    return rawCustomTemplateAd?.let { Single.just(DynamicLocalAd(it)) }
  }
}
