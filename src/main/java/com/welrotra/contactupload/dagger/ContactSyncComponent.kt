/*
 * Declares the feature-scoped Dagger graph for contact sync, assembled from four parent components
 * plus ContactSyncModule. The companion keeps one instance for the whole process. create must run
 * once before injector, which throws until then, and a second create throws as well. Through this
 * graph, callers reach the ContactSyncRepository, a provider of ContactSyncNavigatorImpl and the
 * Android injectors that HasAndroidInjectors requires.
 */
package com.welrotra.contactupload.dagger

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import androidx.fragment.app.Fragment
import com.welrotra.base.dagger.FeatureScope
import com.welrotra.base.dagger.HasAndroidInjectors
import com.welrotra.contacts.ContactSyncRepository
import com.welrotra.contactupload.navigator.ContactSyncNavigatorImpl
import com.welrotra.dagger.GQLReposComponent
import com.welrotra.dagger.LaunchControlComponent
import com.welrotra.inject.CoreComponent
import com.welrotra.webview.dagger.WebviewComponent
import dagger.Component
import dagger.android.DispatchingAndroidInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

@FeatureScope
@Component(dependencies = [
    CoreComponent::class,
    WebviewComponent::class,
    GQLReposComponent::class,
    LaunchControlComponent::class
], modules = [ContactSyncModule::class])
interface ContactSyncComponent : HasAndroidInjectors {
    companion object {
        /**
         * Holds the built graph, and stays null until create succeeds.
         */
        private var component: ContactSyncComponent? = null

        @JvmStatic
        fun create(
                coreComponent: CoreComponent,
                webviewComponent: WebviewComponent,
                gqlReposComponent: GQLReposComponent,
                launchControlComponent: LaunchControlComponent
        ): ContactSyncComponent {
            check(component == null) { "ContactUploadComponent is already initialized" }
            component = DaggerContactSyncComponent.builder()
                    .coreComponent(coreComponent)
                    .webviewComponent(webviewComponent)
                    .gqlReposComponent(gqlReposComponent)
                    .launchControlComponent(launchControlComponent)
                    .build()
            // The cast only narrows the nullable var just assigned, because a mutable property
            // cannot be smart-cast.
            return component as ContactSyncComponent
        }

        @JvmStatic
        fun injector(): ContactSyncComponent {
            return component ?: error("ContactUploadComponent is not initialized")
        }
    }

    @Component.Builder
    interface Builder {
        fun coreComponent(coreComponent: CoreComponent): Builder

        fun webviewComponent(webviewComponent: WebviewComponent): Builder

        fun gqlReposComponent(gqlReposComponent: GQLReposComponent): Builder

        fun launchControlComponent(launchControlComponent: LaunchControlComponent): Builder

        fun build(): ContactSyncComponent
    }

    fun repository(): ContactSyncRepository

    /**
     * The Provider lets callers obtain an instance on demand. JvmSuppressWildcards keeps the
     * generated Java signature free of wildcards so that Dagger can match the binding.
     */
    fun navigator(): Provider<@JvmSuppressWildcards ContactSyncNavigatorImpl>
}
