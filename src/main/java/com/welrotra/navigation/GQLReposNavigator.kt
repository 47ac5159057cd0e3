package com.welrotra.navigation

import io.reactivex.Completable

/**
 * Reaches the GraphQL repositories that other features may not depend on directly.
 */
interface GQLReposNavigator {
    /**
     * Logs that the member was exposed to a launch control treatment.
     */
    fun logLaunchControlExposure(event: LaunchControlExposureEvent): Completable = throw NotImplementedError()
}
