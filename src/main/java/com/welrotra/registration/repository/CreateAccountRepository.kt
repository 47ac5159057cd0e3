/*
 * Wraps CreateAccountApi, turning screen input into request arguments. Optional values arrive as
 * empty strings or negative ids and are mapped to null here, so the matching form field is left
 * out of the request. Privacy consent is sent only when both GDPR flags from the app configuration
 * are on, and the flags are read at each call. Only validateRegistrationInformation picks a
 * scheduler; the other methods set none here.
 */
package com.welrotra.registration.repository

import com.welrotra.config.AppConfigurationStore
import com.welrotra.registration.model.NameValidationParams
import com.welrotra.registration.model.NameValidationResponse
import com.welrotra.registration.model.SocialTokenParams
import com.welrotra.registration.model.SocialTokenResponse
import com.welrotra.registration.model.ValidateRegistrationInformationResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class CreateAccountRepository(
    private val api: CreateAccountApi,
    private val appConfigurationStore: AppConfigurationStore
) {

    /**
     * For example, inviteCode "" and residenceId -1 send neither invite_code nor residence_id,
     * while residenceId 42 sends "42"; consent 1 becomes "1" only when both flags hold.
     */
    fun signUpWithFacebook(
        accessToken: String,
        streetAddress: String,
        zipCode: String,
        inviteCode: String,
        residenceId: Long,
        privacyPolicyConsent: Int,
        unitNumber: String
    ) = api.createAccountWithFacebook(
        streetAddress,
        zipCode,
        if (inviteCode.isNotEmpty()) inviteCode else null,
        if (unitNumber.isNotEmpty()) unitNumber else null,
        if (residenceId < 0) null else residenceId.toString(),
        if (appConfigurationStore.isNuxGdprEnabled && appConfigurationStore.isGDPRCreateAccountCheckBoxEnabled) privacyPolicyConsent.toString() else null,
        accessToken,
        "facebook"
    )

    /**
     * Identical to signUpWithFacebook apart from the fixed source value "google".
     */
    fun signUpWithGoogle(
        accessToken: String,
        streetAddress: String,
        zipCode: String,
        inviteCode: String,
        residenceId: Long,
        privacyPolicyConsent: Int,
        unitNumber: String
    ) = api.createAccountWithGoogle(
        streetAddress,
        zipCode,
        if (inviteCode.isNotEmpty()) inviteCode else null,
        if (unitNumber.isNotEmpty()) unitNumber else null,
        if (residenceId < 0) null else residenceId.toString(),
        if (appConfigurationStore.isNuxGdprEnabled && appConfigurationStore.isGDPRCreateAccountCheckBoxEnabled) privacyPolicyConsent.toString() else null,
        accessToken,
        "google"
    )

    fun validateRegistrationInformation(
            email: String,
            password: String
        ): Single<ValidateRegistrationInformationResponse> {
        return api.validateRegistrationInformation(email, password)
            .subscribeOn(Schedulers.io())
    }

    fun validateUserFirstAndLastName(
        firstName: String,
        lastName: String
    ): Single<NameValidationResponse> {
        // The names travel as a map under the keys first and last inside NameValidationParams.
        return api.validateNameInformation(
            NameValidationParams(
                mapOf(
                    "first" to firstName,
                    "last" to lastName
                )
            )
        )
    }

    fun getUserSocialToken(
        accessToken: String,
        source: String,
        firstName: String,
        lastName: String
    ): Single<SocialTokenResponse> {
        // Arguments go into SocialTokenParams in the order received.
        return api.getSocialToken(
            SocialTokenParams(
                accessToken,
                source,
                firstName,
                lastName
            )
        )
    }
}
