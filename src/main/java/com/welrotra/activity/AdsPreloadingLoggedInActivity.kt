package com.welrotra.activity

import com.welrotra.ads.domain.AdsUseCases
import com.welrotra.ads.model.AdType
import com.welrotra.api.common.getLogger
import dagger.Lazy
import io.reactivex.internal.functions.Functions
import io.reactivex.functions.Consumer

/**
 * The base activity that prefetches a feed ad before showing the Feed.
 */
abstract class AdsPreloadingLoggedInActivity : LoggedInActivity() {
    lateinit var adsUseCases: Lazy<AdsUseCases>

    /**
     * The returned disposable is not kept, and a failed prefetch is only logged, never passed to
     * the caller.
     */
    override fun preloadAds() {
        adsUseCases.get()
            .prefetchFeedAd(NUMBER_OF_ADS, NUMBER_OF_FEED_ADS, AdType.NEWSFEED)
            .subscribe(Functions.EMPTY_ACTION, Consumer<Throwable> { e ->
                getLogger().e(e, "Prefetch could not be done")
            })
    }

    companion object {
        // Counts passed to the feed ad prefetch.
        private const val NUMBER_OF_ADS = 1
        private const val NUMBER_OF_FEED_ADS = 1
    }
}
