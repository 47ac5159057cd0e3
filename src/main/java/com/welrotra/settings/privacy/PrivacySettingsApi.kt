/*
 * Thin wrapper that forwards privacy reads and writes to BusinessApi as Rx streams, reshaping
 * arguments where the endpoint expects a different form.
 */
package com.welrotra.settings.privacy

import com.welrotra.network.ApiConstants
import com.welrotra.recommendations.api.BusinessApi
import io.reactivex.Completable
import io.reactivex.Observable

class PrivacySettingsApi(private val businessApi: BusinessApi) {

    /**
     * Sends a one-entry map, so each call changes one setting, named by a key such as
     * DISCOVER_BY_EMAIL.
     */
    fun updateSettings(settingName: String, value: Boolean): Completable =
        businessApi.updatePrivacySettings(mapOf(settingName to value))

    /**
     * The endpoint receives the enum's id, not the enum itself.
     */
    fun updateAddressVisibility(value: ApiConstants.AddressVisibility): Completable =
        businessApi.updateAddressVisibility(value.id)

    fun fetchSettings(): Observable<PrivacySettings> = businessApi.fetchSettings()

    /**
     * The four values are bundled into one PrivacySettingsParams request body.
     */
    fun updatePrivacySettingsForContent(
        postId: String,
        commentId: String,
        pageId: String,
        shareGlobally: Boolean
    ): Completable =
        businessApi.updatePrivacySettingsForContent(
            PrivacySettingsParams(postId, commentId, pageId, shareGlobally)
        )
}
