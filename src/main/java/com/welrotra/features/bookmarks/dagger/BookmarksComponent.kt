/*
 * Declares the Dagger graph for the bookmarks feature. It is built from four parent components
 * plus BookmarksModule and kept as one process-wide instance in the companion. create must run
 * exactly once before injector is used. After that, the view model factory and other callers get
 * the repository, tracking, navigator and Android injectors from it.
 */
package com.welrotra.features.bookmarks.dagger

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver

import androidx.fragment.app.Fragment

import com.apollographql.apollo.ApolloClient
import com.welrotra.analytic.Tracking
import com.welrotra.base.dagger.FeatureScope
import com.welrotra.base.dagger.HasAndroidInjectors
import com.welrotra.bookmark.repository.BookmarksApi
import com.welrotra.bookmark.repository.BookmarksRepository
import com.welrotra.dagger.GQLReposComponent
import com.welrotra.dagger.LaunchControlComponent
import com.welrotra.features.bookmarks.BookmarksNavigatorImpl
import com.welrotra.inject.CoreComponent
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.webview.dagger.WebviewComponent

import dagger.Component
import dagger.android.DispatchingAndroidInjector

import javax.inject.Provider

import kotlin.jvm.JvmStatic

@FeatureScope
@Component(
  modules = [BookmarksModule::class],
  dependencies = [CoreComponent::class, WebviewComponent::class, GQLReposComponent::class, LaunchControlComponent::class]
)
interface BookmarksComponent : HasAndroidInjectors {

  companion object {
    /**
     * Set only by create; lateinit lets isInitialized report whether create has run.
     */
    private lateinit var component: BookmarksComponent

    @JvmStatic
    fun create(
      coreComponent: CoreComponent,
      webviewComponent: WebviewComponent,
      gqlReposComponent: GQLReposComponent,
      launchControlComponent: LaunchControlComponent
    ): BookmarksComponent {
      // A second create call throws instead of replacing the graph, so every caller of injector
      // sees the same instance.
      if (::component.isInitialized) {
        throw IllegalStateException("BookmarksComponent is already initialized!")
      }
      component = DaggerBookmarksComponent.builder()
        .coreComponent(coreComponent)
        .webviewComponent(webviewComponent)
        .gqlReposComponent(gqlReposComponent)
        .launchControlComponent(launchControlComponent)
        .build()
      return component
    }

    @JvmStatic
    fun injector() = if (::component.isInitialized) {
      component
    } else {
      throw IllegalStateException("BookmarksComponent not initialized")
    }
  }

  override fun activityInjector(): DispatchingAndroidInjector<Activity>
  fun apolloClient(): ApolloClient
  fun bookmarksApi(): BookmarksApi
  fun bookmarksRepository(): BookmarksRepository
  override fun broadcastReceiverInjector(): DispatchingAndroidInjector<BroadcastReceiver>
  override fun fragmentInjector(): DispatchingAndroidInjector<Fragment>
  /**
   * Returns a Provider, so callers get a navigator when they need one instead of holding one fixed
   * at injection time.
   */
  fun navigator(): Provider<BookmarksNavigatorImpl>
  fun preferenceStore(): PreferenceStore
  override fun serviceInjector(): DispatchingAndroidInjector<Service>
  fun tracking(): Tracking

  /**
   * All four dependency setters must be called before build; Dagger checks this when build runs.
   */
  @Component.Builder
  interface Builder {
    fun build(): BookmarksComponent
    fun coreComponent(coreComponent: CoreComponent): Builder
    fun webviewComponent(webviewComponent: WebviewComponent): Builder
    fun gqlReposComponent(gqlReposComponent: GQLReposComponent): Builder
    fun launchControlComponent(launchControlComponent: LaunchControlComponent): Builder
  }
}
