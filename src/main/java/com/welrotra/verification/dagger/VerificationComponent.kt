/*
 * Defines the Dagger graph for the verification feature, built from VerificationModule plus four
 * parent components whose exposed bindings it can use. create must run once to build and cache the
 * graph, and any later call throws. injector returns the cached graph, or throws if create has not
 * run. Through injector, callers reach the navigator, repository, preference store and the Android
 * injectors for activities, services, receivers and fragments.
 */
package com.welrotra.verification.dagger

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
import com.welrotra.verification.VerificationNavigatorImpl
import com.welrotra.verification.repository.VerificationRepository
import com.welrotra.webview.dagger.WebviewComponent

import dagger.Component
import dagger.android.DispatchingAndroidInjector

import javax.inject.Provider

import kotlin.jvm.JvmStatic

@FeatureScope
@Component(
  modules = [VerificationModule::class],
  dependencies = [
    CoreComponent::class,
    WebviewComponent::class,
    GQLReposComponent::class,
    LaunchControlComponent::class
  ]
)
interface VerificationComponent : HasAndroidInjectors {

  /** [VerificationNavigatorImpl] implementation for [VerificationNavigator] */
  fun navigator(): Provider<VerificationNavigatorImpl>

  /** The verification repository **/
  fun verificationRepository(): VerificationRepository

  /** PreferenceStore implementation for feature-level key-value storage. **/
  fun preferenceStore(): PreferenceStore

  /**
   * These four overrides are declared here so that Dagger implements the HasAndroidInjectors
   * accessors for this component.
   */
  override fun activityInjector(): DispatchingAndroidInjector<Activity>

  override fun serviceInjector(): DispatchingAndroidInjector<Service>

  override fun broadcastReceiverInjector(): DispatchingAndroidInjector<BroadcastReceiver>

  override fun fragmentInjector(): DispatchingAndroidInjector<Fragment>

  /**
   * Every dependency setter must be called before build, because Dagger's generated build throws
   * if a component dependency was not set.
   */
  @Component.Builder
  interface Builder {
    fun coreComponent(
      coreComponent: CoreComponent
    ): Builder
    fun webviewComponent(
      webviewComponent: WebviewComponent
    ): Builder
    fun gqlReposComponent(
      gqlReposComponent: GQLReposComponent
    ): Builder
    fun launchControlComponent(
      launchControlComponent: LaunchControlComponent
    ): Builder
    fun build(): VerificationComponent
  }

  companion object {
    /**
     * This process-wide cache is set only by create, and nothing here clears it, so create can
     * succeed at most once.
     */
    private var component: VerificationComponent? = null

    @JvmStatic
    fun create(
      coreComponent: CoreComponent,
      webviewComponent: WebviewComponent,
      gqlReposComponent: GQLReposComponent,
      launchControlComponent: LaunchControlComponent
    ): VerificationComponent {
      // A second initialization is rejected instead of replacing a graph that other callers may
      // already hold.
      if (component != null) {
        throw IllegalStateException("VerificationComponent is already initialized!")
      }
      // also stores the component only after build returns, so a failing build leaves the cache
      // null and create can be retried.
      return DaggerVerificationComponent.builder()
        .coreComponent(coreComponent)
        .webviewComponent(webviewComponent)
        .gqlReposComponent(gqlReposComponent)
        .launchControlComponent(launchControlComponent).build()
        .also { component = it }
    }

    @JvmStatic
    fun injector(): VerificationComponent {
      return component ?: throw IllegalStateException("VerificationComponent not initialized")
    }
  }
}
