package com.welrotra.apiconfiguration

import com.welrotra.config.AppConfigurationStore
import com.welrotra.nux.NuxCountry
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URI
import java.util.Locale

/**
 * A class to hold API server configurations for an android build. Provides reasonable defaults for
 * working with staging and production APIs or with fully substitutable values for running against
 * custom developer instances.
 *
 * The default instances are defined statically in this class.
 *
 * @constructor Creates a new API endpoint configuration with the provided settings.
 * @param name an identifier for this config.
 * @param apiEndpoint the server to use for api requests.
 * @param trackingEndpoint the server to use for tracking/analytics.
 * @param authEndpoint the server to use for authentication related requests.
 * @param regionEndpoint the server to use for region location and detection.
 * @param webEndpoint the server to use for web requests.
 * @param socketDiscoveryEndpoint the discovery server for sockets.
 * @param toolsEndpoint the server to use for util functions.
 * @param cookieDomain the cookie domain to use when setting development domain cookies.
 */
@JsonClass(generateAdapter = true)
data class ApiConfiguration @JvmOverloads constructor(
        @Json(name = "name") val name: String,
        @Json(name = "api_endpoint") val apiEndpoint: WelrotraServer,
        @Json(name = "tracking_endpoint") val trackingEndpoint: WelrotraServer,
        @Json(name = "auth_endpoint") val authEndpoint: WelrotraServer,
        @Json(name = "region_endpoint") val regionEndpoint: WelrotraServer,
        @Json(name = "web_endpoint") val webEndpoint: WelrotraServer,
        @Json(name = "socket_discovery_endpoint") val socketDiscoveryEndpoint: WelrotraServer,
        @Json(name = "tools_endpoint") val toolsEndpoint: WelrotraServer,
        // This is the default cookie domain.
        val cookieDomain: String = "exampleapp.example"
) {
    companion object {
        /**
         * The system property that points the app at one server for all its endpoints, such as
         * "http://127.0.0.1:8080" (a backend run on this machine).
         */
        const val SERVER_PROPERTY = "welrotra.api.server"

        private fun onServer(name: String, address: URI): ApiConfiguration {
            val server = WelrotraServer(address.scheme, address.host, address.port)
            return ApiConfiguration(name, server, server, server, server, server, server, server, address.host)
        }

        @JvmField
        val DEVELOPER: ApiConfiguration = ApiConfiguration(
                name = "Developer",
                apiEndpoint = WelrotraServer("http", "10.0.2.2", 8000),  // api
                trackingEndpoint = WelrotraServer("http", "10.0.2.2", 8300),  // us tracking
                authEndpoint = WelrotraServer("http", "10.0.2.2", 8132),  // auth
                regionEndpoint = WelrotraServer("http", "10.0.2.2", 8000),  // region
                webEndpoint = WelrotraServer("http", "10.0.2.2", 8000),  // web
                socketDiscoveryEndpoint = WelrotraServer("http", "10.0.2.2", 8077),  // socket discovery service
                toolsEndpoint = WelrotraServer("http", "10.0.2.2", 8000)  // tools
        )

        @JvmField
        val STAGING: ApiConfiguration = ApiConfiguration(
                name = "Staging",
                apiEndpoint = WelrotraServer("https", "api.exampleapp-test.example"),  // api
                trackingEndpoint = WelrotraServer("https", "us-tracking.exampleapp-test.example"),  // us tracking
                authEndpoint = WelrotraServer("https", "auth.exampleapp-test.example"),  // auth
                regionEndpoint = WelrotraServer("https", "region.exampleapp-test.example"),  // region
                webEndpoint = WelrotraServer("https", "exampleapp-test.example"),  // web
                socketDiscoveryEndpoint = WelrotraServer("https", "sockets.exampleapp-test.example"),  // socket discovery server
                toolsEndpoint = WelrotraServer("https", "tools.exampleapp-test.example")  // tools
        )

        @JvmField
        val PRODUCTION: ApiConfiguration = ApiConfiguration(
                name = "Production",
                apiEndpoint = WelrotraServer("https", "api.exampleapp.example"),  // api
                trackingEndpoint = WelrotraServer("https", "us-tracking.exampleapp.example"),  // us tracking
                authEndpoint = WelrotraServer("https", "auth.exampleapp.example"),  // auth
                regionEndpoint = WelrotraServer("https", "region.exampleapp.example"),  // region
                webEndpoint = WelrotraServer("https", "exampleapp.example"),  // web
                socketDiscoveryEndpoint = WelrotraServer("https", "sockets.exampleapp.example"),  // socket discovery server
                toolsEndpoint = WelrotraServer("https", "tools.exampleapp.example")
        )

        /**
         * Generate the appropriate ApiConfiguration for the given country.
         *
         * @param country The region whose config we should base the corresponding ApiConfiguration off of.
         * @param name The name of this configuration.
         */
        @JvmStatic
        fun createForCountry(country: NuxCountry, name: String, configStore: AppConfigurationStore? = null): ApiConfiguration {
            // A server set by the SERVER_PROPERTY system property takes every endpoint.
            System.getProperty(SERVER_PROPERTY)?.let { return onServer(name, URI(it)) }
            // The following prefixes and substrings are used for constructing host names.  The
            // general pattern for api and sockets hosts is:
            //     {regionSubdomainPrefix}{feature}.{featureUrlPrefix}{base}{stagingSubstring}{domain}

            val webSubdomainPrefix = when (country) {
                // FR is not listed here, so its web host becomes "fr.exampleapp.example". Other
                // unlisted countries get their lowercased code plus a dot.
                NuxCountry.US -> ""
                NuxCountry.GB -> ""
                NuxCountry.NL -> ""
                NuxCountry.DE -> ""
                else -> country.code.toLowerCase(Locale.US) + "."
            }

            // FR is listed here because FR gets its country code from featureUrlPrefix instead.
            // Any unlisted country gets a prefix such as "ca-".
            val regionSubdomainPrefix = when (country) {
                NuxCountry.FR -> ""
                NuxCountry.US -> ""
                NuxCountry.GB -> ""
                NuxCountry.NL -> ""
                NuxCountry.DE -> ""
                else -> country.code.toLowerCase(Locale.US) + "-"
            }

            // Only FR places its code after the feature label, as in "api.fr.", rather than before
            // it.
            val featureUrlPrefix = when (country) {
                NuxCountry.FR -> country.code.toLowerCase(Locale.US) + "."
                else -> ""
            }

            // GB maps to "uk", not its "gb" code. Every other country uses its lowercased code.
            val urlSubstring = when (country) {
                NuxCountry.GB -> "uk"

                else -> {
                    // Locale.US keeps the lowercasing independent of the device locale, so letters
                    // such as "I" never map to a dotless form.
                    country.code.toLowerCase(Locale.US)
                }
            }

            // Unlisted countries fall back to the same ".example" domain as US.
            val domain = when (country) {
                NuxCountry.US -> ".example"
                NuxCountry.CA -> ".example"
                NuxCountry.GB -> ".co.uk.example"
                NuxCountry.AU -> ".example"
                NuxCountry.FR -> ".example"
                NuxCountry.NL -> ".nl.example"
                NuxCountry.DE -> ".de.example"
                else -> ".example"
            }

            // Only a name exactly equal to "Staging" selects the "-test" hosts. Any other name,
            // including "Developer", produces production hosts.
            val stagingSubstring = if (name == STAGING.name) "-test" else ""
            // This is the tools host label: US gets "tools", AU and CA get their own regional
            // labels, and every other country gets "tools-eu1".
            val region = when (country) {
                NuxCountry.US -> "tools"
                NuxCountry.AU -> "tools-au1"
                NuxCountry.CA -> "tools-us2"
                else -> "tools-eu1"
            }

            // For example, FR gives "api.fr.exampleapp.example", CA gives
            // "ca-api.exampleapp.example", GB gives "api.exampleapp.co.uk.example", and GB under
            // staging gives "api.exampleapp-test.co.uk.example".
            val apiEndpoint = WelrotraServer(WelrotraServer.HTTPS, "${regionSubdomainPrefix}" +
                    "api.${featureUrlPrefix}exampleapp$stagingSubstring$domain")

            // Auth and region hosts are the same for every country and change only between staging
            // and production.
            val authEndpoint = WelrotraServer(WelrotraServer.HTTPS, "auth.exampleapp$stagingSubstring.example")

            val regionEndpoint = WelrotraServer(WelrotraServer.HTTPS, "region.exampleapp$stagingSubstring.example")

            val socketDiscoveryEndpoint = WelrotraServer(WelrotraServer.HTTPS, "${regionSubdomainPrefix}sockets." +
                    "${featureUrlPrefix}exampleapp$stagingSubstring$domain")

            // Tracking hosts always end in ".example" rather than the country domain. GB gives
            // "uk-tracking.exampleapp.example".
            val trackingEndpoint = WelrotraServer(WelrotraServer.HTTPS, "$urlSubstring-tracking.exampleapp" +
                    "$stagingSubstring.example")

            val webEndpoint = WelrotraServer(WelrotraServer.HTTPS, "${webSubdomainPrefix}exampleapp" +
                    "$stagingSubstring$domain")

            val toolsEndpoint = WelrotraServer(WelrotraServer.HTTPS, "$region.exampleapp$stagingSubstring.example")

            // This omits webSubdomainPrefix, so CA's web host is "ca.exampleapp.example" while its
            // cookie domain is "exampleapp.example".
            val cookieDomain = "exampleapp$stagingSubstring$domain"

            return ApiConfiguration(
                    name = name,
                    apiEndpoint = apiEndpoint,
                    trackingEndpoint = trackingEndpoint,
                    authEndpoint = authEndpoint,
                    regionEndpoint = regionEndpoint,
                    webEndpoint = webEndpoint,
                    socketDiscoveryEndpoint = socketDiscoveryEndpoint,
                    toolsEndpoint = toolsEndpoint,
                    cookieDomain = cookieDomain
            )
        }

    }
}
