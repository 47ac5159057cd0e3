/*
 * Loads native Flurry ads as RxJava Singles and republishes their clicks as events. Subscribing to
 * a fetchAd Single on the main thread creates a FlurryAdNative for the ad type's configured unit,
 * starts the fetch and arms a timer. Whichever of onFetched, onError or the timer settles the
 * emitter first wins, because each one clears it. fetchAdSerially puts those Singles in a queue so
 * processQueue runs one fetch at a time and forwards each result to its caller. Clicks go into a
 * subject exposed as eventStream.
 */
package com.welrotra.ads.data.flurry

import android.content.Context
import com.flurry.android.ads.FlurryAdErrorType
import com.flurry.android.ads.FlurryAdNative
import com.flurry.android.ads.FlurryAdNativeListener
import com.welrotra.ads.data.AdsFetchDataSource
import com.welrotra.ads.data.google.TargetingData
import com.welrotra.ads.model.AdErrorType
import com.welrotra.ads.model.AdEvent
import com.welrotra.ads.model.AdFailToLoadException
import com.welrotra.ads.model.AdType
import com.welrotra.apiconfiguration.ApiConfiguration
import com.welrotra.thirdparty.ad.Ad
import com.welrotra.thirdparty.ad.AdContext
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.Timer
import kotlin.concurrent.fixedRateTimer

class FlurryFetcher(
    private val context: Context,
    private val apiConfiguration: ApiConfiguration
) : AdsFetchDataSource {

    /**
     * Replaced on each subscription, so it holds only the most recently started request.
     */
    private lateinit var flurryAdNative: FlurryAdNative
    /**
     * Replays the last click event to each new eventStream subscriber.
     */
    private val events: BehaviorSubject<AdEvent> = BehaviorSubject.create()
    var disposable: Disposable? = null
    /**
     * Set while a queue head is subscribed, and cleared by that head's success or error callback.
     */
    private var isFetchingAd = false
    /**
     * Pairs each caller's emitter from fetchAdSerially with its inner Single, which is not yet
     * subscribed; index 0 is the request in progress.
     */
    private val adQueue: MutableList<Pair<SingleEmitter<Ad>, Single<Ad>>> = mutableListOf()

    @Suppress("CyclomaticComplexMethod", "LongMethod", "LongParameterList")
    override fun fetchAd(
        adType: AdType,
        adContext: AdContext,
        slot: Int,
        intendedSlot: Int,
        feedModelId: String?,
        targetingData: TargetingData?,
        category: String?,
        isAdsCacheAcrossSessionEnabled: Boolean
    ): Single<Ad> {

        // Local to one fetchAd call, so each returned Single gets its own emitter and timer.
        var emitter: SingleEmitter<Ad>? = null
        var timerCheckerThread: Timer? = null

        // Nulling after the first result turns any later callback, such as a late timer tick, into
        // a no-op.
        fun triggerAd(ad: Ad) {
            emitter?.onSuccess(ad)
            emitter = null
        }

        fun triggerError(exception: AdFailToLoadException) {
            emitter?.onError(exception)
            emitter = null
        }

        val listener = object : FlurryAdNativeListener {
            override fun onAppExit(ad: FlurryAdNative?) { /*NA*/
            }

            override fun onClicked(ad: FlurryAdNative?) {
                events.onNext(
                    AdEvent.Click(
                        adType,
                        adContext,
                        intendedSlot,
                        "flurry",
                        category
                    )
                )
            }

            override fun onCollapsed(ad: FlurryAdNative?) { /*NA*/ }
            override fun onCloseFullscreen(ad: FlurryAdNative?) { /*NA*/ }
            override fun onExpanded(ad: FlurryAdNative?) { /*NA*/ }
            // A null ad is reported as a response error so the caller still gets a result.
            override fun onFetched(ad: FlurryAdNative?) {
                timerCheckerThread?.cancel()
                ad?.let {
                    triggerAd(it.toAd())
                } ?: run {
                    triggerError(
                        AdFailToLoadException(
                            "Flurry - onAdFailedToLoad: ${AdErrorType.FLURRY_RESPONSE_AD_ERROR.value}",
                            intendedSlot,
                            AdErrorType.FLURRY_RESPONSE_AD_ERROR
                        )
                    )
                }
            }

            override fun onImpressionLogged(ad: FlurryAdNative?) {
            }

            override fun onShowFullscreen(ad: FlurryAdNative?) { /*NA*/
            }

            override fun onError(
                ad: FlurryAdNative?,
                errorType: FlurryAdErrorType?,
                errno: Int
            ) {
                timerCheckerThread?.cancel()
                // Only FETCH maps to the fetcher error; null and every other type become the
                // generic error.
                val error = when (errorType) {
                    FlurryAdErrorType.FETCH -> AdErrorType.FLURRY_FETCHER_ERROR
                    else -> AdErrorType.FLURRY_OTHER_ERROR
                }
                triggerError(
                    AdFailToLoadException(
                        "Flurry - onAdFailedToLoad: ${error.value}",
                        intendedSlot,
                        error
                    )
                )
            }
        }

        // Nothing is requested until subscription, and each subscription builds a fresh
        // FlurryAdNative.
        return Single.create<Ad> { e ->
            emitter = e

            flurryAdNative =
                FlurryAdNative(
                    context,
                    FlurryConfig.getConfig(adType, apiConfiguration).adUnitId
                )
            flurryAdNative.setListener(listener)
            flurryAdNative.fetchAd()
            // Fails the request if Flurry has not answered after the timeout
            timerCheckerThread = fixedRateTimer("timer", false, 10000L, 10000L) {
                triggerError(
                    AdFailToLoadException(
                        "Flurry - onAdFailedToLoad: ${AdErrorType.FLURRY_NO_RESPONSE_ERROR.value}",
                        intendedSlot,
                        AdErrorType.FLURRY_NO_RESPONSE_ERROR
                    )
                )
                timerCheckerThread?.cancel()
            }
            // Disposal stops the timer and drops the emitter, so late callbacks emit nothing.
            e.setCancellable {
                timerCheckerThread?.cancel()
                emitter = null
            }
        }.subscribeOn(AndroidSchedulers.mainThread())
    }

    @Suppress("LongParameterList")
    fun fetchAdSerially(
        adType: AdType,
        adContext: AdContext,
        slot: Int,
        intendedSlot: Int,
        feedModelId: String?,
        targetingData: TargetingData?,
        category: String?
    ): Single<Ad> {
        // Only enqueues; fetchAd merely builds the inner Single, and processQueue starts it when
        // idle. For example, three calls queue three entries, and the second fetch begins once the
        // first settles.
        return Single.create { emitter ->
            adQueue.add(
                emitter to
                    fetchAd(
                        adType,
                        adContext,
                        slot,
                        intendedSlot,
                        feedModelId,
                        targetingData,
                        category
                    )
            )
            if (!isFetchingAd) processQueue()
        }
    }

    private fun processQueue() {
        // Subscribes the head of a non-empty queue; the callbacks call it again for the next
        // entry. isFetchingAd keeps a second head from being subscribed until they clear it.
        if (adQueue.size > 0) {
            if (!isFetchingAd) {
                isFetchingAd = true
                val localEmitter = adQueue[0].first
                // The callbacks remove the head before forwarding, so the recursive call finds the
                // next entry at index 0.
                disposable = adQueue[0].second.subscribe(
                    { ad ->
                        adQueue.removeAt(0)
                        localEmitter.onSuccess(ad)
                        disposable?.dispose()
                        // Cleared before recursing, because with the flag still set processQueue
                        // would leave the remaining entries waiting.
                        isFetchingAd = false
                        processQueue()
                    },
                    { error ->
                        adQueue.removeAt(0)
                        localEmitter.onError(error)
                        disposable?.dispose()
                        isFetchingAd = false
                        processQueue()
                    }
                )
            }
        }
    }

    /**
     * Resolves the unit the same way fetchAd does when it creates the FlurryAdNative.
     */
    override val adUnit: (AdType) -> String = { adType ->
        FlurryConfig.getConfig(adType, apiConfiguration).adUnitId
    }

    override fun reset() {
        // no op
    }

    /**
     * Drops a click equal to the previous one, as judged by AdEvent's equals.
     */
    override val eventStream: Observable<AdEvent>
        get() = events.distinctUntilChanged()
}
