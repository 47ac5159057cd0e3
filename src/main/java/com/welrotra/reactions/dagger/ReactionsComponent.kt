/*
 * Defines the injection graph for the reactions feature, built from the core, GraphQL-repository
 * and launch-control components. It exposes the Android injectors, presenter injection and two
 * stores. The companion keeps one process-wide instance: create must run before injector, and
 * clear resets the instance so create can run again.
 */
package com.welrotra.reactions.dagger

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver

import androidx.fragment.app.Fragment

import com.welrotra.base.dagger.FeatureScope
import com.welrotra.base.dagger.HasAndroidInjectors
import com.welrotra.config.LaunchControlStore
import com.welrotra.dagger.GQLReposComponent
import com.welrotra.dagger.LaunchControlComponent
import com.welrotra.inject.CoreComponent
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.newsfeed.reactions.RichReactionsActionBarPresenter

import dagger.android.DispatchingAndroidInjector

@FeatureScope
interface ReactionsComponent : HasAndroidInjectors {

    override fun activityInjector(): DispatchingAndroidInjector<Activity>

    override fun broadcastReceiverInjector(): DispatchingAndroidInjector<BroadcastReceiver>

    override fun fragmentInjector(): DispatchingAndroidInjector<Fragment>

    override fun serviceInjector(): DispatchingAndroidInjector<Service>

    fun inject(presenter: RichReactionsActionBarPresenter)

    fun preferenceStore(): PreferenceStore

    fun launchControlStore(): LaunchControlStore

    /**
     * Each setter returns the builder for chaining, and create supplies all three dependencies
     * before calling build.
     */
    interface Builder {
        fun build(): ReactionsComponent

        fun coreComponent(coreComponent: CoreComponent): Builder
        fun gqlReposComponent(gqlReposComponent: GQLReposComponent): Builder
        fun launchControlComponent(component: LaunchControlComponent): Builder
    }

    companion object {
        private var component: ReactionsComponent? = null

        @JvmStatic
        fun create(
            coreComponent: CoreComponent,
            gqlReposComponent: GQLReposComponent,
            launchControlComponent: LaunchControlComponent
        ): ReactionsComponent {
            // Throws instead of replacing an existing instance, so clear must be called before the
            // graph can be rebuilt.
            if (component != null) throw IllegalStateException("ReactionsComponent is already initialized!")
            return DaggerReactionsComponent.builder()
                .coreComponent(coreComponent)
                .gqlReposComponent(gqlReposComponent)
                .launchControlComponent(launchControlComponent)
                .build().also {
                    // The instance is stored only after build returns, so a failed build leaves
                    // the component unset.
                    component = it
                }
        }

        @JvmStatic
        fun injector(): ReactionsComponent {
            // Throws when create has never run, or when clear has reset the instance since.
            component?.let {
                return it
            } ?: run {
                throw IllegalStateException("ReactionsComponent is not initialized")
            }
        }

        @JvmStatic
        fun clear() {
            // Later injector calls throw until create runs again; objects that were already
            // injected keep the references they received.
            component = null
        }
    }
}
