/*
 * Delegates to NuxApi, converting typed inputs into the strings the endpoints expect. Countries
 * become their code and ids become decimal strings. createAccount applies the same empty-to-null,
 * negative-id and GDPR-flag rules as CreateAccountRepository before posting. No scheduler is set
 * here.
 */
package com.welrotra.registration.repository

import com.welrotra.base.dagger.FeatureScope
import com.welrotra.config.AppConfigurationStore
import com.welrotra.nux.NuxCountry
import com.welrotra.registration.model.PrintInvitationResponse
import io.reactivex.Single

/**
 * Single place to grab data from the network.
 */
@FeatureScope
class NuxRepository(
    private val nuxApi: NuxApi,
    private val appConfigurationStore: AppConfigurationStore
) {

    /**
     * hood_names is always sent as "1".
     */
    fun getAddresses(zipCode: String) = nuxApi.getAddresses(zipCode, "1")

    fun getResidence(country: NuxCountry, postalCode: String, streetAddress: String, unit: String) = nuxApi.getResidence(country.code, postalCode, streetAddress, unit)

    fun getResidenceFromId(country: NuxCountry, residenceID: Long) = nuxApi.getResidenceFromId(country.code, residenceID.toString())

    /**
     * socialId goes through unchanged even when empty, unlike inviteCode and unitNumber.
     */
    fun createAccount(
        firstName: String,
        lastName: String,
        emailAddress: String,
        password: String,
        gender: String,
        inviteCode: String,
        streetAddress: String,
        unitNumber: String,
        zipCode: String,
        residenceId: Long,
        privacyPolicyConsent: Int,
        socialId: String
    ) = nuxApi.createAccount(
        streetAddress,
        zipCode,
        firstName,
        lastName,
        emailAddress,
        password,
        gender,
        if (inviteCode.isNotEmpty()) inviteCode else null,
        if (unitNumber.isNotEmpty()) unitNumber else null,
        if (residenceId < 0) null else residenceId.toString(),
        if (appConfigurationStore.isNuxGdprEnabled && appConfigurationStore.isGDPRCreateAccountCheckBoxEnabled) privacyPolicyConsent.toString() else null,
        socialId
    )

    /**
     * Parameter order differs from NuxApi: the zip code comes first here and is swapped back when
     * calling through.
     */
    fun validatePrintInvitationCode(zipCode: String, inviteCode: String): Single<PrintInvitationResponse> =
        nuxApi.validatePrintInvitationCode(inviteCode, zipCode)

}
