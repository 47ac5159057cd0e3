/*
 * Builds ApiConfigurationManager objects for Dagger from a Context provider. get() asks the
 * provider for a Context on every call and passes it to newInstance, so nothing is cached here and
 * each call yields a new manager.
 */
package com.welrotra.network.apiconfiguration;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiConfigurationManager_Factory implements Factory<ApiConfigurationManager> {
  private final Provider<Context> contextProvider;

  public ApiConfigurationManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ApiConfigurationManager get() {
    return newInstance(contextProvider.get());
  }

  public static ApiConfigurationManager_Factory create(Provider<Context> contextProvider) {
    return new ApiConfigurationManager_Factory(contextProvider);
  }

  public static ApiConfigurationManager newInstance(Context context) {
    return new ApiConfigurationManager(context);
  }
}
