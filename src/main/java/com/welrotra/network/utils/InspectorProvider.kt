package com.welrotra.network.utils

import android.app.Application
import android.content.Context

import com.welrotra.network.utils.inspector.NetworkInspector
import com.welrotra.network.utils.inspector.StubNetworkInspector

import okhttp3.Interceptor

/**
 * Stub provider for the network inspector; nothing from Flipper is instantiated here.
 */

object InspectorProvider {
    /**
     * Always a stub interceptor, built on first access.
     */
    val networkFlipperInterceptor: Interceptor by lazy {
        StubNetworkInspector.StubInterceptor()
    }
    private lateinit var networkInspector: NetworkInspector

    fun initialize(app: Application) {
        // stubbed method - left blank intentionally
    }

    @Synchronized
    fun getNetworkInspector(context: Context): NetworkInspector {
        // @Synchronized makes sure concurrent first calls create and share a single stub instance.
        if (!InspectorProvider::networkInspector.isInitialized) {
            networkInspector = StubNetworkInspector()
        }
        return networkInspector
    }
}
