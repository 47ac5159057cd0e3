/*
 * Holds the one process-wide object graph for the virality feature, which exposes the feature's
 * dependencies along with Activity, Service, Fragment and BroadcastReceiver injectors. create
 * builds it from four parent components through the generated DaggerViralityComponent builder and
 * keeps the result in the companion. injector then returns that stored instance to callers. create
 * has to run before any call to injector, or that call throws.
 */
package com.welrotra.virality.dagger

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import androidx.fragment.app.Fragment
import com.welrotra.base.dagger.FeatureScope
import com.welrotra.base.dagger.HasAndroidInjectors
import com.welrotra.currentuser.GQLCurrentUserRepository
import com.welrotra.dagger.GQLReposComponent
import com.welrotra.dagger.LaunchControlComponent
import com.welrotra.inject.CoreComponent
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.nuxReskin.share.ShareInvitationController
import com.welrotra.virality.ViralityNavigatorImpl
import com.welrotra.virality.ViralityTracking
import com.welrotra.virality.repository.ViralityRepository
import com.welrotra.webview.dagger.WebviewComponent
import dagger.Component
import dagger.android.DispatchingAndroidInjector
import javax.inject.Provider
import kotlin.jvm.JvmStatic

/**
 * Bindings scoped with FeatureScope are shared for the lifetime of this single component instance.
 */
@FeatureScope
interface ViralityComponent : HasAndroidInjectors {

  /**
   * The navigator is handed out as a Provider, so callers resolve it with get() when they need it
   * rather than at lookup time.
   */
  fun navigator(): Provider<ViralityNavigatorImpl>

  fun gqlCurrentUserRepo(): GQLCurrentUserRepository

  fun shareController(): ShareInvitationController

  fun viralityTracking(): ViralityTracking

  fun preferenceStore(): PreferenceStore

  fun viralityRepository(): ViralityRepository

  override fun activityInjector(): DispatchingAndroidInjector<Activity>

  override fun serviceInjector(): DispatchingAndroidInjector<Service>

  override fun fragmentInjector(): DispatchingAndroidInjector<Fragment>

  override fun broadcastReceiverInjector(): DispatchingAndroidInjector<BroadcastReceiver>

  @Component.Builder
  interface Builder {

    fun build(): ViralityComponent

    fun coreComponent(coreComponent: CoreComponent): Builder

    fun webviewComponent(webviewComponent: WebviewComponent): Builder

    fun gqlReposComponent(gqlReposComponent: GQLReposComponent): Builder

    fun launchControlComponent(launchControlComponent: LaunchControlComponent): Builder
  }

  companion object {

    /**
     * This is null until create succeeds, and nothing in the companion resets it afterwards.
     */
    private var component: ViralityComponent? = null

    @JvmStatic
    fun injector(): ViralityComponent {
      // error throws IllegalStateException, so a call before create fails at once instead of
      // returning null.
      return component ?: error("ViralityComponent not initialized")
    }

    // May only be called once; a second call throws.
    @JvmStatic
    fun create(
      coreComponent: CoreComponent,
      webviewComponent: WebviewComponent,
      gqlReposComponent: GQLReposComponent,
      launchControlComponent: LaunchControlComponent
    ): ViralityComponent {
      check(component == null) { "ViralityComponent is already initialized!" }

      // The field is assigned in also only after build returns, so a failing build leaves
      // component null and a later create can still go ahead.
      return DaggerViralityComponent.builder()
        .coreComponent(coreComponent)
        .webviewComponent(webviewComponent)
        .gqlReposComponent(gqlReposComponent)
        .launchControlComponent(launchControlComponent)
        .build()
        .also { component = it }
    }
  }
}
