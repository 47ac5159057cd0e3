/*
 * Dagger factory that builds a ConnectivityManagerUtil from a provided ConnectivityManager;
 * newInstance builds one directly from a manager the caller already holds.
 */
package com.welrotra.core.util;

import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectivityManagerUtil_Factory implements Factory<ConnectivityManagerUtil> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public ConnectivityManagerUtil_Factory(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public ConnectivityManagerUtil get() {
    // Nothing is cached: every get asks the provider again and returns a new instance.
    return newInstance(connectivityManagerProvider.get());
  }

  public static ConnectivityManagerUtil_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider) {
    return new ConnectivityManagerUtil_Factory(connectivityManagerProvider);
  }

  public static ConnectivityManagerUtil newInstance(ConnectivityManager connectivityManager) {
    return new ConnectivityManagerUtil(connectivityManager);
  }
}
