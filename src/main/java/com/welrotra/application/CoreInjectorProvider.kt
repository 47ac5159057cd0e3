/*
 * Holds one process-wide core dependency graph: initWithApp builds it from the application and
 * three other components, and injector hands it out afterward. Call initWithApp before any call to
 * injector, or injector throws IllegalStateException.
 */
package com.welrotra.application

import android.app.Application

import com.welrotra.dagger.LaunchControlComponent
import com.welrotra.inject.CoreComponent
import com.welrotra.inject.DaggerCoreComponent
import com.welrotra.navigation.NavigatorComponent
import com.welrotra.network.utils.NetworkUtilsComponent

object CoreInjectorProvider {
  /**
   * Null until initWithApp or initForTests sets it.
   */
  private var component: CoreComponent? = null

  @JvmStatic
  fun injector(): CoreComponent = checkNotNull(component) { "CoreComponent not initialized" }

  /**
   * Builds the core component once; a second call fails.
   */
  @JvmStatic
  fun initWithApp(
    application: Application,
    navigatorComponent: NavigatorComponent,
    networkUtilsComponent: NetworkUtilsComponent,
    launchControlComponent: LaunchControlComponent
  ): CoreComponent {
    check(component == null) { "CoreComponent is already initialized!" }
    return DaggerCoreComponent.builder()
      .application(application)
      .navigatorComponent(navigatorComponent)
      .networkUtilsComponent(networkUtilsComponent)
      .launchControlComponent(launchControlComponent)
      .build()
      .also { component = it }
  }

  /**
   * Bypasses the one-time check, so tests may replace the component any number of times, even
   * after initWithApp.
   */
  fun initForTests(coreComponent: CoreComponent) {
    component = coreComponent
  }
}
