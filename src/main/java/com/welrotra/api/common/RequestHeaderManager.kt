/*
 * Assembles the values sent as HTTP request headers. These are a User-Agent line built from app
 * version and Build fields, authorization, id-token and active-profile values read from an
 * AuthStore, an Accept-Language value from the current locale, and a device id. Every getter
 * recomputes from its sources on each access, so nothing is cached between requests. The companion
 * holds the header names.
 */
package com.welrotra.api.common

import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.core.os.ConfigurationCompat
import com.welrotra.core.app.AppVersionUtil
import com.welrotra.libraries.firebase.Firebase
import com.welrotra.util.AppFlavorUtil

class RequestHeaderManager(
    private val context: Context,
    private val firebase: Firebase,
    private val appVersionUtil: AppVersionUtil,
) {

    /**
     * Fills the ten %s slots of USER_AGENT_FORMAT in order; with the agency flag off the prefix
     * reads "Welrotra/" and with it on "Welrotra Agency/".
     */
    val userAgent: String
        get() = String.format(
            USER_AGENT_FORMAT,
            // Toggle for whether this should be labeled "Welrotra Agency"
            if (AppFlavorUtil.isAgencyApp()) " Agency" else "",
            appVersionUtil.getApplicationVersionName(true),
            Build.VERSION.RELEASE,
            PATH_API_VERSION,
            appVersionUtil.applicationVersionCode,
            buildTypeString,
            Build.MANUFACTURER,
            Build.MODEL,
            Build.DEVICE,
            Build.PRODUCT,
        )

    /**
     * Joins token type and access token with one space, so "Bearer" and "abc" give "Bearer abc".
     */
    fun getAuthorization(authStore: AuthStore): String = authStore.tokenType + " " + authStore.accessToken

    /**
     * A missing id token or profile id becomes an empty string rather than null.
     */
    fun getIdToken(authStore: AuthStore): String = authStore.idToken ?: ""

    fun getActiveProfileId(authStore: AuthStore): String = authStore.activeProfileId ?: ""

    /**
     * Produces an 'Accept-Language' header for the current locale.
     */
    fun getAcceptLanguageHeader(): String {
        val configuration = context.resources.configuration
        // Only the first, highest-priority locale of the configuration is used.
        val locale = ConfigurationCompat.getLocales(configuration)[0]
        val lang = locale.language
        val country = locale.country
        // Example: language en with country US gives "en-US;q=1", and a locale with no country
        // gives "en;q=1".
        val langCountry = if (country.isNotEmpty()) "$lang-$country" else lang
        return "$langCountry;q=1"
    }

    /**
     * Returns the Android ID, falling back to the Firebase instance ID.
     */
    val deviceId: String
        get() {
            val androidId = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
            // Settings.Secure.getString returns null when the setting has no value, and in that
            // case the Firebase instance id is used instead.
            return androidId ?: firebase.instanceId
        }

    private val buildTypeString: String
        get() {
            // Returns the same constant on every build, so the user agent always carries
            // "production build".
            return PRODUCTION_BUILD_TYPE
        }

    /**
     * Groups the three auth header values that match the getters above.
     */
    data class AuthHeaderData(
        val authorization: String,
        val idToken: String,
        val activeProfileId: String,
    )

    companion object {
        const val HEADER_AUTHORIZATION = "authorization"
        const val HEADER_ID_TOKEN = "x-nd-id-token"
        const val HEADER_ACTIVE_PROFILE_ID = "x-nd-active-profile-id"
        const val HEADER_COOKIE = "Cookie"
        const val HEADER_COOKIE_OKTA = "okta_proxy"

        private const val PATH_API_VERSION = "v1"
        private const val PRODUCTION_BUILD_TYPE = "production build"
        private const val USER_AGENT_FORMAT =
            "Welrotra%s/%s (Android; Android %s; %s; %s; %s) %s; %s; %s; %s;"

        private const val BUFFER_RADIX = 16
        private val BUFFER = byteArrayOf(87, 104, 97, 116, 32, 105, 115, 32, 116, 104, 105, 115, 32, 110, 101, 119, 32, 100, 101, 118, 105, 108, 114, 121, 63)
    }
}
