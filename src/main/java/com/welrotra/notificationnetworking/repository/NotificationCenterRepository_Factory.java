/*
 * Assembles a NotificationCenterRepository from six dependencies: networking, tracking, two
 * configuration stores, a socket API and a socket factory. The constructor only stores one
 * provider per dependency. get() then reads each provider once and passes the six values, in
 * constructor order, to newInstance, which calls the repository constructor. create() is a static
 * route to the same constructor, and every get() call builds a new repository.
 */
package com.welrotra.notificationnetworking.repository;

import com.welrotra.analytic.Tracking;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.LaunchControlStore;
import com.welrotra.notificationnetworking.NotificationNetworking;
import com.welrotra.notifications.SocketApi;
import com.welrotra.websocket.ForegroundObservableSocket;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationCenterRepository_Factory implements Factory<NotificationCenterRepository> {
  private final Provider<NotificationNetworking> apiProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<LaunchControlStore> launchControlStoreProvider;

  private final Provider<SocketApi> socketApiProvider;

  private final Provider<ForegroundObservableSocket.Factory> foregroundObservableSocketFactoryProvider;

  public NotificationCenterRepository_Factory(Provider<NotificationNetworking> apiProvider,
      Provider<Tracking> trackingProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<SocketApi> socketApiProvider,
      Provider<ForegroundObservableSocket.Factory> foregroundObservableSocketFactoryProvider) {
    this.apiProvider = apiProvider;
    this.trackingProvider = trackingProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.launchControlStoreProvider = launchControlStoreProvider;
    this.socketApiProvider = socketApiProvider;
    this.foregroundObservableSocketFactoryProvider = foregroundObservableSocketFactoryProvider;
  }

  @Override
  public NotificationCenterRepository get() {
    // Java evaluates these arguments left to right, so the providers are read in
    // constructor-parameter order. If one provider throws, the later providers are never read and
    // no repository is built.
    return newInstance(apiProvider.get(), trackingProvider.get(), appConfigurationStoreProvider.get(), launchControlStoreProvider.get(), socketApiProvider.get(), foregroundObservableSocketFactoryProvider.get());
  }

  /**
   * Returns a new factory each call, holding exactly the six providers given; it reads none of
   * them yet.
   */
  public static NotificationCenterRepository_Factory create(
      Provider<NotificationNetworking> apiProvider, Provider<Tracking> trackingProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<LaunchControlStore> launchControlStoreProvider,
      Provider<SocketApi> socketApiProvider,
      Provider<ForegroundObservableSocket.Factory> foregroundObservableSocketFactoryProvider) {
    return new NotificationCenterRepository_Factory(apiProvider, trackingProvider, appConfigurationStoreProvider, launchControlStoreProvider, socketApiProvider, foregroundObservableSocketFactoryProvider);
  }

  /**
   * Adding a dependency means updating the fields, both constructors' parameter lists, the get()
   * call above and this call together, keeping the same order in each.
   */
  public static NotificationCenterRepository newInstance(NotificationNetworking api,
      Tracking tracking, AppConfigurationStore appConfigurationStore,
      LaunchControlStore launchControlStore, SocketApi socketApi,
      ForegroundObservableSocket.Factory foregroundObservableSocketFactory) {
    return new NotificationCenterRepository(api, tracking, appConfigurationStore, launchControlStore, socketApi, foregroundObservableSocketFactory);
  }
}
