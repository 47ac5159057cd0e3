/*
 * Builds ForegroundObservableSocket.Factory objects from two providers, one for
 * ObservableSocket.Factory and one for AppLifecycleProvider. get resolves both providers and
 * passes the results to the static newInstance, which is the only place the constructor is called.
 * create is a shorthand for the constructor, and newInstance can be used without a provider at
 * all.
 */
package com.welrotra.websocket;

import com.welrotra.core.app.AppLifecycleProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForegroundObservableSocket_Factory_Factory implements Factory<ForegroundObservableSocket.Factory> {
  private final Provider<ObservableSocket.Factory> observableSocketFactoryProvider;

  private final Provider<AppLifecycleProvider> appLifecycleProvider;

  public ForegroundObservableSocket_Factory_Factory(
      Provider<ObservableSocket.Factory> observableSocketFactoryProvider,
      Provider<AppLifecycleProvider> appLifecycleProvider) {
    this.observableSocketFactoryProvider = observableSocketFactoryProvider;
    this.appLifecycleProvider = appLifecycleProvider;
  }

  @Override
  public ForegroundObservableSocket.Factory get() {
    // Both providers are resolved anew on each get, and nothing is cached here, so every call
    // yields a distinct Factory instance.
    return newInstance(observableSocketFactoryProvider.get(), appLifecycleProvider.get());
  }

  public static ForegroundObservableSocket_Factory_Factory create(
      Provider<ObservableSocket.Factory> observableSocketFactoryProvider,
      Provider<AppLifecycleProvider> appLifecycleProvider) {
    return new ForegroundObservableSocket_Factory_Factory(observableSocketFactoryProvider, appLifecycleProvider);
  }

  /**
   * Takes already resolved dependencies and passes them through in the same order the
   * ForegroundObservableSocket.Factory constructor expects.
   */
  public static ForegroundObservableSocket.Factory newInstance(
      ObservableSocket.Factory observableSocketFactory, AppLifecycleProvider appLifecycleProvider) {
    return new ForegroundObservableSocket.Factory(observableSocketFactory, appLifecycleProvider);
  }
}
