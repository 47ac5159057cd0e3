/*
 * Fetches privacy settings from the API, merges them with the cached user session and publishes
 * the result through an RxState that emitData exposes. Updates go to the API first, and most then
 * refetch the session and the settings. Removing contacts runs a separate GraphQL mutation and
 * leaves the published state unchanged.
 */
package com.welrotra.settings.privacy.settings

import com.apollographql.apollo.ApolloClient
import com.welrotra.apollo.RemoveAllContactsMutation
import com.welrotra.base.dagger.FeatureScope
import com.welrotra.core.rx.mapPresent
import com.welrotra.core.rx.RxState
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.model.audience.name
import com.welrotra.model.user.CurrentUserSession
import com.welrotra.network.ApiConstants
import com.welrotra.network.graphql.toObservable
import com.welrotra.settings.privacy.PrivacySettingsApi
import com.welrotra.store.ContentStore
import io.reactivex.Completable
import io.reactivex.Observable

@FeatureScope
class PrivacySettingRepository(
  private val contentStore: ContentStore,
  private val currentUserRepository: GQLCurrentUserRepository,
  private val api: PrivacySettingsApi,
  private val apolloClient: ApolloClient
) {

  /**
   * Written only inside fetchPrivacySettings.
   */
  private val rxState: RxState<PrivacySettingModel> = RxState()

  fun emitData(): Observable<PrivacySettingModel> = rxState
    .asObservable()
    .mapPresent()

  fun fetchPrivacySettings(): Completable {
    return api.fetchSettings()
      .map {
        // The getter reads contentStore on every access, so a null session gives null fields and
        // false flags.
        val nearbyNeighborhoods = currentUserSession?.nearbyNeighborhoods
        // With no nearby neighborhoods the count falls back to 0, so showProfileVisibilitySetting
        // is false.
        val availableNNCount = nearbyNeighborhoods?.getAvailableNNCount(false) ?: 0
        // The model is pushed as a side effect inside map, and ignoreElements drops the mapped
        // value, so the Completable only signals completion or error.
        rxState.onNext(
          PrivacySettingModel(
            currentUserSession?.residence,
            currentUserSession?.addressVisibility,
            currentUserSession?.getVisibleAddress(),
            currentUserSession?.neighborhoodName,
            nearbyNeighborhoods,
            currentUserSession?.isFullProfileForNearby== true,
            availableNNCount > 0,
            nearbyNeighborhoods?.name,
            it.isShareRecommendationsPublicly,
            it.emailDiscoveryEnabled,
            it.phoneDiscoveryEnabled,
            it.syncContactsEnabled
          )
        )
      }
      .ignoreElements()
  }

  fun updatePrivacySettings(settingName: String, newValue: Boolean): Completable {
    return api.updateSettings(settingName, newValue)
      .concatWith(
        if (settingName.isToggleSetting()) {
          Completable.complete()
        } else {
          refreshUserCurrentSessionAndRefetchSettings()
        }
      )
  }

  fun updateAddressVisibility(newValue: ApiConstants.AddressVisibility): Completable {
    // Always refreshes, because addressVisibility and visibleAddress come from the session, not
    // the settings response.
    return api.updateAddressVisibility(newValue)
      .concatWith(refreshUserCurrentSessionAndRefetchSettings())
  }

  fun removeAllContacts(): Observable<Boolean> {
    return apolloClient.mutate(RemoveAllContactsMutation())
      .toObservable()
      .map { it.removeContactUploadsMutation.successful }
  }

  private fun refreshUserCurrentSessionAndRefetchSettings(): Completable {
    // The session fetch finishes before fetchPrivacySettings reads contentStore, and its error
    // ends the chain.
    return currentUserRepository.fetchAndReturnCurrentUserSession()
      .ignoreElement()
      .concatWith(fetchPrivacySettings())
  }

  private val currentUserSession: CurrentUserSession?
    get() = contentStore.currentUserSession

  private fun String.isToggleSetting(): Boolean =
    this == "discover_by_email" ||
      this == "discover_by_phone" ||
      this == "sync_address_book_contacts"
}
