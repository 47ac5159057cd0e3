/*
 * Declares the Dagger graph for the Good Neighbor Pledge feature, built from four parent
 * components and kept in one static slot in the companion. create must run once before injector is
 * used: a second create throws through check, and injector before create throws through error. The
 * graph exposes the Android injectors plus a navigator provider, preference store and name
 * repository for the feature's classes.
 */
package com.welrotra.goodneighborpledge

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
import com.welrotra.networking.nux.NuxNameRepository
import com.welrotra.webview.dagger.WebviewComponent
import dagger.Component
import dagger.android.DispatchingAndroidInjector
import javax.inject.Provider

@FeatureScope
@Component(
  dependencies = [
    CoreComponent::class,
    GQLReposComponent::class,
    LaunchControlComponent::class,
    WebviewComponent::class
  ]
)
interface GoodNeighborPledgeComponent : HasAndroidInjectors {

  override fun activityInjector(): DispatchingAndroidInjector<Activity>
  override fun broadcastReceiverInjector(): DispatchingAndroidInjector<BroadcastReceiver>
  override fun fragmentInjector(): DispatchingAndroidInjector<Fragment>
  override fun serviceInjector(): DispatchingAndroidInjector<Service>

  /**
   * Exposed as a Provider, so callers get an instance through get() when they need one instead of
   * when they access the graph.
   */
  fun navigator(): Provider<GoodNeighborPledgeNavigatorImpl>
  fun preferenceStore(): PreferenceStore
  fun nuxNameRepository(): NuxNameRepository

  companion object {
    /**
     * Stays null until create succeeds and is never reset afterward.
     */
    private var component: GoodNeighborPledgeComponent? = null

    @JvmStatic
    fun create(
      coreComponent: CoreComponent,
      webviewComponent: WebviewComponent,
      gqlReposComponent: GQLReposComponent,
      launchControlComponent: LaunchControlComponent
    ): GoodNeighborPledgeComponent {
      // A second call throws IllegalStateException here and leaves the first graph in place.
      check(component == null) { "NMA component is already initialized" }
      component = DaggerGoodNeighborPledgeComponent.builder()
        .coreComponent(coreComponent)
        .webviewComponent(webviewComponent)
        .gqlReposComponent(gqlReposComponent)
        .launchControlComponent(launchControlComponent)
        .build()

      // The non-null assertion holds because the assignment just above completed without throwing.
      return component!!
    }

    /**
     * Callers must reach this only after create; before that, error throws IllegalStateException.
     */
    @JvmStatic
    fun injector(): GoodNeighborPledgeComponent = component
      ?: error("Good Neighbor Pledge component is not initialized")
  }

  /**
   * Dagger generates the implementation, and build throws if any of the four dependency setters
   * was not called.
   */
  @Component.Builder
  interface Builder {
    fun coreComponent(coreComponent: CoreComponent): Builder
    fun webviewComponent(webviewComponent: WebviewComponent): Builder
    fun gqlReposComponent(gqlReposComponent: GQLReposComponent): Builder
    fun launchControlComponent(launchControlComponent: LaunchControlComponent): Builder

    fun build(): GoodNeighborPledgeComponent
  }
}
