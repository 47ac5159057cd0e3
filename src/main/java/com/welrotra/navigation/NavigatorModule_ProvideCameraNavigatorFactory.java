/*
 * Adapts NavigatorModule.provideCameraNavigator to the Factory of CameraNavigator. Each get
 * re-invokes the module method through the static helper, and a null return raises a
 * NullPointerException instead of reaching the caller.
 */
package com.welrotra.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorModule_ProvideCameraNavigatorFactory implements Factory<CameraNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideCameraNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public CameraNavigator get() {
    return provideCameraNavigator(module);
  }

  public static NavigatorModule_ProvideCameraNavigatorFactory create(NavigatorModule module) {
    return new NavigatorModule_ProvideCameraNavigatorFactory(module);
  }

  public static CameraNavigator provideCameraNavigator(NavigatorModule instance) {
    // The component's cameraNavigator accessor uses this static method directly, without a factory
    // instance.
    return Preconditions.checkNotNullFromProvides(instance.provideCameraNavigator());
  }
}
