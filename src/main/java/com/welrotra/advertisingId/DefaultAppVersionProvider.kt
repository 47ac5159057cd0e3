package com.welrotra.advertisingId

import com.welrotra.core.app.AppVersionUtil

/**
 * Default provider for app version
 */
internal class DefaultAppVersionProvider(
    private val appVersionUtil: AppVersionUtil
) : AppVersionProvider {

    /**
     * Default implementation for getting the app version
     */
    override fun appVersion(): String {
        // The version name is compared by equality, so any change to it triggers a new report when
        // version-dependent updates are enabled.
        return appVersionUtil.getApplicationVersionName()
    }
}
