/*
 * Declares the camera feature's dependency graph, built from the core, webview, GQL-repos and
 * launch-control components. It exposes the Android injectors and the camera and composition
 * navigators. The companion keeps one process-wide instance. create must run exactly once before
 * any call to injector, and a second create throws instead of rebuilding the graph.
 */
package com.welrotra.dagger

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver

import androidx.fragment.app.Fragment

import com.welrotra.CameraNavigatorImpl
import com.welrotra.base.dagger.FeatureScope
import com.welrotra.base.dagger.HasAndroidInjectors
import com.welrotra.inject.CoreComponent
import com.welrotra.navigation.CompositionNavigator
import com.welrotra.webview.dagger.WebviewComponent

import dagger.Component
import dagger.android.DispatchingAndroidInjector

import javax.inject.Provider

@FeatureScope
interface CameraComponent : HasAndroidInjectors {
    /**
     * All four parent components must be supplied before build, since the generated graph draws
     * its bindings from them.
     */
    @Component.Builder
    interface Builder {
        fun coreComponent(component: CoreComponent): Builder
        fun webviewComponent(component: WebviewComponent): Builder
        fun gqlReposComponent(component: GQLReposComponent): Builder
        fun launchControlComponent(component: LaunchControlComponent): Builder
        fun build(): CameraComponent
    }

    override fun activityInjector(): DispatchingAndroidInjector<Activity>

    override fun broadcastReceiverInjector(): DispatchingAndroidInjector<BroadcastReceiver>

    override fun fragmentInjector(): DispatchingAndroidInjector<Fragment>

    override fun serviceInjector(): DispatchingAndroidInjector<Service>

    /**
     * Returned as a Provider, so callers resolve the navigator lazily through get() rather than at
     * injection time.
     */
    fun navigator(): Provider<CameraNavigatorImpl>

    fun compositionNavigator(): CompositionNavigator

    companion object {
        /**
         * Stays null until create succeeds. injector reads it on every call.
         */
        var component: CameraComponent? = null

        @JvmStatic
        fun create(
            coreComponent: CoreComponent,
            webviewComponent: WebviewComponent,
            gqlReposComponent: GQLReposComponent,
            launchControlComponent: LaunchControlComponent
        ): CameraComponent {
            // This guard makes create single-use, which keeps one graph for the whole process.
            if (component != null) throw IllegalStateException("CameraComponent is already initialized!")

            component =
                DaggerCameraComponent.builder()
                    .coreComponent(coreComponent)
                    .webviewComponent(webviewComponent)
                    .gqlReposComponent(gqlReposComponent)
                    .launchControlComponent(launchControlComponent)
                    .build()
            // The `!!` cannot fail here because the field was assigned on the line above.
            return component!!
        }

        @JvmStatic
        fun injector(): CameraComponent {
            // Throws if injector is called before create.
            return component
                ?: throw IllegalStateException("CameraComponent is not initialized")
        }
    }
}
