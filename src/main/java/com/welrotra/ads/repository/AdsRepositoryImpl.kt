/*
 * Serves ads for the feed, popular, FSF and digest sections. It returns a cached ad when the cache
 * has one; otherwise it loads targeting data from memory, then preferences, then the network, and
 * asks GAM for an ad. It moves to Flurry when GAM signals mediation or fails, except for digest.
 * Successful ads are saved to the cache, and every request, response, bid, no-bid and error is
 * reported through gamTracking under a per-section session UUID. State shared across calls is the
 * in-memory targetingData with its fetch timestamp, the three session ids that resetSession
 * replaces, and the last Single built by loadGamAd.
 */
package com.welrotra.ads.repository

import com.flurry.android.FlurryAgent
import com.flurry.android.FlurryConsent
import com.welrotra.ads.data.AdsCache
import com.welrotra.ads.data.AdsWelrotraApi
import com.welrotra.ads.data.flurry.ConsentStringParams
import com.welrotra.ads.data.flurry.FlurryConsentUtils
import com.welrotra.ads.data.flurry.FlurryFetcher
import com.welrotra.ads.data.gam.GamFetcher
import com.welrotra.ads.data.google.AdErrorResponse
import com.welrotra.ads.data.google.AdRequest
import com.welrotra.ads.data.google.AdResponse
import com.welrotra.ads.data.google.AdUtils
import com.welrotra.ads.data.google.BidResponse
import com.welrotra.ads.data.google.DlaFailure
import com.welrotra.ads.data.google.DlaResponse
import com.welrotra.ads.data.google.GAMTracking
import com.welrotra.ads.data.google.NoBidResponse
import com.welrotra.ads.data.google.TargetingData
import com.welrotra.ads.data.namplus.NamPlusFetcher
import com.welrotra.ads.model.AdErrorType
import com.welrotra.ads.model.AdEvent
import com.welrotra.ads.model.AdFailToLoadException
import com.welrotra.ads.model.AdTargetingDataException
import com.welrotra.ads.model.AdType
import com.welrotra.ads.validator.CreativeValidatorImpl
import com.welrotra.api.common.logger
import com.welrotra.api.common.subscribeAndForget
import com.welrotra.config.AppConfigurationStore
import com.welrotra.core.app.AppVersionUtil
import com.welrotra.krux.KruxRepository
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.network.parsing.MoshiProvider
import com.welrotra.store.ContentStore
import com.welrotra.thirdparty.DynamicLocalAd
import com.welrotra.thirdparty.ad.Ad
import com.welrotra.thirdparty.ad.AdContext
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.UUID

/**
 * The NamPlus getAd overload wraps the six-argument getAd, which in turn calls fetchTargetingInfo,
 * so targeting is resolved before any GAM request that is not served from the cache.
 */
class AdsRepositoryImpl constructor(
        private val api: AdsWelrotraApi,
        private val gamFetcher: GamFetcher,
        private val flurryFetcher: FlurryFetcher,
        private val namPlusFetcher: NamPlusFetcher,
        private val adsCache: AdsCache,
        private val contentStore: ContentStore,
        private val preferenceStore: PreferenceStore,
        private val gamTracking: GAMTracking,
        private val appConfigurationStore: AppConfigurationStore,
        private val flurryConsentUtils: FlurryConsentUtils,
        private val appVersionUtil: AppVersionUtil
) : AdsRepository {
  /**
   * Set only by saveTargetingInfo. While it is still 0, the first check in fetchTargetingInfo sees
   * the data as older than TIME_THRESH (now minus 0 exceeds 180,000 ms), so data read from
   * preferences is always refreshed once in the background.
   */
  private var lastFetchedTargetingTimestamp: Long = 0
  /**
   * Null until fetchTargetingInfo or saveTargetingInfo assigns it; loadAd checks it for null, and
   * request tracking and showProgrammaticAds read it directly, so they see null before the first
   * load.
   */
  private var targetingData: TargetingData? = null
  // Init session ids
  private var adSessionIdFeed = UUID.randomUUID()
  /**
   * NEWSFEED and POPULAR share adSessionIdFeed, while FSF and digest each have their own id; only
   * resetSession replaces them.
   */
  private var adSessionIdFsf = UUID.randomUUID()
  private var adSessionIdDigest = UUID.randomUUID()
  /**
   * Assigned the composed Single at the end of each loadGamAd call, before anyone subscribes to
   * it.
   */
  private var preFetchedAdSingle: Single<Ad>? = null

  /**
   * Throws AdTargetingDataException carrying intendedSlot when the preference key is absent;
   * fetchTargetingInfo reacts to that exception type by starting a background network load.
   */
  private fun deserializeTargetingInfo(intendedSlot: Int): TargetingData {
    if (!hasUserTargetingData()) {
      throw AdTargetingDataException(
              "AdTargetingDataException: ${AdErrorType.TARGETING_DATA_EXCEPTION.value}",
              intendedSlot,
              AdErrorType.TARGETING_DATA_EXCEPTION
      )
    }
    // The key can exist yet hold no string; that case and a null Moshi result both fall back to a
    // default TargetingData instead of throwing.
    val targetingJson = preferenceStore.getString("USER_TARGETING_INFO", null)
    return if (targetingJson != null) {
      MoshiProvider.moshi.adapter(TargetingData::class.java).fromJson(targetingJson) ?: TargetingData()
    } else {
      TargetingData()
    }
  }

  /**
   * Returns nothing; callers of makeTargetingInfoCall still receive the raw response, while memory
   * and preferences hold this copy with the extra entry.
   */
  private fun saveTargetingInfo(response: TargetingData) {
    // Map plus returns a new map, and an existing app_version entry is replaced by the current
    // version name.
    val timeModifiedTargetingData = response.copy(
            userTargeting = response.userTargeting
                    .plus("app_version" to appVersionUtil.getApplicationVersionName())
    )

    targetingData = timeModifiedTargetingData
    // Resetting the timestamp here is what stops fetchTargetingInfo from starting another
    // background refresh for the next TIME_THRESH milliseconds.
    lastFetchedTargetingTimestamp = System.currentTimeMillis()
    val targetingJson = MoshiProvider.moshi.adapter(TargetingData::class.java).toJson(timeModifiedTargetingData)
    preferenceStore.putString("USER_TARGETING_INFO", targetingJson).commit()
    // Read from the field just assigned, so ASID comes from the modified copy.
    KruxRepository.ASID = targetingData?.asid
  }

  override fun updateAdSeen(id: UUID) {
    adsCache.setAdAsSeen(id)
  }

  override fun getCurrentCorrelatorVal(): String? {
    return gamFetcher.getCorrelatorValue()
  }

  // Prefetches an ad
  override fun loadAd(adType: AdType, adContext: AdContext, slot: Int, intendedSlot: Int): Single<Ad> {
    logger.v("ADS --> Prefetching ad")

    // With no targeting in memory, targeting is fetched first and any error in that chain,
    // including a GAM or Flurry failure, is replaced by PREFETCH_ERROR with slot 0; with targeting
    // present, errors from loadGamAd reach the caller unchanged.
    return if (targetingData == null) {
      fetchTargetingInfo(intendedSlot)
              .flatMap { loadGamAd(adType, adContext, slot, intendedSlot) }
              .onErrorResumeNext {
                Single.error(
                        AdFailToLoadException(
                                "Null Prefetched Single", 0,
                                AdErrorType.PREFETCH_ERROR
                        )
                )
              }
    } else {
      loadGamAd(adType, adContext, slot, intendedSlot)
              ?: Single.error(
                      AdFailToLoadException(
                              "Null Prefetched Single", 0,
                              AdErrorType.PREFETCH_ERROR
                      )
              )
    }
  }

  /**
   * Passes the in-memory targetingData and FIRST_AD_POSITION as the feed model id, and records the
   * GAM request before the fetch so it is tracked even if the fetch fails at once.
   */
  private fun loadGamAd(adType: AdType, adContext: AdContext, slot: Int, intendedSlot: Int): Single<Ad> {
    trackAdRequest(FetcherType.GAM, adType, adContext, slot, intendedSlot)

    return gamFetcher.fetchAd(adType, adContext, slot, intendedSlot, FIRST_AD_POSITION, targetingData)
            .flatMap {
              // If in the adBundle, there is a gemini mediation
              if (it.isFlurryMediation()) {
                // For a mediation bundle the GAM ad itself is neither cached nor tracked as a
                // success; only the Flurry result, if any, is.
                fetchFlurrySerially(error = null, fetcherType = FetcherType.FLURRY, adType = adType, adContext = adContext,
                        slot = slot, intendedSlot = intendedSlot, feedModelId = FIRST_AD_POSITION)
              } else {
                doOnSuccessFetcherResponse(adType = adType, adContext = adContext, intendedSlot = intendedSlot, ad = it, fetcherType = FetcherType.GAM)
                Single.just(it)
              }
            }
            .onErrorResumeNext { throwable: Throwable ->
              // Errors coming from the Flurry fallback are passed on as they are
              if (throwable is AdFailToLoadException && isFlurryError(throwable)) {
                // When the error carries one of the types isFlurryError checks, this keeps a
                // Flurry failure that fetchFlurrySerially has already tracked from being recorded
                // again as a GAM failure and sent to Flurry a second time.
                Single.error(throwable)
              } else {
                // The GAM failure is tracked first, and the GAM error is handed on so
                // fetchFlurrySerially can re-emit it when Flurry is not allowed.
                trackFailToLoadError(throwable, adContext, adType, FetcherType.GAM)
                fetchFlurrySerially(error = throwable, fetcherType = FetcherType.FLURRY, adType = adType, adContext = adContext,
                        slot = slot, intendedSlot = intendedSlot, feedModelId = FIRST_AD_POSITION)
              }

            }
            .also { preFetchedAdSingle = it }
  }


  /**
   * Only an FSF request with isNamplus true takes the NamPlus path, and when the config flag is
   * off that path returns adContext.nativeAd without any network request. Every other request goes
   * straight to the six-argument getAd.
   */
  override fun getAd(
          adType: AdType,
          adContext: AdContext,
          slot: Int,
          intendedSlot: Int,
          feedModelId: String?,
          category: String?,
          isNamplus: Boolean?
  ): Single<Ad> {
    val shouldShowNamPlusFlow = adType == AdType.FSF && isNamplus == true

    return if (shouldShowNamPlusFlow) {
      when (appConfigurationStore.isAdsGamFsfTemplateNamplusEnabled) {
        true -> {
          logger.v("ADS --> Namplus Flow - intendedSlot: $intendedSlot - adContext: $adContext")
          namPlusFetcher.postNamPlus(adContext.nativeAd)
          // A -1 slot or intendedSlot becomes 1, and a null or blank category becomes
          // "no-category"; for example slot -1, intendedSlot 5 and category null are sent as 1, 5
          // and "no-category".
          this.getAd(
                  adType = adType,
                  adContext = adContext,
                  slot = if (slot == -1) 1 else slot,
                  intendedSlot = if (intendedSlot == -1) 1 else intendedSlot,
                  feedModelId = feedModelId,
                  category = if (category.isNullOrBlank()) "no-category" else category
          ).flatMap {
            var result = it
            // The with block brings the AdUtils extension into scope. A NamPlus-mediation, ERROR
            // or FLURRY result is replaced by the best polled NamPlus ad, and kept when the poll
            // returns null.
            if (with(AdUtils) { it.isNamplusMediation() } || it.type == Ad.AdType.ERROR || it.type == Ad.AdType.FLURRY) {
              namPlusFetcher.pollBestNamPlus()?.let { namPlusAd ->
                result = namPlusAd
              }
            }
            Single.just(result)
          }
        }
        false -> Single.just(adContext.nativeAd)
      }
    } else {
      this.getAd(adType = adType, adContext = adContext, slot = slot,
              intendedSlot = intendedSlot, feedModelId = feedModelId, category = category)
    }
  }

  /**
   * Serves a cached ad when one is available, otherwise requests an ad from GAM
   * and falls back to Flurry when needed.
   */
  override fun getAd(
          adType: AdType,
          adContext: AdContext,
          slot: Int,
          intendedSlot: Int,
          feedModelId: String?,
          category: String?
  ): Single<Ad> {
    // The cache is checked with intendedSlot as its slot. A hit skips targeting, tracking and
    // creative validation, and reads the cache with null targeting and an empty category.
    return if (adsCache.isAdAvailable(
                    adType = adType,
                    slot = intendedSlot,
                    isAdsCacheAcrossSessionEnabled = appConfigurationStore.isAdsCacheAcrossAdSessionEnabled(),
                    isAdsCacheAcrossAdSessionWithTimeOutABTestEnabled = appConfigurationStore.isAdsCacheAcrossAdSessionWithTimeOutABTestEnabled()

            )
    ) {
      adsCache.fetchAd(
              adType = adType,
              adContext = adContext,
              slot = slot,
              intendedSlot = intendedSlot,
              feedModelId = feedModelId,
              targetingData = null,
              category = "",
              isAdsCacheAcrossSessionEnabled = appConfigurationStore.isAdsCacheAcrossAdSessionEnabled()
      )
    } else {
      // The targeting passed to gamFetcher comes from this chain, not from the field, although
      // request tracking still reads the field.
      fetchTargetingInfo(intendedSlot)
              .flatMap { targetingInfo ->
                trackAdRequest(FetcherType.GAM, adType, adContext, slot, intendedSlot, category)
                gamFetcher.fetchAd(adType, adContext, slot, intendedSlot, feedModelId, targetingInfo, category)
                        // if the GAM response asks for Flurry mediation, make a second call to Flurry
                        .flatMap { ad ->
                          logger.v("ADS --> GAM Response: ${ad.adTitle}")
                          // The mediation path sends FIRST_AD_POSITION and no category to Flurry,
                          // while the error path below forwards the caller's feedModelId and
                          // category.
                          if (ad.isFlurryMediation()) {
                            fetchFlurrySerially(error = null, fetcherType = FetcherType.FLURRY, adType = adType, adContext = adContext,
                                    slot = slot, intendedSlot = intendedSlot, feedModelId = FIRST_AD_POSITION)
                          } else {
                            doOnSuccessFetcherResponse(adType = adType, adContext = adContext, intendedSlot = intendedSlot, ad = ad, fetcherType = FetcherType.GAM)
                            Single.just(ad)
                          }
                        }
                        .onErrorResumeNext { throwable: Throwable ->
                          when {
                            // A throwable that is not an AdFailToLoadException casts to null, and
                            // isFlurryError returns false for null.
                            isFlurryError(throwable as? AdFailToLoadException) -> Single.error(throwable)
                            // Digest does not fall back to Flurry
                            adType == AdType.DIGEST -> {
                              // Digest failures are tracked against GAM and then end as an ERROR
                              // ad in the next step.
                              trackFailToLoadError(throwable, adContext, adType, FetcherType.GAM, category)
                              Single.error(throwable)
                            }
                            else -> {
                              trackFailToLoadError(throwable, adContext, adType, FetcherType.GAM, category)
                              fetchFlurrySerially(error = throwable, fetcherType = FetcherType.FLURRY, adType = adType, adContext = adContext,
                                      slot = slot, intendedSlot = intendedSlot, feedModelId = feedModelId, category = category)
                            }
                          }
                        }
                        .onErrorResumeNext {
                          // Every error still left, whether a Flurry error, a digest failure or a
                          // failed Flurry fallback, becomes an ERROR-type Ad. Errors from
                          // fetchTargetingInfo sit outside this inner chain and still reach the
                          // subscriber.
                          Single.just(Ad(type = Ad.AdType.ERROR))
                        }
                        .flatMap { ad ->
                          if (appConfigurationStore.isCreativeValidationEnabled &&
                                  (ad.type == Ad.AdType.UNIFIED_NATIVE || ad.type == Ad.AdType.CUSTOM)) {
                            validateCreative(adType, ad, adContext.googleRequestId, getFetcherType(ad.type))
                          }
                          Single.just(ad)
                        }
              }
    }
  }

  /**
   * UNIFIED_NATIVE and CUSTOM map to GAM; every other type, including null, maps to FLURRY.
   */
  private fun getFetcherType(type: Ad.AdType?): FetcherType =
          if (type == Ad.AdType.UNIFIED_NATIVE || type == Ad.AdType.CUSTOM) FetcherType.GAM else FetcherType.FLURRY

  /**
   * A new validator is built on each call. Missing line item, creative and advertiser ids are sent
   * as empty strings.
   */
  private fun validateCreative(adType: AdType, ad: Ad, requestId: UUID?, fetcherType: FetcherType) {
    CreativeValidatorImpl(gamTracking).validate(
            adType,
            ad,
            contentStore.currentUserSession?.id,
            getAdSessionId(adType),
            requestId,
            getContextSection(adType),
            getDemandSource(fetcherType),
            ad.lineItemId ?: "",
            ad.adCreativeId ?: "",
            ad.advertiserId ?: ""
    )
  }

  override fun getEventStream(): Observable<AdEvent> {

    // A LaunchDlaWebView event is changed in place: it gets the DynamicLocalAd cached under its
    // dataSetId by fetchDynamicLocalAdInfo. Events without a dataSetId, and all other events, pass
    // unchanged.
    val gamEventStream = gamFetcher.eventStream
            .map {
              if (it is AdEvent.LaunchDlaWebView) {
                val dataSetId = it.ad.dataSetId
                if (dataSetId != null) {
                  it.dlaAd = adsCache.getDynamicLocal(dataSetId)
                }
              }
              it
            }
    // The three streams are merged, so events reach the subscriber in the order each source emits
    // them, with no ordering between sources.
    return adsCache.eventStream
            .mergeWith(flurryFetcher.eventStream)
            .mergeWith(gamEventStream)
  }

  /**
   * The callable checks memory and then preferences on the io scheduler, and a missing preference
   * key ends as an error. Whatever is found is stored in the field before any network call, so
   * tracking can see stale data at once.
   */
  override fun fetchTargetingInfo(intendedSlot: Int): Single<TargetingData> {
    return Single.fromCallable {
      targetingData ?: deserializeTargetingInfo(intendedSlot)
    }
            .subscribeOn(Schedulers.io())
            .flatMap { targetingInfo ->
                targetingData = targetingInfo

                // With no ppid the caller waits for the network and gets the raw response. With a
                // ppid the current data is returned right away, and a refresh runs in the
                // background only when the data is older than TIME_THRESH.
                if (targetingData?.ppid.isNullOrEmpty()) {
                  makeTargetingInfoCall()
                } else {
                  // Refreshes the cached targeting data in the background once it is older than TIME_THRESH
                  if (System.currentTimeMillis() - lastFetchedTargetingTimestamp > TIME_THRESH) {
                    makeTargetingInfoCall()
                            .ignoreElement()
                            .subscribeAndForget { "Fetching TargetingData could not be done" }
                  }
                  // Safe to assert because the field was just set from a non-null value and
                  // saveTargetingInfo only ever stores non-null data.
                  Single.just(targetingData!!)
                }
            }
            .map {
              // Consent is pushed only when the config flag is on and personalizedAds is non-null.
              // The creation and modification timestamps are both taken from the same moment.
              if (appConfigurationStore.isGeminiConsentEnabled) {
                it.personalizedAds?.let { personalizedAdsFlag ->
                  val consentString = flurryConsentUtils.generateConsentString(
                          ConsentStringParams(
                                  creationTimestamp = Calendar.getInstance().timeInMillis / 100,
                                  lastModificationTimestamp = Calendar.getInstance().timeInMillis / 100,
                                  consent = personalizedAdsFlag
                          )
                  )

                  // The generated consent string is passed under the "iab" key.
                  FlurryAgent.updateFlurryConsent(
                          FlurryConsent(
                                  true,
                                  mapOf("iab" to consentString)
                          )
                  )
                }
              }
              it
            }
            .doOnError {
              // Only the missing-preferences case starts a background load. The error still
              // reaches the caller, so the next call can succeed from the saved data. Network
              // failures in the no-ppid branch are not this type and are not retried here.
              if (it is AdTargetingDataException) {
                makeTargetingInfoCall()
                        .ignoreElement()
                        .subscribeAndForget { "Fetching TargetingData could not be done" }
              }
            }
  }

  override fun getTargetingInfo(): TargetingData? {
    return targetingData
  }

  /**
   * Tracks the DLA lookup as a response or a failure and builds a DynamicLocalAd from the ad's raw
   * custom template. It caches that object so later LaunchDlaWebView events can pick it up by
   * dataSetId.
   */
  override fun fetchDynamicLocalAdInfo(
          ad: Ad,
          dataSetId: String,
          adType: AdType
  ): Single<DynamicLocalAd> {
    return api.getDlaInfo(dataSetId)
            .doOnSuccess {
              // The tracked userId is the current user session id, or null when there is no
              // session.
              val asid = contentStore.currentUserSession?.id
              val sessionId = getAdSessionId(adType)
              val contextSection = getContextSection(adType)
              val dlaResponse = DlaResponse(
                      dataSetId = dataSetId,
                      userId = asid,
                      adSessionId = sessionId,
                      context = contextSection
              )
              gamTracking.thirdPartyAdDlaResponse(dlaResponse)
            }
            .doOnError {
              val asid = contentStore.currentUserSession?.id
              val sessionId = getAdSessionId(adType)
              val contextSection = getContextSection(adType)
              val dlaResponse = DlaFailure(
                      dataSetId = dataSetId,
                      userId = asid,
                      adSessionId = sessionId,
                      context = contextSection
              )
              gamTracking.thirdPartyAdDlaFailure(dlaResponse)
            }
            .map { substitutionData ->
              ad.rawCustomTemplateAd?.let {
                val dlaAd = DynamicLocalAd(it)
                dlaAd.substitutionData = substitutionData
                adsCache.saveDynamicLocal(dlaAd)
                dlaAd
              }
            }
  }

  /**
   * The when has no else branch, so adding an AdType forces this mapping to be updated.
   */
  override fun getAdSessionId(adType: AdType): UUID = when (adType) {
    AdType.NEWSFEED, AdType.POPULAR -> adSessionIdFeed
    AdType.FSF -> adSessionIdFsf
    AdType.DIGEST -> adSessionIdDigest
  }

  /**
   * gamFetcher is reset whatever the adType, while the cache clear and the new session UUID apply
   * only to the given section. Tracking after this call reports the new id.
   */
  override fun resetSession(adType: AdType) {
    gamFetcher.reset()

    clearCache(adType)

    when (adType) {
      AdType.NEWSFEED, AdType.POPULAR -> adSessionIdFeed = UUID.randomUUID()
      AdType.FSF -> adSessionIdFsf = UUID.randomUUID()
      AdType.DIGEST -> adSessionIdDigest = UUID.randomUUID()
    }
  }

  override fun clearCache(adType: AdType) {
    // The cross-session cache flag is passed through so the cache can decide what to keep.
    adsCache.destroyAds(adType, appConfigurationStore.isAdsCacheAcrossAdSessionEnabled())
  }

  /**
   * Checks only slot 1 and reads the cache with a default AdContext. It does not consult
   * preFetchedAdSingle, and it fails with PREFETCH_ERROR for slot 1 when nothing is cached.
   */
  override fun getPreFetchedAdSingle(adType: AdType): Single<Ad> {
    return if (adsCache.isAdAvailable(
                    adType = adType,
                    slot = 1,
                    isAdsCacheAcrossSessionEnabled = appConfigurationStore.isAdsCacheAcrossAdSessionEnabled(),
                    isAdsCacheAcrossAdSessionWithTimeOutABTestEnabled = appConfigurationStore.isAdsCacheAcrossAdSessionWithTimeOutABTestEnabled()

            )
    ) {
      adsCache.fetchAd(
              adType = adType,
              adContext = AdContext(),
              intendedSlot = 1,
              slot = 1,
              feedModelId = FIRST_AD_POSITION,
              targetingData = null,
              category = "",
              isAdsCacheAcrossSessionEnabled = appConfigurationStore.isAdsCacheAcrossAdSessionEnabled()
      )
    } else {
      Single.error(
              AdFailToLoadException(
                      "No prefetched Ad ", 1,
                      AdErrorType.PREFETCH_ERROR
              )
      )
    }
  }

  /**
   * Saves the ad under the request's googleRequestId before tracking it. The Flurry path calls
   * this without a category, so Flurry successes are tracked with a null category.
   */
  private fun doOnSuccessFetcherResponse(
          fetcherType: FetcherType,
          adType: AdType,
          adContext: AdContext,
          intendedSlot: Int,
          ad: Ad,
          category: String? = null
  ) {

    adsCache.saveAd(
            adType = adType,
            intendedSlot = intendedSlot,
            ad = ad,
            id = adContext.googleRequestId,
            isAdsCacheAcrossSessionEnabled = appConfigurationStore.isAdsCacheAcrossAdSessionEnabled()
    )
    trackSuccessToLoad(fetcherType = fetcherType, adType = adType, adContext = adContext,
            ad = ad, category = category)
  }

  /**
   * Flurry is tried only when Gemini is enabled for the ad type and the user is not in the
   * programmatic holdout; otherwise the incoming error is returned so the caller sees the GAM
   * failure. Targeting comes from the in-memory field.
   */
  fun fetchFlurrySerially(
          error: Throwable?,
          fetcherType: FetcherType,
          adType: AdType,
          adContext: AdContext,
          slot: Int,
          intendedSlot: Int,
          feedModelId: String?,
          category: String? = null
  ): Single<Ad> {
    if (isGeminiEnable(adType) && showProgrammaticAds()) {
      // The request is tracked under the FLURRY ad unit and demand source before the fetch.
      trackAdRequest(fetcherType, adType, adContext, slot, intendedSlot, category)
      return flurryFetcher.fetchAdSerially(adType = adType, adContext = adContext,
              slot = slot, intendedSlot = intendedSlot, feedModelId = feedModelId,
              targetingData = getTargetingInfo(), category = category)
              .subscribeOn(Schedulers.io())
              .doOnSuccess {
                doOnSuccessFetcherResponse(fetcherType = fetcherType, adType = adType,
                        adContext = adContext, ad = it, intendedSlot = intendedSlot)
                Single.just(it)

              }
              .onErrorResumeNext {
                // The Flurry failure is tracked here and re-emitted, which is why the GAM handlers
                // pass recognised Flurry errors on without tracking them again.
                trackFailToLoadError(it, adContext, adType, fetcherType, category)
                Single.error(it)
              }
    }
    return Single.error(error)
  }

  /**
   * The request reads targetingData from the field, which is null before the first load. userId
   * and userProfileId are both the session id, and the correlator is sent only for GAM requests.
   */
  private fun trackAdRequest(
          fetcherType: FetcherType,
          adType: AdType,
          adContext: AdContext,
          slot: Int,
          intendedSlot: Int,
          category: String? = ""
  ) {
    gamTracking.thirdPartyAdRequest(
            AdRequest(
                    adSessionId = getAdSessionId(adType),
                    requestId = adContext.googleRequestId,
                    adUnitId = getAdUnitId(fetcherType, adType),
                    demandSource = getDemandSource(fetcherType),
                    intendedSlot = intendedSlot,
                    feedPosition = slot,
                    userId = contentStore.currentUserSession?.id,
                    userProfileId = contentStore.currentUserSession?.id,
                    context = getContextSection(adType),
                    targetingData = targetingData,
                    category = category,
                    ppid = targetingData?.ppid,
                    correlator = if (fetcherType == FetcherType.GAM) gamFetcher.getCorrelatorValue() else null
            )
    )
  }

  /**
   * Records two events per success: an ad response, and a bid that carries the creative metadata.
   * Content type is "video" when the ad has video and "display" otherwise; a missing sponsor is
   * sent as "none".
   */
  private fun trackSuccessToLoad(
          fetcherType: FetcherType,
          adType: AdType,
          adContext: AdContext,
          ad: Ad,
          category: String? = ""
  ) {
    // Tracking AdResponse
    gamTracking.thirdPartyAdResponse(
            AdResponse(
                    userId = contentStore.currentUserSession?.id,
                    adSessionId = getAdSessionId(adType),
                    requestId = adContext.googleRequestId,
                    context = getContextSection(adType),
                    category = category,
                    demandSource = getDemandSource(fetcherType)


            )
    )
    // Tracking AdBid
    gamTracking.thirdPartyAdBid(
            BidResponse(
                    demandSource = getDemandSource(fetcherType),
                    requestId = adContext.googleRequestId,
                    userId = contentStore.currentUserSession?.id,
                    adSessionId = getAdSessionId(adType),
                    context = getContextSection(adType),
                    contentType = if (ad.hasVideoContent) "video" else "display",
                    sponsor = ad.sponsorName ?: "none",
                    creativeId = ad.adCreativeId,
                    orderId = ad.orderId,
                    advertiserId = ad.advertiserId,
                    lineItemId = ad.lineItemId

            )
    )
  }

  private fun getContextSection(adType: AdType) = when (adType) {
    AdType.NEWSFEED -> "news_feed"
    AdType.POPULAR -> "popular_posts"
    AdType.FSF -> "fsf_section"
    AdType.DIGEST -> "in_app_digest"
  }

  /**
   * Checks only that the key exists, not that its stored value can be parsed.
   */
  private fun hasUserTargetingData() = preferenceStore.contains("USER_TARGETING_INFO")

  private fun makeTargetingInfoCall(): Single<TargetingData> {

    // With no session, the call is made with user id 0.
    return api.getTargetingInfo(contentStore.currentUserSession?.id ?: 0)
            .map {
              saveTargetingInfo(it)
              it
            }
  }

  /**
   * Programmatic ads are hidden only when the holdout value equals "true" ignoring case; for
   * example "TRUE" hides them. Null targeting or a missing entry shows them. It is consulted for
   * every ad type that reaches fetchFlurrySerially.
   */
  private fun showProgrammaticAds(): Boolean {
    val holdout = targetingData?.userTargeting?.get(PROGRAMMATIC_HOLDOUT_NEWSFEED)
    return holdout?.toLowerCase() != "true"
  }

  /**
   * NEWSFEED and POPULAR use the news-feed flag; FSF and DIGEST both use the FSF flag.
   */
  private fun isGeminiEnable(adType: AdType): Boolean = when (adType) {
    AdType.NEWSFEED, AdType.POPULAR -> appConfigurationStore.isGeminiAdsNewsFeedEnabled
    else -> appConfigurationStore.isGeminiAdsFsfEnabled
  }

  private fun getDemandSource(fetcherType: FetcherType): String =
          when (fetcherType) {
            FetcherType.GAM -> "google_ads_manager"
            else -> "flurry"
          }

  /**
   * Each fetcher supplies its own ad unit id for the section.
   */
  private fun getAdUnitId(fetcherType: FetcherType, adType: AdType) =
          when (fetcherType) {
            FetcherType.GAM -> gamFetcher.adUnit(adType)
            else -> flurryFetcher.adUnit(adType)
          }

  /**
   * Always records an ad response first. For an AdFailToLoadException it then records a no-bid for
   * GAM_NO_FILL or FLURRY_FETCHER_ERROR, or an error carrying the error type's value for any other
   * type. Any other throwable gets only the response event.
   */
  internal fun trackFailToLoadError(
          error: Throwable,
          adContext: AdContext,
          adType: AdType,
          fetcherType: FetcherType,
          category: String? = null
  ) {
    gamTracking.thirdPartyAdResponse(
            AdResponse(
                    adSessionId = getAdSessionId(adType),
                    requestId = adContext.googleRequestId,
                    userId = contentStore.currentUserSession?.id,
                    context = getContextSection(adType),
                    category = category,
                    demandSource = getDemandSource(fetcherType)

            )
    )
    // Tracking AdErrors/NoBids
    (error as? AdFailToLoadException)
            ?.let {
              when (it.adErrorType) {
                AdErrorType.GAM_NO_FILL, AdErrorType.FLURRY_FETCHER_ERROR -> gamTracking.thirdPartyAdNoBid(
                        NoBidResponse(
                                adSessionId = getAdSessionId(adType),
                                requestId = adContext.googleRequestId,
                                userId = contentStore.currentUserSession?.id,
                                context = getContextSection(adType),
                                demandSource = getDemandSource(fetcherType)
                        )
                )

                else -> gamTracking.thirdPartyAdError(
                        AdErrorResponse(
                                errorCode = it.adErrorType.value,
                                adSessionId = getAdSessionId(adType),
                                requestId = adContext.googleRequestId,
                                userId = contentStore.currentUserSession?.id,
                                context = getContextSection(adType),
                                demandSource = getDemandSource(fetcherType)

                        )
                )
              }
            }
  }

  enum class FetcherType {
    GAM, FLURRY
  }

  /**
   * A null exception matches none of the four Flurry error types, so it returns false.
   */
  private fun isFlurryError(it: AdFailToLoadException?): Boolean =
          it?.adErrorType == AdErrorType.FLURRY_FETCHER_ERROR
                  || it?.adErrorType == AdErrorType.FLURRY_RESPONSE_AD_ERROR
                  || it?.adErrorType == AdErrorType.FLURRY_NO_RESPONSE_ERROR
                  || it?.adErrorType == AdErrorType.FLURRY_OTHER_ERROR

  companion object {
    /**
     * Key looked up in the userTargeting map by showProgrammaticAds.
     */
    const val PROGRAMMATIC_HOLDOUT_NEWSFEED = "pg_holdout_nf"
    // time in millis, 3*60*1000
    const val TIME_THRESH = 3 * 60 * 1000L

    /**
     * Sent as the feedModelId for prefetches and mediation-triggered Flurry requests.
     */
    private const val FIRST_AD_POSITION = "0"
  }
}
