package com.welrotra.network.apiconfiguration

import android.content.Context
import com.welrotra.api.common.AuthStore
import com.welrotra.apiconfiguration.ApiConfiguration
import com.welrotra.locale.LocaleHelper
import com.welrotra.network.parsing.MoshiProvider
import com.welrotra.nux.NuxCountry
import com.welrotra.store.DefaultConfigurationProvider
import com.welrotra.timber.getLogger
import com.welrotra.util.JsonUtils
import java.net.URI
import java.net.URISyntaxException
import kotlin.io.bufferedReader
import kotlin.io.use

/**
 * Manages the current [apiConfiguration] for the entire app.
 *
 * Also provides access to a [URI] object to a base URI for all cookies to be tagged from.
 *
 * The configuration can be stored on disk using the context passed in.
 */
class ApiConfigurationManager(context: Context) {
    companion object {
        /**
         * Cookie base used when the configured endpoint cannot form a URI.
         */
        const val API_COOKIE_DOMAIN_WELROTRA_COM = "https://api.service.example"
        /**
         * File in the app's private files directory, read by openFileInput and written by
         * openFileOutput.
         */
        const val FILENAME = "apiConfiguration"
    }

    private val logger = getLogger()

    /**
     * Defaults to the [ApiConfiguration.PRODUCTION] configuration for the saved country.
     */
    var apiConfiguration: ApiConfiguration =
        ApiConfiguration.createForCountry(NuxCountry.fromCode(LocaleHelper.getSavedCountry()), ApiConfiguration.PRODUCTION.name)
        /**
         * The initializer above bypasses this setter, so the declaration of cookieUri below covers
         * the first value. Every later assignment refreshes cookieUri here.
         */
        private set(value) {
            field = value
            cookieUri = configureCookieUri()
        }

    /**
     * The base [URI] for the API that all cookies should be tagged for.
     */
    var cookieUri: URI = configureCookieUri()

    init {
        if (context.getFileStreamPath(FILENAME).exists()) {
            apiConfiguration = retrieveConfig(context)
        }
    }

    /**
     * Retrieves the [ApiConfiguration] stored on disk. If it cannot be retrieved for any reason,
     * falls back to [DefaultConfigurationProvider.configuration].
     */
    private fun retrieveConfig(context: Context): ApiConfiguration {
        // Any read failure, including a missing file, returns the default at once.
        val fromDiskConfig = try {
            context.openFileInput(FILENAME).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            logger.e(e, "Couldn't parse ApiConfiguration")
            return DefaultConfigurationProvider.configuration
        }

        return try {
            // A JSON null decodes to null and also falls back to the default.
            JsonUtils.stringToObject<ApiConfiguration>(fromDiskConfig) ?: DefaultConfigurationProvider.configuration
        } catch (e: Exception) {
            logger.e(e, "Couldn't parse ApiConfiguration")
            DefaultConfigurationProvider.configuration
        }
    }

    /**
     * Stores the [ApiConfiguration] on disk for later retrieval.
     */
    private fun storeConfig(apiConfiguration: ApiConfiguration, context: Context) {
        val stringConfig = JsonUtils.objectToString(apiConfiguration)
        // MODE_PRIVATE overwrites any earlier file, so only the latest configuration is kept.
        context.openFileOutput(FILENAME, Context.MODE_PRIVATE).use {
            it.write(stringConfig.toByteArray())
        }
    }

    /**
     * Creates the [cookieUri] everytime the [apiConfiguration] is changed.
     * This will make sure that the [cookieUri] is up to date with the configuration of the
     * endpoint.
     */
    private fun configureCookieUri() = try {
        // A malformed endpoint falls back to the fixed cookie domain instead of throwing.
        apiConfiguration.apiEndpoint.makeBaseURI()
    } catch (e: URISyntaxException) {
        URI.create(API_COOKIE_DOMAIN_WELROTRA_COM)
    }

    /**
     * Switches to the production configuration for the given country, unless the current
     * endpoint is a local or preview one.
     */
    fun changeConfigurationForCountry(country: NuxCountry) {
        if (!apiConfiguration.apiEndpoint.host.contains("localhost") && !apiConfiguration.apiEndpoint.host.contains("preview")
                && apiConfiguration.apiEndpoint.host != "10.0.2.2") {
            apiConfiguration = ApiConfiguration.createForCountry(country, apiConfiguration.name)
        }
    }

    /**
     * Figures out how to change the configuration depending on whether or not the app was launched logged in or not.
     */
    fun changeConfigurationForLaunch(authStore: AuthStore) {
        // If authenticated, use the activeProfile's country. Otherwise, use the saved country
        val country = if (authStore.hasActiveProfileCountry()) {
            authStore.activeProfileCountry
        } else {
            NuxCountry.fromCode(LocaleHelper.getSavedCountry())
        }

        changeConfigurationForCountry(country)
    }

    /**
     * Switches the configuration in memory only. Unlike the developer path, nothing is written to
     * disk.
     */
    fun changeConfigurationForTest(newApiConfiguration: ApiConfiguration) {
        apiConfiguration = newApiConfiguration
    }

    /**
     * Changes the configuration for the developer environment configuration screen
     * and stores the configuration on disk.
     */
    @Deprecated("Used only for the developer environment configuration screen.")
    fun changeConfigurationForDeveloper(apiConfiguration: ApiConfiguration, context: Context) {
        // Assigned before storing, so cookieUri is already updated even if the disk write throws.
        this.apiConfiguration = apiConfiguration
        storeConfig(apiConfiguration, context)
    }
}
