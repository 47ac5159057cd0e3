/*
 * Presents NavigatorModule.provideContactUploadNavigator as a Factory of ContactSyncNavigator,
 * keeping the contactUpload name while the type is ContactSyncNavigator. Each get asks the module
 * again, and a null result throws a NullPointerException.
 */
package com.welrotra.navigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigatorModule_ProvideContactUploadNavigatorFactory implements Factory<ContactSyncNavigator> {
  private final NavigatorModule module;

  public NavigatorModule_ProvideContactUploadNavigatorFactory(NavigatorModule module) {
    this.module = module;
  }

  @Override
  public ContactSyncNavigator get() {
    return provideContactUploadNavigator(module);
  }

  public static NavigatorModule_ProvideContactUploadNavigatorFactory create(
      NavigatorModule module) {
    return new NavigatorModule_ProvideContactUploadNavigatorFactory(module);
  }

  public static ContactSyncNavigator provideContactUploadNavigator(NavigatorModule instance) {
    // Called directly by DaggerNavigatorComponent.contactUploadNavigator, so that accessor shares
    // this null check.
    return Preconditions.checkNotNullFromProvides(instance.provideContactUploadNavigator());
  }
}
