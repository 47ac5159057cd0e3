/*
 * Turns plain arguments into request bodies for ViralityApi and returns the resulting Rx streams,
 * which run only once the caller subscribes. Each ViralityApi or EmergencyContactsApi call has
 * doOnError logging attached, and errors are logged and still passed downstream. The neighborhood
 * first look comes from the Apollo client instead, has no error logging, and is mapped into the
 * NeighborhoodFirstLook model.
 */
package com.welrotra.virality.repository

import com.apollographql.apollo.ApolloClient
import com.welrotra.apollo.NeighborhoodFirstLookQuery
import com.welrotra.base.dagger.FeatureScope
import com.welrotra.core.extension.primitive.toInt
import com.welrotra.model.user.EmergencyContacts
import com.welrotra.model.user.EmergencyContactsApi
import com.welrotra.network.graphql.toSingle
import com.welrotra.timber.NDTimber
import com.welrotra.timber.getLogger
import com.welrotra.virality.model.NeighborhoodFirstLook
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Provides access to the ViralityApi, the emergency contacts API and the neighborhood first look query.
 */
@FeatureScope
class ViralityRepository(
  private val api: ViralityApi,
  private val ecApi: EmergencyContactsApi,
  private val apolloClient: ApolloClient
) {

  private val logger: NDTimber.Tree = getLogger()

  fun getAddressPrivacyOptions(): Single<AddressOptions> {
    return api.getAddressOptions()
        .doOnError { logger.e(it) }
  }

  fun sendAddressPrivacy(streetNumberVisible: Boolean): Completable {
    // The flag is sent as the string form of its toInt() value, not as a JSON boolean.
    val params = AddressSettingsParams(streetNumberVisible.toInt().toString())

    return api.setAddressSettings(params)
        .doOnError { logger.e(it) }
  }

  fun getEmergencyContacts(id: String): Single<EmergencyContacts> {
    return ecApi.getEmergencyContacts(id)
        .doOnError { logger.e(it) }
  }

  fun sendEmergencyContactEmails(
    id: String,
    emails: List<String>,
    profiles: List<Long>
  ): Completable {
    // These two values are fixed for every request; only the ids and emails change between calls.
    val distributionMethod = "ec_rux"
    val emergencyContactSchemaVersion = 2

    val params = EmergencyContactsParams(
        version = emergencyContactSchemaVersion,
        initSource = distributionMethod,
        profileIds = profiles,
        emailAddresses = emails
    )

    // The profile id goes into the URL while both lists go into the body unchanged, with no check
    // on length, emptiness or duplicates.
    return api.sendEmergencyContacts(id, params)
        .doOnError { logger.e(it) }
  }

  fun sendSpouseEmail(email: String): Completable {
    val params = SpouseParams(email)

    return api.sendSpouseEmail(params)
        .doOnError { logger.e(it) }
  }

  fun sendPostcardInvites(): Single<PostcardSendOptions> {
    return api.sendPostcardInvites()
        .doOnError { logger.e(it) }
  }

  /**
   * The token is sent as given, so undoing depends on the caller keeping the value from an earlier
   * send.
   */
  fun undoInvites(cancellationToken: String): Single<PostcardSendStatusOptions> {
    val params = UndoPostcardsParams(cancellationToken)
    return api.undoPostcardInvites(params)
        .doOnError { logger.e(it) }
  }

  fun submitIntroPost(): Completable {
    return api.submitIntroPost()
        .doOnError { logger.e(it) }
  }

  /**
   * This is the only method without doOnError, so query failures reach the subscriber unlogged.
   */
  fun fetchNeighborhoodFirstLook(): Single<NeighborhoodFirstLook> {
    return apolloClient.query(NeighborhoodFirstLookQuery())
        .toSingle()
        .toNeighborhoodFirstLook()
  }

  /**
   * Maps each successful Data result into the model; an error from toSingle passes through
   * unchanged.
   */
  private fun Single<NeighborhoodFirstLookQuery.Data>.toNeighborhoodFirstLook(): Single<NeighborhoodFirstLook> =
      map { NeighborhoodFirstLook(it) }
}
