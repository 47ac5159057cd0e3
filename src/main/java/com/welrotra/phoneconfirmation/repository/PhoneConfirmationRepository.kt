package com.welrotra.phoneconfirmation.repository

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.welrotra.apollo.PhoneConfirmationStatusQuery
import com.welrotra.apollo.UpdatePhoneConfirmationStatusMutation
import com.welrotra.apollo.type.UpdatePhoneConfirmationStatusAction
import com.welrotra.apollo.type.UpdatePhoneConfirmationStatusData
import com.welrotra.apollo.type.UpdatePhoneConfirmationStatusInput
import com.welrotra.base.dagger.FeatureScope
import com.welrotra.network.graphql.toSingle
import com.welrotra.phoneconfirmation.model.PhoneConfirmationError
import com.welrotra.phoneconfirmation.model.PhoneConfirmationStatus

import io.reactivex.Single

@FeatureScope
class PhoneConfirmationRepository(
  private val apolloClient: ApolloClient
) {
  /**
   * Fetches the current [PhoneConfirmationStatus].
   *
   * @return [Single] emitting the [PhoneConfirmationStatus].
   */
  fun fetchPhoneConfirmationStatus(): Single<PhoneConfirmationStatus> {
    return apolloClient.query(PhoneConfirmationStatusQuery()).toSingle().toPhoneConfirmationStatus()
  }

  /**
   * Updates the phone confirmation status. If the [action] type is not a supported type
   * an error [Single] with an [IllegalStateException] is returned. The payload passed into the action is also
   * validated to ensure that all required fields are present for each of the supported actions.
   *
   * [UpdatePhoneConfirmationStatusAction]
   *
   * @param action The mutation's [UpdatePhoneConfirmationStatusAction].
   * @param data [Map] of values to be supplied to the mutation payload.
   * @return [Single] emitting the [PhoneConfirmationError].
   */
  fun updatePhoneConfirmationStatus(
    action: String,
    data: Map<String, String?>
  ): Single<PhoneConfirmationError> {

    // Unknown actions are rejected before the payload checks, so the else branches below are never
    // reached.
    if (action != "SUBMIT_PHONE" && action != "SUBMIT_CODE" && action != "DELETE_PHONE") {
      // Failures are returned as error Singles rather than thrown, so callers see them in onError
      // and no mutation is sent.
      return Single.error(IllegalStateException("invalid action type on phone confirmation mutation"))
    }

    // Only key presence is checked, so a key mapped to null passes and is sent as
    // Input.optional(null).
    if (action == "SUBMIT_PHONE" && (!data.containsKey("phoneNumber") || !data.containsKey("countryCode"))) {
      return Single.error(IllegalStateException("Missing key from payload in phone confirmation mutation"))
    }

    if (action == "SUBMIT_CODE" && !data.containsKey("phoneCode")) {
      return Single.error(IllegalStateException("Missing key from payload in phone confirmation mutation"))
    }

    // Unlike SUBMIT_PHONE, countryCode is not required here.
    if (action == "DELETE_PHONE" && !data.containsKey("phoneNumber")) {
      return Single.error(IllegalStateException("Phone number is required for DELETE_PHONE"))
    }

    // The else branch exists only because a when over String must be exhaustive.
    val phoneConfirmationAction = when (action) {
      "SUBMIT_PHONE" -> UpdatePhoneConfirmationStatusAction.SUBMIT_PHONE
      "SUBMIT_CODE" -> UpdatePhoneConfirmationStatusAction.SUBMIT_CODE
      "DELETE_PHONE" -> UpdatePhoneConfirmationStatusAction.DELETE_PHONE
      else -> UpdatePhoneConfirmationStatusAction.SUBMIT_CODE
    }

    val phoneConfirmationData = when (action) {
      "SUBMIT_CODE" -> UpdatePhoneConfirmationStatusData(
        phoneCode = Input.optional(data["phoneCode"])
      )

      "SUBMIT_PHONE" -> UpdatePhoneConfirmationStatusData(
        countryCode = Input.optional(data["countryCode"]),
        phoneNumber = Input.optional(data["phoneNumber"])
      )

      "DELETE_PHONE" -> UpdatePhoneConfirmationStatusData(
        phoneNumber = Input.optional(data["phoneNumber"])
      )

      else -> UpdatePhoneConfirmationStatusData()
    }

      return apolloClient.mutate(
        UpdatePhoneConfirmationStatusMutation(
          UpdatePhoneConfirmationStatusInput(
            action = phoneConfirmationAction,
            data = phoneConfirmationData
          )
        )
      ).toSingle().toPhoneConfirmationError()
  }

  private fun Single<PhoneConfirmationStatusQuery.Data>.toPhoneConfirmationStatus() =
    map { PhoneConfirmationStatus(it) }

  /**
   * A completed mutation always emits a PhoneConfirmationError built from the whole payload, so
   * emission alone does not mean failure.
   */
  private fun Single<UpdatePhoneConfirmationStatusMutation.Data>.toPhoneConfirmationError() =
    map {
      PhoneConfirmationError(it)
    }
}
