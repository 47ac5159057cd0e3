/*
 * Builds a display label from the app version, prefixed by an environment tag chosen from the host
 * of the configured API endpoint. The host is checked against the production pattern, then
 * staging, then the dev substring, then the emulator address, and the first match picks the string
 * resource.
 */
package com.welrotra.apiconfiguration

import com.welrotra.core.R
import com.welrotra.core.app.AppVersionUtil
import com.welrotra.core.util.ResourceFetcher
import com.welrotra.network.apiconfiguration.ApiConfigurationManager

class BuildLabelUtil(
    private val apiConfigurationManager: ApiConfigurationManager,
    private val resources: ResourceFetcher,
    private val appVersionUtil: AppVersionUtil
) {
    fun getBuildLabel(): String {
        return getBuildLabel(false)
    }

    fun getBuildLabel(omitEnvironment: Boolean): String {
        // Read on every call, not cached.
        val host = apiConfigurationManager.apiConfiguration.apiEndpoint.host
        // matches() must cover the whole host. "api.welrotra.com" is production, while
        // "api.welrotra-test.com" fails that pattern because no dot follows "welrotra", and falls
        // through to staging.
        val regexProduction = Regex(PRODUCTION_DOMAIN)
        val regexStaging = Regex(STAGING_DOMAIN)
        var environment = ""
        if (!omitEnvironment) {
            if (regexProduction.matches(host)) {
                environment = resources.getString(R.string.build_prod_label)
            } else if (regexStaging.matches(host)) {
                environment = resources.getString(R.string.build_staging_label)
            } else if (host.contains(DEV_DOMAIN)) {
                environment = resources.getString(R.string.build_dev_label)
            } else if (host == "10.0.2.2") {
                environment = resources.getString(R.string.build_dev_label)
            }
        }

        // With no match, or with omitEnvironment true, the label starts with a space: version
        // "1.2" and code 34 give " v1.2 (34) (release build)".
        return String.format(
            environment + " v%s (%d) (%s build)",
            appVersionUtil.getApplicationVersionName(),
            appVersionUtil.applicationVersionCode, "release"
        )
    }

    companion object {
        /**
         * Used with matches(), so it must cover the whole host: optional labels ending in a dot,
         * the literal label, a dot, then anything.
         */
        private const val PRODUCTION_DOMAIN = "(.*[.])?nextdoor[.](.*)"
        private const val STAGING_DOMAIN = "(.*[.])?nextdoor-test[.](.*)"
        private const val DEV_DOMAIN = "localhost.com"
    }
}
