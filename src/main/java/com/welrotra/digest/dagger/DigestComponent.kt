/*
 * Declares the Dagger graph for the digest feature. It is built from five parent components plus
 * DigestModule, and one instance is kept in a companion-held field. create must run once before
 * injector is called. After that, callers get the navigator provider, repository, ad session and
 * Android injectors from the stored instance.
 */
package com.welrotra.digest.dagger

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import androidx.fragment.app.Fragment
import com.welrotra.ads.dagger.AdsComponent
import com.welrotra.base.dagger.FeatureScope
import com.welrotra.base.dagger.HasAndroidInjectors
import com.welrotra.dagger.GQLReposComponent
import com.welrotra.dagger.LaunchControlComponent
import com.welrotra.digest.navigation.DigestNavigatorImpl
import com.welrotra.digest.repository.DigestRepository
import com.welrotra.digest.tracking.DigestAdSession
import com.welrotra.inject.CoreComponent
import com.welrotra.webview.dagger.WebviewComponent
import dagger.Component
import dagger.android.DispatchingAndroidInjector
import javax.inject.Provider

@FeatureScope
@Component(
    dependencies = [
      CoreComponent::class,
      WebviewComponent::class,
      GQLReposComponent::class,
      LaunchControlComponent::class,
      AdsComponent::class
    ],
    modules = [DigestModule::class]
)
interface DigestComponent : HasAndroidInjectors {

  companion object {
    /**
     * Holds the single built graph; it is null until create succeeds and is never cleared here.
     */
    private var component: DigestComponent? = null

    @JvmStatic
    fun create(
      coreComponent: CoreComponent,
      webviewComponent: WebviewComponent,
      gqlReposComponent: GQLReposComponent,
      launchControlComponent: LaunchControlComponent,
      adsComponent: AdsComponent
    ): DigestComponent {
      // A second call throws IllegalStateException instead of replacing the stored graph.
      check(component == null) { "DigestComponent is already initialized!" }
      // Dagger requires every dependency to be set before build, though the setter order does not
      // matter. also stores the result so injector can return it.
      return DaggerDigestComponent.builder()
          .coreComponent(coreComponent)
          .launchControlComponent(launchControlComponent)
          .webviewComponent(webviewComponent)
          .gqlReposComponent(gqlReposComponent)
          .adsComponent(adsComponent)
          .build()
          .also { component = it }
    }

    /**
     * Throws IllegalStateException through error when called before create.
     */
    @JvmStatic
    fun injector(): DigestComponent = component
        ?: error("DigestComponent is not initialized")
  }

  @Component.Builder
  interface Builder {
    fun coreComponent(coreComponent: CoreComponent): Builder
    fun webviewComponent(webviewComponent: WebviewComponent): Builder
    fun gqlReposComponent(gqlReposComponent: GQLReposComponent): Builder
    fun launchControlComponent(launchControlComponent: LaunchControlComponent): Builder
    fun adsComponent(adsComponent: AdsComponent): Builder
    fun build(): DigestComponent
  }

  /**
   * Returns a Provider, so each get may yield a new DigestNavigatorImpl unless its binding is
   * scoped.
   */
  abstract fun navigator(): Provider<DigestNavigatorImpl>

  abstract fun repository(): DigestRepository

  abstract fun digestAdSession(): DigestAdSession

  /**
   * These four overrides fulfil HasAndroidInjectors, one dispatching injector per Android
   * framework type.
   */
  abstract override fun activityInjector(): DispatchingAndroidInjector<Activity>

  abstract override fun broadcastReceiverInjector(): DispatchingAndroidInjector<BroadcastReceiver>

  abstract override fun fragmentInjector(): DispatchingAndroidInjector<Fragment>

  abstract override fun serviceInjector(): DispatchingAndroidInjector<Service>
}
