/*
 * Supplies AppVersionUtil by fetching the Application from its provider inside get() and handing
 * it to CommonApplicationModule's appVersionUtil method. The static appVersionUtil method makes
 * that call and rejects a null result with a NullPointerException.
 */
package com.welrotra.inject;

import android.app.Application;

import com.welrotra.core.app.AppVersionUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_AppVersionUtilFactory implements Factory<AppVersionUtil> {
  private final Provider<Application> applicationProvider;

  public CommonApplicationModule_AppVersionUtilFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppVersionUtil get() {
    // The Application is resolved on every call, not when the factory is built.
    return appVersionUtil(applicationProvider.get());
  }

  public static CommonApplicationModule_AppVersionUtilFactory create(
      Provider<Application> applicationProvider) {
    return new CommonApplicationModule_AppVersionUtilFactory(applicationProvider);
  }

  public static AppVersionUtil appVersionUtil(Application application) {
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.appVersionUtil(application));
  }
}
