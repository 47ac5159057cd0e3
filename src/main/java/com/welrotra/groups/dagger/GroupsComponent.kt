/*
 * Builds and holds one process-wide Dagger graph for the groups feature from four parent
 * components, and exposes Android injectors, the groups repository, a navigator provider and a
 * name repository. create must run exactly once before any call to injector(): a second create
 * throws, and injector() throws until create has stored the graph.
 */
package com.welrotra.groups.dagger

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver

import androidx.fragment.app.Fragment

import com.welrotra.base.dagger.FeatureScope
import com.welrotra.base.dagger.HasAndroidInjectors
import com.welrotra.dagger.GQLReposComponent
import com.welrotra.dagger.LaunchControlComponent
import com.welrotra.groups.GroupsNavigatorImpl
import com.welrotra.groups.repository.GroupsRepository
import com.welrotra.inject.CoreComponent
import com.welrotra.networking.nux.NuxNameRepository
import com.welrotra.webview.dagger.WebviewComponent

import dagger.Component
import dagger.android.DispatchingAndroidInjector

import javax.inject.Provider

@FeatureScope
public interface GroupsComponent : HasAndroidInjectors {

    override fun activityInjector(): DispatchingAndroidInjector<Activity>
    override fun broadcastReceiverInjector(): DispatchingAndroidInjector<BroadcastReceiver>
    override fun fragmentInjector(): DispatchingAndroidInjector<Fragment>
    override fun serviceInjector(): DispatchingAndroidInjector<Service>

    public fun repository(): GroupsRepository
    /**
     * Callers get a Provider instead of an instance, so the navigator is resolved each time get()
     * is called rather than when the component is built.
     */
    public fun navigator(): Provider<GroupsNavigatorImpl>
    public fun nuxNameRepository(): NuxNameRepository

    @Component.Builder
    public interface Builder {
        public fun build(): GroupsComponent
        public fun coreComponent(coreComponent: CoreComponent): Builder
        public fun webviewComponent(webviewComponent: WebviewComponent): Builder
        public fun gqlReposComponent(gqlReposComponent: GQLReposComponent): Builder
        public fun launchControlComponent(launchControlComponent: LaunchControlComponent): Builder
    }

    public companion object {

        /**
         * Written only by create and read by injector(); null means the graph has not been built
         * yet.
         */
        private var component: GroupsComponent? = null

        @JvmStatic
        public fun create(
            coreComponent: CoreComponent,
            webviewComponent: WebviewComponent,
            gqlReposComponent: GQLReposComponent,
            launchControlComponent: LaunchControlComponent,
        ): GroupsComponent {
            // Rejects a second initialization, so every caller of injector() sees the same graph.
            if (component != null) {
                error("GroupsComponent is already initialized!")
            }

            // The four parents are passed to the builder before build(), and also stores the
            // result in component before it is returned.
            return DaggerGroupsComponent.builder()
                .coreComponent(coreComponent)
                .webviewComponent(webviewComponent)
                .gqlReposComponent(gqlReposComponent)
                .launchControlComponent(launchControlComponent)
                .build().also { this.component = it }
        }

        @JvmStatic
        public fun injector(): GroupsComponent =
            component ?: error(" GroupsComponent not initialized")
    }
}
