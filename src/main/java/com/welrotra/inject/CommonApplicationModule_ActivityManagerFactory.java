/*
 * Supplies the system ActivityManager by passing the Application from its provider to
 * CommonApplicationModule.activityManager on each get().
 */
package com.welrotra.inject;

import android.app.ActivityManager;
import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_ActivityManagerFactory implements Factory<ActivityManager> {
  private final Provider<Application> applicationProvider;

  public CommonApplicationModule_ActivityManagerFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ActivityManager get() {
    return activityManager(applicationProvider.get());
  }

  public static CommonApplicationModule_ActivityManagerFactory create(Provider<Application> applicationProvider) {
    return new CommonApplicationModule_ActivityManagerFactory(applicationProvider);
  }

  public static ActivityManager activityManager(Application application) {
    // A null from the module becomes a NullPointerException here, so consumers never receive a
    // null ActivityManager.
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.activityManager(application));
  }
}
