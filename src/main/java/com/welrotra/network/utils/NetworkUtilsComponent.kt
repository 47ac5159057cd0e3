/*
 * A Dagger component built around the Application instance that exposes a NetworkInspector
 * supplied by NetworkUtilsModule. create goes through the generated builder, binding the
 * Application before build.
 */
package com.welrotra.network.utils

import android.app.Application

import com.welrotra.network.utils.inspector.NetworkInspector

import dagger.BindsInstance
import dagger.Component

import kotlin.jvm.JvmStatic

@Component(modules = [NetworkUtilsModule::class])
interface NetworkUtilsComponent {

    companion object {
        /** A static method to get an instance of the [NetworkUtilsComponent]. */
        @JvmStatic
        fun create(app: Application): NetworkUtilsComponent =
            DaggerNetworkUtilsComponent.builder()
                .application(app)
                .build()
    }

    /**
     * Returns whatever NetworkUtilsModule provides.
     */
    fun inspector(): NetworkInspector

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): NetworkUtilsComponent
    }
}
