/*
 * Defines the registration feature's Dagger component. It builds on the core and GraphQL
 * repository components and exposes the Android injectors, a navigator provider and the preference
 * store. A single instance is kept in the companion. create must be called once before injector,
 * and clear allows create to run again.
 */
package com.welrotra.registration.dagger

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver

import androidx.fragment.app.Fragment

import com.welrotra.base.dagger.FeatureScope
import com.welrotra.base.dagger.HasAndroidInjectors
import com.welrotra.dagger.GQLReposComponent
import com.welrotra.inject.CoreComponent
import com.welrotra.libraries.preferencestore.PreferenceStore
import com.welrotra.registration.navigation.RegistrationNavigatorImpl

import dagger.Component
import dagger.android.AndroidInjectionModule
import dagger.android.DispatchingAndroidInjector

import javax.inject.Provider

import kotlin.jvm.JvmStatic

/**
 * FeatureScope bindings live as long as this component instance, which the companion keeps until
 * clear is called.
 */
@FeatureScope
@Component(
  dependencies = [CoreComponent::class, GQLReposComponent::class],
  modules = [AndroidInjectionModule::class]
)
interface RegistrationComponent : HasAndroidInjectors {

  override fun activityInjector(): DispatchingAndroidInjector<Activity>

  override fun fragmentInjector(): DispatchingAndroidInjector<Fragment>

  override fun serviceInjector(): DispatchingAndroidInjector<Service>

  override fun broadcastReceiverInjector(): DispatchingAndroidInjector<BroadcastReceiver>

  /**
   * Returns a Provider, so callers obtain the navigator when it is used rather than when the
   * component is read.
   */
  fun navigator(): Provider<RegistrationNavigatorImpl>

  fun preferenceStore(): PreferenceStore

  @Component.Builder
  interface Builder {
    fun coreComponent(coreComponent: CoreComponent): Builder
    fun gqlReposComponent(gqlReposComponent: GQLReposComponent): Builder
    fun build(): RegistrationComponent
  }

  companion object {

    /**
     * Holds the only instance between create and clear. The code has no synchronization around it.
     */
    private var registrationComponent: RegistrationComponent? = null

    @JvmStatic
    fun create(coreComponent: CoreComponent, gqlReposComponent: GQLReposComponent):
      RegistrationComponent {
        // A second create without clear in between throws IllegalStateException.
        check(registrationComponent == null) {
          "RegistrationComponent is already initialized!"
        }

        registrationComponent = DaggerRegistrationComponent.builder()
          .coreComponent(coreComponent)
          .gqlReposComponent(gqlReposComponent)
          .build()
        // The field was assigned on the line above, so the non-null assertion holds in
        // single-threaded use.
        return registrationComponent!!
      }

    @JvmStatic
    fun injector(): RegistrationComponent {
      // Throws IllegalArgumentException if create has not run or clear has reset the holder.
      return requireNotNull(registrationComponent) {
        "RegistrationComponent not initialized"
      }
    }

    @JvmStatic
    fun clear() {
      // Resets the holder, after which injector throws until create is called again.
      registrationComponent = null
    }
  }
}
