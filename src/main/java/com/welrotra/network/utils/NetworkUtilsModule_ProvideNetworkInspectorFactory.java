/*
 * Supplies a NetworkInspector for Dagger by calling NetworkUtilsModule.provideNetworkInspector
 * with an Application taken from the provider.
 */
package com.welrotra.network.utils;

import android.app.Application;

import com.welrotra.network.utils.inspector.NetworkInspector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkUtilsModule_ProvideNetworkInspectorFactory implements Factory<NetworkInspector> {
  private final Provider<Application> appProvider;

  public NetworkUtilsModule_ProvideNetworkInspectorFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public NetworkInspector get() {
    // The Application is read from the provider on every call, so the module method runs once per
    // get().
    return provideNetworkInspector(appProvider.get());
  }

  public static NetworkUtilsModule_ProvideNetworkInspectorFactory create(
      Provider<Application> appProvider) {
    return new NetworkUtilsModule_ProvideNetworkInspectorFactory(appProvider);
  }

  public static NetworkInspector provideNetworkInspector(Application app) {
    // A null return from the module method fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(NetworkUtilsModule.provideNetworkInspector(app));
  }
}
