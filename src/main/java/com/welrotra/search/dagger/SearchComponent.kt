/*
 * Builds and holds one process-wide Dagger graph for the search feature, assembled from four
 * parent components plus the networking, Android-injection, contributor and search modules. create
 * must run once with all four parents before any injector() call: it builds the graph and stores
 * it in the companion's private field, which injector() then returns. A second create without an
 * intervening clear throws IllegalStateException, and injector() throws the same exception until
 * create has succeeded. The provision methods hand out feature-scoped objects, and inject fills
 * the members of a SectionBaseViewModel built outside Dagger.
 */
package com.welrotra.search.dagger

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
import com.welrotra.search.api.SearchApi
import com.welrotra.search.navigation.SearchNavigatorImpl
import com.welrotra.search.tracking.SearchTracking
import com.welrotra.search.viewmodel.SearchViewModelFactory
import com.welrotra.search.viewmodel.SectionBaseViewModel
import com.welrotra.search.viewmodel.TopicViewModelFactory
import com.welrotra.searchnetworking.SearchNetworkingImpl
import com.welrotra.searchnetworking.dagger.SearchNetworkingModule
import com.welrotra.searchnetworking.repository.SearchRepository
import com.welrotra.webview.dagger.WebviewComponent

import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import dagger.android.DispatchingAndroidInjector

import javax.inject.Provider

import kotlin.jvm.JvmStatic

/**
 * Search module Component
 */
@FeatureScope
@Component(
    dependencies = [CoreComponent::class, WebviewComponent::class, GQLReposComponent::class,
        LaunchControlComponent::class],
    modules = [SearchNetworkingModule::class, AndroidSupportInjectionModule::class, SearchContributorModule::class, SearchModule::class]
)
interface SearchComponent : HasAndroidInjectors {

    /**
     * The four dispatching injectors are backed by AndroidSupportInjectionModule and the injectors
     * contributed in SearchContributorModule.
     */
    override fun activityInjector(): DispatchingAndroidInjector<Activity>

    override fun broadcastReceiverInjector(): DispatchingAndroidInjector<BroadcastReceiver>

    override fun fragmentInjector(): DispatchingAndroidInjector<Fragment>

    override fun serviceInjector(): DispatchingAndroidInjector<Service>

    /**
     * Provision methods backed by FeatureScope providers in SearchModule return the same instance
     * on every call for the life of this component.
     */
    fun topicViewModelFactory(): TopicViewModelFactory

    fun searchTracking(): SearchTracking

    fun searchViewModelFactory(): SearchViewModelFactory

    fun searchApi(): SearchApi

    fun searchRepository(): SearchRepository

    fun searchNetworking(): SearchNetworkingImpl

    /**
     * A Provider is returned, so the navigator is obtained only when get() is called, not when
     * this method is called.
     */
    fun navigator(): Provider<SearchNavigatorImpl>

    fun preferenceStore(): PreferenceStore

    /**
     * Members injection for a view model instance created elsewhere, since Dagger does not
     * construct it.
     */
    fun inject(viewModel: SectionBaseViewModel)

    companion object {
        // Null until create succeeds and again after clear.
        private var component: SearchComponent? = null

        @JvmStatic
        fun injector(): SearchComponent =
            component ?: throw IllegalStateException("SearchComponent not initialized")

        @JvmStatic
        fun create(
            coreComponent: CoreComponent,
            webviewComponent: WebviewComponent,
            gqlReposComponent: GQLReposComponent,
            launchControlComponent: LaunchControlComponent
        ): SearchComponent {
            // Refusing to replace a live graph keeps every caller of injector() on the same set of
            // FeatureScope instances.
            if (component != null) {
                throw IllegalStateException("SearchComponent is already initialized!")
            }
            // Every builder setter must be called, or build() throws; the graph is stored through
            // also only after build returns, so a failed build leaves component null.
            return DaggerSearchComponent.builder()
                .coreComponent(coreComponent)
                .webviewComponent(webviewComponent)
                .gqlReposComponent(gqlReposComponent)
                .launchControlComponent(launchControlComponent)
                .build()
                .also { component = it }
        }

        @JvmStatic
        fun clear() {
            // Lets create run again, for example with different parent components.
            component = null
        }
    }

    /**
     * One setter per component dependency declared in the Component annotation.
     */
    @Component.Builder
    interface Builder {
        fun coreComponent(coreComponent: CoreComponent): Builder

        fun webviewComponent(webviewComponent: WebviewComponent): Builder

        fun gqlReposComponent(gqlReposComponent: GQLReposComponent): Builder

        fun launchControlComponent(launchControlComponent: LaunchControlComponent): Builder

        fun build(): SearchComponent
    }
}
