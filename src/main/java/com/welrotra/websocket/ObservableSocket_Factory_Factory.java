/*
 * Supplies ObservableSocket.Factory instances built from a SocketApi, a SocketFactory and an
 * RxJava Scheduler. get resolves all three providers and forwards the results to the static
 * newInstance, the single construction point. create wraps the constructor, and newInstance serves
 * callers who already hold the three values.
 */
package com.welrotra.websocket;

import com.welrotra.notifications.SocketApi;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ObservableSocket_Factory_Factory implements Factory<ObservableSocket.Factory> {
  private final Provider<SocketApi> socketApiProvider;

  private final Provider<SocketFactory> socketFactoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ObservableSocket_Factory_Factory(Provider<SocketApi> socketApiProvider,
      Provider<SocketFactory> socketFactoryProvider, Provider<Scheduler> schedulerProvider) {
    this.socketApiProvider = socketApiProvider;
    this.socketFactoryProvider = socketFactoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ObservableSocket.Factory get() {
    // No caching happens here, so each get queries all three providers and returns a new Factory.
    return newInstance(socketApiProvider.get(), socketFactoryProvider.get(), schedulerProvider.get());
  }

  public static ObservableSocket_Factory_Factory create(Provider<SocketApi> socketApiProvider,
      Provider<SocketFactory> socketFactoryProvider, Provider<Scheduler> schedulerProvider) {
    return new ObservableSocket_Factory_Factory(socketApiProvider, socketFactoryProvider, schedulerProvider);
  }

  /**
   * The argument order, socket API then socket factory then scheduler, must match the
   * ObservableSocket.Factory constructor.
   */
  public static ObservableSocket.Factory newInstance(SocketApi socketApi,
      SocketFactory socketFactory, Scheduler scheduler) {
    return new ObservableSocket.Factory(socketApi, socketFactory, scheduler);
  }
}
