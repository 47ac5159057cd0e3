package com.welrotra.realestate.dagger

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
import com.welrotra.realestate.RealEstateNavigatorImpl
import com.welrotra.webview.dagger.WebviewComponent
import dagger.android.DispatchingAndroidInjector
import javax.inject.Provider

/**
 * Dagger component for the Real Estate feature.
 */
@FeatureScope
interface RealEstateComponent : HasAndroidInjectors {
    override fun activityInjector(): DispatchingAndroidInjector<Activity>
    override fun broadcastReceiverInjector(): DispatchingAndroidInjector<BroadcastReceiver>
    override fun fragmentInjector(): DispatchingAndroidInjector<Fragment>
    /**
     * Returned as a Provider so callers can defer obtaining the navigator until get() is called.
     */
    fun navigator(): Provider<RealEstateNavigatorImpl>
    fun preferenceStore(): PreferenceStore
    override fun serviceInjector(): DispatchingAndroidInjector<Service>

    /**
     * A builder for [RealEstateComponent].
     */
    interface Builder {
        /** Receives the implicit dependency of [com.welrotra.inject.CoreComponent]. */
        fun coreComponent(coreComponent: CoreComponent): Builder
        fun webviewComponent(webviewComponent: WebviewComponent): Builder
        fun gqlReposComponent(gqlReposComponent: GQLReposComponent): Builder
        fun launchControlComponent(launchControlComponent: LaunchControlComponent): Builder

        /** Build the component instance. */
        fun build(): RealEstateComponent
    }

    companion object {
        /**
         * Holds the process-wide instance. Null means create has not run yet or clear was called.
         */
        private var component: RealEstateComponent? = null

        /**
         * Creates and stores a reference to an instance of a [RealEstateComponent] using the
         * provided instances for its implicit dependencies.
         */
        @JvmStatic
        fun create(
            coreComponent: CoreComponent,
            webviewComponent: WebviewComponent,
            gqlReposComponent: GQLReposComponent,
            launchControlComponent: LaunchControlComponent
        ): RealEstateComponent {
            // Only one instance may exist at a time. A second create without an intervening clear
            // throws IllegalStateException.
            check(component == null) { "RealEstateComponent is already initialized!" }
            // All four component dependencies must be set, or Dagger's build() throws.
            return DaggerRealEstateComponent.builder()
                .coreComponent(coreComponent)
                .webviewComponent(webviewComponent)
                .gqlReposComponent(gqlReposComponent)
                .launchControlComponent(launchControlComponent)
                .build()
                .also {
                    // Stored only after build() returns, so a failed build leaves the holder null
                    // and create can be retried.
                    component = it
                }
        }

        /** Pulls and returns a reference to the [RealEstateComponent]. */
        @JvmStatic
        fun injector(): RealEstateComponent {
            // Throws IllegalStateException before create or after clear.
            return checkNotNull(component) { "RealEstateComponent not initialized" }
        }

        /**
         * Clears the current instance of the [RealEstateComponent]. After this is called,
         * [RealEstateComponent.injector] will fail until [RealEstateComponent.create] is called
         * again.
         *
         * IMPORTANT: any existing references to a previous [RealEstateComponent] instance will
         * continue to be valid. This method merely removes the reference from [RealEstateComponent]
         * itself.
         */
        @JvmStatic
        fun clear() {
            // Lets a later create pass its single-instance check.
            component = null
        }
    }
}
