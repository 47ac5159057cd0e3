/*
 * Declares the feature's Dagger graph, built from four feature modules and four parent components,
 * and keeps the one built instance in a static slot. create must run once, before any injector()
 * call: it builds the graph through the Builder, which needs all four parent components, then
 * stores the result. A second create throws, and injector() throws while nothing is stored.
 * Callers then reach the repositories, the navigator and the Android injectors through the stored
 * instance.
 */
package com.welrotra.recommendations.dagger

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import androidx.fragment.app.Fragment
import com.welrotra.base.dagger.FeatureScope
import com.welrotra.base.dagger.HasAndroidInjectors
import com.welrotra.dagger.GQLReposComponent
import com.welrotra.dagger.LaunchControlComponent
import com.welrotra.inject.CoreComponent
import com.welrotra.recommendations.navigator.RecommendationsNavigatorImpl
import com.welrotra.recommendations.repository.DirectRecsRepository
import com.welrotra.recommendations.repository.SearchBusinessForRecommendationRepository
import com.welrotra.webview.dagger.WebviewComponent
import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.DispatchingAndroidInjector
import javax.inject.Provider

/**
 * Component that provides access to the feature's contributors (activities, services, etc.)
 */
@FeatureScope
@Component(
  modules = [
    AndroidInjectionModule::class,
    RecommendationsFeatureModule::class,
    RecommendationsMapperModule::class,
    RecommendationsServicesModule::class
  ],
  dependencies = [
    CoreComponent::class,
    WebviewComponent::class,
    GQLReposComponent::class,
    LaunchControlComponent::class
  ]
)
interface RecommendationsComponent : HasAndroidInjectors {

  /** @see DirectRecsRepository */
  fun directRecsRepository(): DirectRecsRepository

  /**
   * @see RecommendationsNavigatorImpl
   */
  fun navigator(): Provider<RecommendationsNavigatorImpl>

  /** @see SearchBusinessForRecommendationRepository */
  fun searchBusinessForRecommendationRepository(): SearchBusinessForRecommendationRepository

  /**
   * Each dispatching injector looks up the injector factory bound for the concrete class of the
   * object passed to it, using the maps that AndroidInjectionModule declares.
   */
  override fun activityInjector(): DispatchingAndroidInjector<Activity>
  override fun broadcastReceiverInjector(): DispatchingAndroidInjector<BroadcastReceiver>
  override fun serviceInjector(): DispatchingAndroidInjector<Service>
  override fun fragmentInjector(): DispatchingAndroidInjector<Fragment>

  @Component.Builder
  interface Builder {
    fun build(): RecommendationsComponent
    fun coreComponent(coreComponent: CoreComponent): Builder
    fun webviewComponent(webviewComponent: WebviewComponent): Builder
    fun gqlReposComponent(gqlReposComponent: GQLReposComponent): Builder
    fun launchControlComponent(launchControlComponent: LaunchControlComponent): Builder
  }

  companion object {
    /**
     * Null until create succeeds, and nothing here ever clears it, so the graph lives for the rest
     * of the process.
     */
    private var component: RecommendationsComponent? = null

    @JvmStatic
    fun injector(): RecommendationsComponent {
      return component ?: error("RecommendationsComponent not initialized")
    }

    /**
     * Initializes [RecommendationsComponent] or throws if already initialized.
     */
    @JvmStatic
    fun create(
      coreComponent: CoreComponent,
      webviewComponent: WebviewComponent,
      gqlReposComponent: GQLReposComponent,
      launchControlComponent: LaunchControlComponent
    ): RecommendationsComponent {
      // Fails with IllegalStateException before building, so an existing graph is never replaced.
      check(component == null) { "RecommendationsComponent is already initialized!" }
      component = DaggerRecommendationsComponent.builder()
        .coreComponent(coreComponent)
        .webviewComponent(webviewComponent)
        .gqlReposComponent(gqlReposComponent)
        .launchControlComponent(launchControlComponent)
        .build()
      // Non-null because it was assigned just above.
      return component!!
    }
  }
}
