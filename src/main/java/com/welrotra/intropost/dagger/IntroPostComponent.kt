/*
 * Defines a feature-scoped Dagger graph that is built from five other components and exposes
 * Android injectors, the intro post repository, a navigator provider and tracking. The companion
 * keeps one process-wide instance. `create` must run once before `injector`, which callers such as
 * the view model factory use to reach the graph.
 */
package com.welrotra.intropost.dagger

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver

import androidx.fragment.app.Fragment

import com.welrotra.analytic.Tracking
import com.welrotra.base.dagger.FeatureScope
import com.welrotra.base.dagger.HasAndroidInjectors
import com.welrotra.dagger.GQLReposComponent
import com.welrotra.dagger.LaunchControlComponent
import com.welrotra.inject.CoreComponent
import com.welrotra.intropost.navigation.IntroPostNavigatorImpl
import com.welrotra.intropostnetworking.repository.IntroPostRepository
import com.welrotra.media.dagger.MediaComponent
import com.welrotra.webview.dagger.WebviewComponent

import dagger.Component
import dagger.android.DispatchingAndroidInjector

import javax.inject.Provider

@FeatureScope
interface IntroPostComponent : HasAndroidInjectors {
  override fun activityInjector(): DispatchingAndroidInjector<Activity>
  override fun broadcastReceiverInjector(): DispatchingAndroidInjector<BroadcastReceiver>
  override fun fragmentInjector(): DispatchingAndroidInjector<Fragment>
  override fun serviceInjector(): DispatchingAndroidInjector<Service>

  fun repository(): IntroPostRepository
  /**
   * Exposed as a Provider, so callers fetch a navigator on each get instead of holding one from
   * component creation.
   */
  fun navigator(): Provider<IntroPostNavigatorImpl>
  fun tracking(): Tracking

  @Component.Builder
  interface Builder {
    fun build(): IntroPostComponent

    fun coreComponent(coreComponent: CoreComponent): Builder
    fun webviewComponent(webviewComponent: WebviewComponent): Builder
    fun gqlReposComponent(gqlReposComponent: GQLReposComponent): Builder
    fun mediaComponent(mediaComponent: MediaComponent): Builder
    fun launchControlComponent(launchControlComponent: LaunchControlComponent): Builder
  }

  companion object {

    /**
     * Holds the single built instance. It stays null until `create` succeeds and is never cleared
     * in this code.
     */
    private var component: IntroPostComponent? = null

    @JvmStatic
    fun create(
      coreComponent: CoreComponent,
      webviewComponent: WebviewComponent,
      gqlReposComponent: GQLReposComponent,
      mediaComponent: MediaComponent,
      launchControlComponent: LaunchControlComponent
    ): IntroPostComponent {
      // A second call fails with IllegalStateException instead of replacing the instance that
      // earlier callers already received.
      check(component == null) { "NMA component is already initialized" }

      // The result is stored through `also` only after build returns. If build throws, `component`
      // stays null and `create` can be called again.
      return DaggerIntroPostComponent.builder()
          .coreComponent(coreComponent)
          .webviewComponent(webviewComponent)
          .gqlReposComponent(gqlReposComponent)
          .mediaComponent(mediaComponent)
          .launchControlComponent(launchControlComponent)
          .build()
          .also { component = it }
    }

    /**
     * Returns the component created by [create]; fails if it has not been created yet.
     */
    @JvmStatic
    fun injector(): IntroPostComponent = checkNotNull(component) { "NMA component is not initialized" }
  }
}
