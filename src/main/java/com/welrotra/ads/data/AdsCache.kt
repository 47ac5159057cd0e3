/*
 * Keeps loaded ads in memory by type so later requests can be served without a new load. FSF and
 * DIGEST ads live in size-bounded LRU caches keyed by intended slot. NEWSFEED and POPULAR ads go
 * either to such a cache or, when the across-session flag is on, to a list read through a moving
 * index. Callers save with saveAd, check isAdAvailable, take with fetchAd and clear with
 * destroyAds, and should pass the same flag value to each, since each value touches different
 * storage. Removal from the feed LRU cache destroys the ad and emits a Destroyed event on
 * eventStream.
 */
package com.welrotra.ads.data

import androidx.collection.LruCache
import com.welrotra.ads.data.google.TargetingData
import com.welrotra.ads.model.AdEvent
import com.welrotra.ads.model.AdType
import com.welrotra.ads.model.AdType.DIGEST
import com.welrotra.ads.model.AdType.FSF
import com.welrotra.ads.model.AdType.NEWSFEED
import com.welrotra.ads.model.AdType.POPULAR
import com.welrotra.thirdparty.DynamicLocalAd
import com.welrotra.thirdparty.ad.Ad
import com.welrotra.thirdparty.ad.AdContext
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID

/**
 * Stores/Saves ad data locally.
 */
class AdsCache: AdsSaveDataSource, AdsFetchDataSource {

    /**
     * Keys are intended slot numbers, so saving again into a slot replaces, and destroys, the ad
     * already there.
     */
    private class AdsLruCache : LruCache<Int, Ad>(
        CACHE_SIZE
    ) {
        /**
         * Receives the slot key of each removed entry, after that entry's ad has been destroyed.
         */
        var adRemovedListener: ((Int) -> Unit)? = null

        /**
         * Called whenever an entry is removed from the cache.
         * If an old ad is replaced or if the cache is trimmed, the Ads will be destroyed.
         */
        override fun entryRemoved(evicted: Boolean, key: Int, oldValue: Ad, newValue: Ad?) {
            // LruCache calls this on eviction, on replacement by put and on evictAll. Each removed
            // ad's native objects are released and its session tracker cleared.
            super.entryRemoved(evicted, key, oldValue, newValue)

            oldValue.rawCustomTemplateAd?.destroy()
            oldValue.rawUnifiedNativeAd?.destroy()
            oldValue.rawFlurryAdNative?.destroy()
            oldValue.adSessionTracker?.clear()

            adRemovedListener?.invoke(key)
        }
    }

    // Caching ads with their slots
    private val feedCache = AdsLruCache()
    //Keeping track of the ads across sessions with a flag to check the flag
    private var feedASCache = mutableListOf<Ad>()
    private val fsfCache = AdsLruCache()
    private val digestCache = AdsLruCache()
    private val dlaMap = mutableMapOf<String, DynamicLocalAd>()
    /**
     * Index in feedASCache of the last ad handed out, with -1 meaning none yet. That list has no
     * size limit and is pruned only by destroyAds and the timeout check.
     */
    private var lastFeedAdFetched: Int = -1

    override fun fetchAd(
            adType: AdType,
            adContext: AdContext,
            slot: Int,
            intendedSlot: Int,
            feedModelId: String?,
            targetingData: TargetingData?,
            category: String?,
            isAdsCacheAcrossSessionEnabled: Boolean)
            : Single<Ad> {
        // Only adType, intendedSlot and the flag are read. The lookup runs now and its result is
        // wrapped in Single.just, so subscribing does no further work.
        return Single.just(
            when (adType) {
                AdType.NEWSFEED, AdType.POPULAR -> {
                    if(isAdsCacheAcrossSessionEnabled){
                        // Pre-increment advances then reads: with the index at -1 this returns
                        // element 0 and leaves the index at 0.
                        feedASCache[++lastFeedAdFetched]
                    }else{
                        feedCache[intendedSlot]
                    }
                }
                FSF -> {
                    fsfCache[intendedSlot]
                }
                DIGEST -> {
                    null
                }
            }
        )
    }

    override fun saveAd(
            adType: AdType,
            intendedSlot: Int,
            ad: Ad,
            id: UUID,
            isAdsCacheAcrossSessionEnabled: Boolean) {

        if(isAdsCacheAcrossSessionEnabled){
            when (adType) {
                AdType.NEWSFEED, AdType.POPULAR -> {
                    feedASCache.add(ad)
                    // Sets the read index to the appended ad's position.
                    lastFeedAdFetched=feedASCache.lastIndex
                }
                FSF -> fsfCache.put(intendedSlot, ad)
                DIGEST -> digestCache.put(intendedSlot, ad)
            }

        }else{
            when (adType) {
                NEWSFEED, POPULAR -> feedCache.put(intendedSlot, ad)
                FSF -> fsfCache.put(intendedSlot, ad)
                DIGEST -> digestCache.put(intendedSlot, ad)
                else -> {
                }
            }
        }
    }

    override fun isAdAvailable(
        adType: AdType,
        slot: Int,
        isAdsCacheAcrossSessionEnabled: Boolean,
        isAdsCacheAcrossAdSessionWithTimeOutABTestEnabled: Boolean
    ): Boolean {
        // Expired ads are pruned only when both flags are on, before availability is judged.
        if(isAdsCacheAcrossSessionEnabled && isAdsCacheAcrossAdSessionWithTimeOutABTestEnabled){
            deleteOlderAdsDueTimeOut()
        }
        when (adType) {
            NEWSFEED, POPULAR -> {
                if(isAdsCacheAcrossSessionEnabled){
                        // True only if an ad lies past the read index, e.g. lastIndex 2 with index
                        // 1 gives true, while index 2 gives false.
                        return (feedASCache.isNotEmpty() && (feedASCache.lastIndex> lastFeedAdFetched))
                } else {
                    return feedCache[slot] != null
                }
            }
            FSF -> return fsfCache[slot] != null
            DIGEST ->
                return false
        }
    }

    override fun setAdAsSeen(id: UUID) {
        feedASCache?.forEach {
            if(it.id == id){
                it.adSeen = true
            }
        }
    }

    override fun destroyAds(adType: AdType, isAdsCacheAcrossSessionEnabled: Boolean) {
        if(isAdsCacheAcrossSessionEnabled){
            when (adType) {
                NEWSFEED, POPULAR -> {
                    // Unseen ads stay cached for later fetches. Resetting the index makes the next
                    // fetch start again at the first remaining ad.
                    feedASCache.removeAll { ad -> ad.adSeen}
                    lastFeedAdFetched = -1
                }
                // FSF and DIGEST are cleared the same way whichever flag is passed.
                FSF -> fsfCache.evictAll()
                DIGEST -> digestCache.evictAll()
            }

        }else{

            when (adType) {
                NEWSFEED, POPULAR -> feedCache.evictAll()
                FSF -> fsfCache.evictAll()
                DIGEST -> digestCache.evictAll()
            }
        }
    }

    override val adUnit: (AdType) -> String
        get() = { _ -> "" }

    override fun saveDynamicLocal(dynamicLocalAd: DynamicLocalAd?) {
        // Ads without a data set id are not stored. A second ad with the same id overwrites the
        // first.
        dynamicLocalAd?.dataSetId?.let {
            dlaMap[it] = dynamicLocalAd
        }
    }

    override fun getDynamicLocal(dataSetId: String) = dlaMap[dataSetId]

    private val events = BehaviorSubject.create<AdEvent>()

    override val eventStream: Observable<AdEvent>
        get() = events.distinctUntilChanged()


    init {
        // Only the feed LRU cache reports removals. This listener can use events because that
        // property is initialised earlier in the class body.
        feedCache.adRemovedListener = {
            events.onNext(AdEvent.Destroyed(it))
        }

        feedASCache = mutableListOf()
        lastFeedAdFetched = -1
    }

    override fun reset() {
        //Nothing to reset
    }

    // Drops ads that were cached more than five minutes ago
    private fun deleteOlderAdsDueTimeOut(){
        // Removing through the iterator allows deletion while walking the list. index tracks each
        // survivor's new position.
        var cacheIterator = feedASCache.iterator()
        var index = 0
        while(cacheIterator.hasNext()){
                val currentTimeStamp = System.currentTimeMillis()
                var adTimeStamp = cacheIterator.next().adTimeStamp

                if(currentTimeStamp-adTimeStamp> 300000L){
                    cacheIterator.remove()
                    // Keeps the read index on the same ad: with the index at 1, removing element 0
                    // moves it to 0, so ads already handed out are not fetched again.
                    if(index <= lastFeedAdFetched){
                        lastFeedAdFetched--
                    }
                }else{
                    index++
                }
        }
    }

    companion object {

        // Maximum number of ads kept per cache
        private const val CACHE_SIZE = 15
    }
}
