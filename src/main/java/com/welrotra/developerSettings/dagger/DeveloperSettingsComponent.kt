/*
 * Declares a feature-scoped Dagger component built from the core, GraphQL repository and launch
 * control components. It exposes Android injectors plus the navigator, stores, repositories and
 * helpers that developer settings code reads. The companion keeps one process-wide instance:
 * create must run exactly once before any injector call.
 */
package com.welrotra.developersettings.dagger

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import androidx.fragment.app.Fragment
import com.welrotra.base.dagger.FeatureScope
import com.welrotra.base.dagger.HasAndroidInjectors
import com.welrotra.config.AppConfigRepository
import com.welrotra.config.AppConfigurationStore
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.dagger.GQLReposComponent
import com.welrotra.dagger.LaunchControlComponent
import com.welrotra.developersettings.FeedbackReporterApi
import com.welrotra.inject.CoreComponent
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.network.apiconfiguration.ApiConfigurationManager
import com.welrotra.pushNotification.PushTokenStore
import com.welrotra.tracking.persist.EventDbHelper
import dagger.android.DispatchingAndroidInjector
import javax.inject.Provider

@FeatureScope
interface DeveloperSettingsComponent : HasAndroidInjectors {
  /**
   * Supplies the three parent components that create passes in; build returns the finished
   * component.
   */
  interface Builder {
    fun build(): DeveloperSettingsComponent

    fun coreComponent(coreComponent: CoreComponent): Builder

    fun gqlReposComponent(gqlReposComponent: GQLReposComponent): Builder

    fun launchControlComponent(launchControlComponent: LaunchControlComponent): Builder
  }

  override fun activityInjector(): DispatchingAndroidInjector<Activity>

  override fun broadcastReceiverInjector(): DispatchingAndroidInjector<BroadcastReceiver>

  override fun fragmentInjector(): DispatchingAndroidInjector<Fragment>

  override fun serviceInjector(): DispatchingAndroidInjector<Service>

  /**
   * A Provider is returned, so the navigator is produced on each get instead of when the component
   * is built.
   */
  fun navigator(): Provider<DeveloperSettingsNavigatorImpl>

  fun apiConfigManager(): ApiConfigurationManager

  fun appConfigRepository(): AppConfigRepository
  fun appConfigStore(): AppConfigurationStore

  fun preferenceStore(): PreferenceStore

  fun pushTokenStore(): PushTokenStore

  fun feedbackReporterApi(): FeedbackReporterApi

  fun gqlCurrentUserRepository(): GQLCurrentUserRepository

  fun eventDbHelper(): EventDbHelper

  companion object {

    /**
     * Null until create succeeds; afterwards it is never reset, so the instance lives for the
     * whole process.
     */
    private var component: DeveloperSettingsComponent? = null

    /**
     * Create a [DeveloperSettingsComponent] instance and save a reference in a static field.
     * Access the [DeveloperSettingsComponent] instance by calling [injector].
     */
    @JvmStatic
    fun create(
      coreComponent: CoreComponent,
      gqlReposComponent: GQLReposComponent,
      launchControlComponent: LaunchControlComponent
    ): DeveloperSettingsComponent {
      // A second create throws even with different dependencies, so setup code must call it only
      // once.
      if (component != null) {
        throw IllegalStateException("DeveloperSettingsComponent is already initialized!")
      }
      // The built component is stored before being returned, so injector works right after create
      // returns.
      return DaggerDeveloperSettingsComponent.builder()
          .coreComponent(coreComponent)
          .gqlReposComponent(gqlReposComponent)
          .launchControlComponent(launchControlComponent)
          .build()
          .also { component = it }
    }

    /**
     * Get the singleton of the [DeveloperSettingsComponent].
     */
    @JvmStatic
    fun injector(): DeveloperSettingsComponent {
      // Throws when injector runs before create, for example if a screen is injected before
      // application setup.
      return component ?: throw IllegalStateException("DeveloperSettingsComponent is not initialized")
    }
  }
}
