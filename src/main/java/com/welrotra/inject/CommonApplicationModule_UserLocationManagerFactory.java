/*
 * Supplies a UserLocationManager built from an Android Context; get reads the context from its
 * provider and forwards it to the CommonApplicationModule singleton through userLocationManager.
 */
package com.welrotra.inject;

import android.content.Context;

import com.welrotra.geotagging.UserLocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonApplicationModule_UserLocationManagerFactory implements Factory<UserLocationManager> {
  private final Provider<Context> contextProvider;

  public CommonApplicationModule_UserLocationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UserLocationManager get() {
    // Nothing is cached here: each get calls the module method again with whatever Context the
    // provider returns at that moment.
    return userLocationManager(contextProvider.get());
  }

  public static CommonApplicationModule_UserLocationManagerFactory create(
      Provider<Context> contextProvider) {
    return new CommonApplicationModule_UserLocationManagerFactory(contextProvider);
  }

  public static UserLocationManager userLocationManager(Context context) {
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.userLocationManager(context));
  }
}
