/*
 * Holds the settings feature's dependency graph as a single process-wide instance. create builds
 * it once from four upstream components and stores it, and injector hands back that stored
 * instance afterwards. The accessors give callers the Android injectors plus the preference store,
 * the repositories, tracking and a navigator provider. create must run before any injector call,
 * and only once.
 */
package com.welrotra.settings.dagger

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
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.settings.feed.SettingsRepository
import com.welrotra.settings.navigation.SettingsNavigatorImpl
import com.welrotra.settings.privacy.settings.PrivacySettingRepository
import com.welrotra.webview.dagger.WebviewComponent
import dagger.android.DispatchingAndroidInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

@FeatureScope
interface SettingsComponent : HasAndroidInjectors {
  override fun activityInjector(): DispatchingAndroidInjector<Activity>
  override fun broadcastReceiverInjector(): DispatchingAndroidInjector<BroadcastReceiver>
  override fun fragmentInjector(): DispatchingAndroidInjector<Fragment>
  override fun serviceInjector(): DispatchingAndroidInjector<Service>
  fun preferenceStore(): PreferenceStore
  fun settingsRepository(): SettingsRepository
  fun tracking(): Tracking
  /**
   * Returns a Provider, so each get() call asks the graph for a navigator rather than holding one
   * fixed instance.
   */
  fun navigator(): Provider<SettingsNavigatorImpl>
  fun privacySettingRepository(): PrivacySettingRepository

  /**
   * Has one setter for each upstream component that create passes in before build.
   */
  interface Builder {
    fun coreComponent(coreComponent: CoreComponent): Builder
    fun webviewComponent(webviewComponent: WebviewComponent): Builder
    fun gqlReposComponent(gqlReposComponent: GQLReposComponent): Builder
    fun launchControlComponent(launchControlComponent: LaunchControlComponent): Builder
    fun build(): SettingsComponent
  }

  companion object {
    /**
     * Set only by create. It stays null until then, and injector turns that null into an
     * IllegalStateException.
     */
    private var component: SettingsComponent? = null

    @JvmStatic
    fun create(
      coreComponent: CoreComponent,
      webviewComponent: WebviewComponent,
      gqlReposComponent: GQLReposComponent,
      launchControlComponent: LaunchControlComponent,
    ): SettingsComponent {
      // A second create call fails with IllegalStateException instead of replacing the graph
      // already handed out.
      check(component == null) { "SettingsComponent is already initialized!" }

      return DaggerSettingsComponent.builder()
        .coreComponent(coreComponent)
        .webviewComponent(webviewComponent)
        .gqlReposComponent(gqlReposComponent)
        .launchControlComponent(launchControlComponent)
        .build()
        .also { component = it }
    }

    @JvmStatic
    fun injector(): SettingsComponent = checkNotNull(component) { "SettingsComponent not initialized" }
  }
}
