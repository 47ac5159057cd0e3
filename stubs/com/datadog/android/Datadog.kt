/*
 * Stand-in for the Datadog 1.x Android SDK, which no registry serves (2.x and 3.x have another API).
 * It keeps the members the app calls and does the work locally: logs go to logcat, traces and RUM
 * actions are kept in memory, and nothing is sent anywhere.
 */
package com.datadog.android

import android.content.Context

object Datadog {
    @Volatile
    internal var config: DatadogConfig? = null
        private set

    @Volatile
    internal var userId: String? = null
        private set

    val isInitialized: Boolean
        get() = config != null

    @JvmStatic
    fun initialize(context: Context, config: DatadogConfig) {
        this.config = config
    }

    @JvmStatic
    @JvmOverloads
    fun setUserInfo(id: String? = null, name: String? = null, email: String? = null) {
        userId = id
    }
}
