/*
 * Declares the launch-control graph, built from the Application and the navigator component. The
 * companion stores the built instance, and injector throws until create has run.
 */
package com.welrotra.dagger

import android.app.Application

import com.welrotra.navigation.NavigatorComponent

import dagger.Component

interface LaunchControlComponent {
    @Component.Builder
    interface Builder {
        fun application(app: Application): Builder
        fun navigatorComponent(component: NavigatorComponent): Builder
        fun build(): LaunchControlComponent
    }

    companion object {
        var component: LaunchControlComponent? = null

        @JvmStatic
        fun create(app: Application, navigatorComponent: NavigatorComponent): LaunchControlComponent {
            // Unlike the other components' create, this one has no already-initialized guard. A
            // second call builds a new graph and replaces the stored one.
            component =
                DaggerLaunchControlComponent.builder()
                    .application(app)
                    .navigatorComponent(navigatorComponent)
                    .build()
            return component!!
        }

        @JvmStatic
        fun injector(): LaunchControlComponent {
            // Throws if injector is called before create.
            return component
                ?: throw IllegalStateException("LaunchControlComponent is not initialized")
        }
    }
}
