/*
 * Declares the feature-scoped Dagger component for the notification center and keeps a single
 * process-wide instance in its companion object. It exposes the Android injectors, the
 * notification repository, a preference store and a navigator provider. The generated
 * DaggerNotificationComponent receives its four parent components through the nested Builder.
 * create must run once before any call to injector: injector throws until then, and a second
 * create throws instead of replacing the instance.
 */
package com.welrotra.notificationcenter.dagger

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver

import androidx.fragment.app.Fragment

import com.welrotra.base.dagger.FeatureScope
import com.welrotra.base.dagger.HasAndroidInjectors
import com.welrotra.dagger.GQLReposComponent
import com.welrotra.dagger.LaunchControlComponent
import com.welrotra.inject.CoreComponent
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.notificationcenter.navigation.NotificationCenterNavigatorImpl
import com.welrotra.notificationnetworking.repository.NotificationCenterRepository
import com.welrotra.webview.dagger.WebviewComponent

import dagger.Component
import dagger.android.DispatchingAndroidInjector

import javax.inject.Provider

@FeatureScope
interface NotificationComponent : HasAndroidInjectors {
    override fun fragmentInjector(): DispatchingAndroidInjector<Fragment>
    override fun activityInjector(): DispatchingAndroidInjector<Activity>
    override fun broadcastReceiverInjector(): DispatchingAndroidInjector<BroadcastReceiver>
    override fun serviceInjector(): DispatchingAndroidInjector<Service>
    fun repository(): NotificationCenterRepository

    fun preferenceStore(): PreferenceStore

    /**
     * Returned as a Provider, so callers obtain the navigator each time they call get rather than
     * once when navigator() is called.
     */
    fun navigator(): Provider<NotificationCenterNavigatorImpl>

    @Component.Builder
    interface Builder {
        fun coreComponent(coreComponent: CoreComponent): Builder
        fun webviewComponent(webviewComponent: WebviewComponent): Builder
        fun gqlReposComponent(gqlReposComponent: GQLReposComponent): Builder
        fun launchControlComponent(launchControlComponent: LaunchControlComponent): Builder
        fun build(): NotificationComponent
    }

    companion object {
        /**
         * Stays null until create succeeds, and is never reset after that.
         */
        private var component: NotificationComponent? = null

        @JvmStatic
        fun injector(): NotificationComponent = component
            ?: throw IllegalStateException("NotificationComponent is not initialized")

        @JvmStatic
        fun create(
            coreComponent: CoreComponent,
            webviewComponent: WebviewComponent,
            gqlReposComponent: GQLReposComponent,
            launchControlComponent: LaunchControlComponent
        ): NotificationComponent {
            // This guard makes create one-shot: a second call throws even when it is given the
            // same parent components.
            if (component != null) {
                throw IllegalStateException("Notification component is already initialized")
            }
            return DaggerNotificationComponent.builder()
                .coreComponent(coreComponent)
                .webviewComponent(webviewComponent)
                .gqlReposComponent(gqlReposComponent)
                .launchControlComponent(launchControlComponent)
                .build()
                .also {
                    // The instance is stored here so that every later injector call returns this
                    // same component.
                    component = it
                }
        }
    }
}
