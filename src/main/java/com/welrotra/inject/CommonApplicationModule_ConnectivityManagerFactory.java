/*
 * Supplies the platform ConnectivityManager by fetching the Application in get() and passing it to
 * CommonApplicationModule's connectivityManager method. The static connectivityManager method
 * makes that call and throws NullPointerException if the module returns null instead of a manager.
 */
package com.welrotra.inject;

import android.app.Application;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_ConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final Provider<Application> applicationProvider;

  public CommonApplicationModule_ConnectivityManagerFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConnectivityManager get() {
    // The Application is looked up on every call, so this factory holds no manager of its own.
    return connectivityManager(applicationProvider.get());
  }

  public static CommonApplicationModule_ConnectivityManagerFactory create(
      Provider<Application> applicationProvider) {
    return new CommonApplicationModule_ConnectivityManagerFactory(applicationProvider);
  }

  public static ConnectivityManager connectivityManager(Application application) {
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.connectivityManager(application));
  }
}
