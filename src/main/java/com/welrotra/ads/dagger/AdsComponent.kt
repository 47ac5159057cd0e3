/*
 * Dagger component that builds the ads graph from AdsModule on top of CoreComponent and keeps a
 * single shared instance in its companion. create must be called exactly once, and before any
 * injector call.
 */
package com.welrotra.ads.dagger

import com.welrotra.ads.domain.AdsUseCases
import com.welrotra.ads.util.AdSessionUtil
import com.welrotra.base.dagger.AdsScope
import com.welrotra.inject.CoreComponent
import dagger.Component
import kotlin.jvm.JvmStatic

@AdsScope
@Component(modules = [AdsModule::class], dependencies = [CoreComponent::class])
interface AdsComponent {

  @Component.Builder
  interface Builder {
    fun coreComponent(coreComponent: CoreComponent): Builder
    fun build(): AdsComponent
  }

  fun adsUseCases(): AdsUseCases
  fun adSessionUtil(): AdSessionUtil

  companion object {
    private var component: AdsComponent? = null

    @JvmStatic
    fun create(coreComponent: CoreComponent): AdsComponent {
      // A second create call throws IllegalStateException rather than replacing the existing
      // graph.
      check(component == null) { "AdsComponent is already initialized!" }
      component = DaggerAdsComponent.builder().coreComponent(coreComponent).build()
      return component!!
    }

    @JvmStatic
    fun injector(): AdsComponent {
      return checkNotNull(component) { "AdsComponent is not initialized" }
    }
  }
}
