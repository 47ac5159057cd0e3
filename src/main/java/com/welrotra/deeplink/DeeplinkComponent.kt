/*
 * Declares the Dagger component for the deep link feature. It exposes the Android injectors, a
 * provider of navigators, the event bus and the preference store. It is built from the core,
 * GraphQL repository and launch control components through create.
 */
package com.welrotra.deeplink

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
import com.squareup.otto.Bus
import dagger.android.DispatchingAndroidInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

@FeatureScope
interface DeeplinkComponent : HasAndroidInjectors {

  override fun activityInjector(): DispatchingAndroidInjector<Activity>
  override fun broadcastReceiverInjector(): DispatchingAndroidInjector<BroadcastReceiver>
  override fun fragmentInjector(): DispatchingAndroidInjector<Fragment>
  override fun serviceInjector(): DispatchingAndroidInjector<Service>

  /**
   * Each get() on the Provider supplies a navigator when asked, not when the component is built.
   */
  fun navigator(): Provider<DeeplinkNavigatorImpl>
  fun bus(): Bus
  fun preferenceStore(): PreferenceStore

  /**
   * The create function sets all three parent components in turn before calling build.
   */
  interface Builder {
    fun coreComponent(coreComponent: CoreComponent): Builder
    fun gqlReposComponent(gqlReposComponent: GQLReposComponent): Builder
    fun launchControlComponent(launchControlComponent:LaunchControlComponent): Builder
    fun build(): DeeplinkComponent
  }

  companion object {
    @JvmStatic
    fun create(
      coreComponent: CoreComponent,
      gqlReposComponent: GQLReposComponent,
      launchControlComponent: LaunchControlComponent,
      ): DeeplinkComponent = DaggerDeeplinkComponent.builder()
        .coreComponent(coreComponent)
        .gqlReposComponent(gqlReposComponent)
        .launchControlComponent(launchControlComponent)
        .build()
  }
}
