/*
 * Provides NetworkInspector by delegating to InspectorProvider with the Application as Context, so
 * every call gets its cached instance.
 */
package com.welrotra.network.utils

import android.app.Application

import com.welrotra.network.utils.inspector.NetworkInspector

import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module
object NetworkUtilsModule {

    @Provides
    @JvmStatic
    fun provideNetworkInspector(app: Application): NetworkInspector =
        InspectorProvider.getNetworkInspector(app)
}
