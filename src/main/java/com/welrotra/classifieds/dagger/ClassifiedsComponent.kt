/*
 * Feature-scoped Dagger component for classifieds, built from two modules plus five parent
 * components it depends on. It exposes dagger.android injectors for activities, receivers,
 * fragments and services, and a few objects that other code can fetch. One instance is kept in a
 * companion field. create must run once before injector is used, and clear resets the field so
 * create can run again.
 */
package com.welrotra.classifieds.dagger

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import androidx.fragment.app.Fragment
import com.welrotra.ads.dagger.AdsComponent
import com.welrotra.base.dagger.FeatureScope
import com.welrotra.base.dagger.HasAndroidInjectors
import com.welrotra.classifieds.ClassifiedsNavigatorImpl
import com.welrotra.classifieds.api.ClassifiedRepository
import com.welrotra.classifieds.impressionTracking.ClassifiedAdSession
import com.welrotra.classifieds.repository.LocalMediaStorage
import com.welrotra.dagger.GQLReposComponent
import com.welrotra.dagger.LaunchControlComponent
import com.welrotra.inject.CoreComponent
import com.welrotra.webview.dagger.WebviewComponent
import dagger.Component
import dagger.android.DispatchingAndroidInjector
import javax.inject.Provider

@FeatureScope
@Component(
  modules = [
    ClassifiedsContributorModule::class,
    ChatNetworkingModule::class,
  ],
  dependencies = [
    CoreComponent::class,
    GQLReposComponent::class,
    LaunchControlComponent::class,
    WebviewComponent::class,
    AdsComponent::class,
  ],
)
interface ClassifiedsComponent : HasAndroidInjectors {

  override fun activityInjector(): DispatchingAndroidInjector<Activity>

  override fun broadcastReceiverInjector(): DispatchingAndroidInjector<BroadcastReceiver>

  override fun fragmentInjector(): DispatchingAndroidInjector<Fragment>

  override fun serviceInjector(): DispatchingAndroidInjector<Service>

  fun classifiedRepository(): ClassifiedRepository

  fun localMediaStorage(): LocalMediaStorage

  /**
   * Wrapped in Provider, so the navigator is obtained through get() when it is needed rather than
   * when this accessor is called.
   */
  fun navigator(): Provider<ClassifiedsNavigatorImpl>

  fun classifiedAdSession(): ClassifiedAdSession

  /**
   * Dagger generates this builder. Every dependency-component setter must be called before build,
   * otherwise the generated build throws IllegalStateException.
   */
  @Component.Builder
  interface Builder {
    fun coreComponent(coreComponent: CoreComponent): Builder
    fun gqlReposComponent(gqlReposComponent: GQLReposComponent): Builder
    fun launchControlComponent(launchControlComponent: LaunchControlComponent): Builder
    fun webviewComponent(webviewComponent: WebviewComponent): Builder
    fun adsComponent(adsComponent: AdsComponent): Builder
    fun build(): ClassifiedsComponent
  }

  companion object {
    /**
     * Stays null until create succeeds and again after clear. While it is null, injector throws
     * IllegalStateException with the message shown.
     */
    private var component: ClassifiedsComponent? = null

    @JvmStatic
    fun injector(): ClassifiedsComponent {
      return checkNotNull(component) { "ClassifiedsComponent not initialized" }
    }

    @JvmStatic
    fun create(
      coreComponent: CoreComponent,
      gqlReposComponent: GQLReposComponent,
      launchControlComponent: LaunchControlComponent,
      webviewComponent: WebviewComponent,
      adsComponent: AdsComponent,
    ): ClassifiedsComponent {
      // Calling create a second time without clear in between throws IllegalStateException, so
      // only one graph exists at a time.
      check(component == null) { "ClassifiedsComponent is already initialized!" }
      // The component is stored through also only after build returns, so a failed build leaves
      // the field null.
      return DaggerClassifiedsComponent.builder()
        .coreComponent(coreComponent)
        .gqlReposComponent(gqlReposComponent)
        .launchControlComponent(launchControlComponent)
        .webviewComponent(webviewComponent)
        .adsComponent(adsComponent)
        .build()
        .also { component = it }
    }

    @JvmStatic
    fun clear() {
      // After this call, injector fails until create is called again. Objects already injected
      // keep the references they were given.
      component = null
    }
  }
}
