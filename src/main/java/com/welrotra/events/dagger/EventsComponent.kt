/*
 * Builds and holds the one Dagger graph for the events feature, scoped to FeatureScope, which
 * takes bindings from two modules and five parent components. create assembles the graph through
 * the generated builder and stores it in the companion, and injector hands that stored instance to
 * later callers, so create must run once before any injector call. The four dispatching injectors
 * let the feature's Android classes be member-injected, and the other accessors expose single
 * bindings to code outside the graph.
 */
package com.welrotra.events.dagger

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver

import androidx.fragment.app.Fragment

import com.welrotra.analytic.Tracking
import com.welrotra.base.dagger.FeatureScope
import com.welrotra.base.dagger.HasAndroidInjectors
import com.welrotra.dagger.GQLReposComponent
import com.welrotra.dagger.LaunchControlComponent
import com.welrotra.event.repository.EventRepository
import com.welrotra.events.navigation.EventsNavigatorImpl
import com.welrotra.inject.CoreComponent
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.media.dagger.MediaComponent
import com.welrotra.store.ContentStore
import com.welrotra.webview.dagger.WebviewComponent

import dagger.Component
import dagger.android.DispatchingAndroidInjector

import javax.inject.Provider

import kotlin.jvm.JvmStatic

@FeatureScope
@Component(
    modules = [
        AndroidViewModelProvidersModule::class,
        EventsModule::class
    ],
    dependencies = [
        CoreComponent::class,
        WebviewComponent::class,
        GQLReposComponent::class,
        MediaComponent::class,
        LaunchControlComponent::class
    ]
)
/**
 * The generated DaggerEventsComponent implements each provision method below, and the four
 * overrides satisfy HasAndroidInjectors.
 */
interface EventsComponent : HasAndroidInjectors {
    override fun activityInjector(): DispatchingAndroidInjector<Activity>
    override fun serviceInjector(): DispatchingAndroidInjector<Service>
    override fun broadcastReceiverInjector(): DispatchingAndroidInjector<BroadcastReceiver>
    override fun fragmentInjector(): DispatchingAndroidInjector<Fragment>
    /**
     * Returning a Provider lets a caller resolve the navigator on each get() instead of once, when
     * it takes the provider.
     */
    fun navigator(): Provider<EventsNavigatorImpl>
    fun preferenceStore(): PreferenceStore
    fun contentStore(): ContentStore
    fun tracking(): Tracking
    fun eventRepository(): EventRepository

    /**
     * Every dependency component must be set before build, and the generated builder throws
     * IllegalStateException if one is missing.
     */
    @Component.Builder
    interface Builder {
        fun coreComponent(coreComponent: CoreComponent): Builder
        fun webviewComponent(webviewComponent: WebviewComponent): Builder
        fun gqlReposComponent(gqlReposComponent: GQLReposComponent): Builder
        fun mediaComponent(mediaComponent: MediaComponent): Builder
        fun launchControlComponent(launchControlComponent: LaunchControlComponent): Builder
        fun build(): EventsComponent
    }

    companion object {
        /**
         * Process-wide instance that stays null until create succeeds and is never reset here.
         */
        private var component: EventsComponent? = null

        @JvmStatic
        fun create(
            coreComponent: CoreComponent,
            webviewComponent: WebviewComponent,
            gqlReposComponent: GQLReposComponent,
            mediaComponent: MediaComponent,
            launchControlComponent: LaunchControlComponent
        ): EventsComponent {
            // A second create throws IllegalStateException instead of replacing the graph that
            // other callers already hold.
            check(component == null) { "EventsComponent is already initialized!" }
            component = DaggerEventsComponent.builder()
                .coreComponent(coreComponent)
                .webviewComponent(webviewComponent)
                .gqlReposComponent(gqlReposComponent)
                .mediaComponent(mediaComponent)
                .launchControlComponent(launchControlComponent)
                .build()
            return component!!
        }

        @JvmStatic
        fun injector(): EventsComponent = checkNotNull(component) {
            "EventsComponent not initialized"
        }
    }
}
