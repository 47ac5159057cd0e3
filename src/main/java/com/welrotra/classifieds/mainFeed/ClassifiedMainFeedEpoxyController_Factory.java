/*
 * Creates ClassifiedMainFeedEpoxyController objects by calling its four-argument constructor with
 * a Context, a ClassifiedFeedListener, a LimitedAccessHandler and an AppConfigurationStore. get()
 * pulls each value from its provider and hands them to newInstance, the only place the constructor
 * is called, while create wraps the four providers in a factory. Adding or reordering a
 * constructor parameter means changing the fields, the constructor, create, get and newInstance
 * together.
 */
package com.welrotra.classifieds.mainFeed;

import android.content.Context;

import com.welrotra.config.AppConfigurationStore;
import com.welrotra.view.epoxy.LimitedAccessHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassifiedMainFeedEpoxyController_Factory implements Factory<ClassifiedMainFeedEpoxyController> {
  private final Provider<Context> contextProvider;

  private final Provider<ClassifiedMainFeedEpoxyController.ClassifiedFeedListener> listenerProvider;

  private final Provider<LimitedAccessHandler> limitedAccessHandlerProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  public ClassifiedMainFeedEpoxyController_Factory(Provider<Context> contextProvider,
      Provider<ClassifiedMainFeedEpoxyController.ClassifiedFeedListener> listenerProvider,
      Provider<LimitedAccessHandler> limitedAccessHandlerProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider) {
    this.contextProvider = contextProvider;
    this.listenerProvider = listenerProvider;
    this.limitedAccessHandlerProvider = limitedAccessHandlerProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
  }

  @Override
  public ClassifiedMainFeedEpoxyController get() {
    // Each call builds a new controller and reads all four providers again, so two calls never
    // return the same controller object.
    return newInstance(contextProvider.get(), listenerProvider.get(), limitedAccessHandlerProvider.get(), appConfigurationStoreProvider.get());
  }

  public static ClassifiedMainFeedEpoxyController_Factory create(
      Provider<Context> contextProvider,
      Provider<ClassifiedMainFeedEpoxyController.ClassifiedFeedListener> listenerProvider,
      Provider<LimitedAccessHandler> limitedAccessHandlerProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider) {
    return new ClassifiedMainFeedEpoxyController_Factory(contextProvider, listenerProvider, limitedAccessHandlerProvider, appConfigurationStoreProvider);
  }

  public static ClassifiedMainFeedEpoxyController newInstance(Context context,
      ClassifiedMainFeedEpoxyController.ClassifiedFeedListener listener,
      LimitedAccessHandler limitedAccessHandler, AppConfigurationStore appConfigurationStore) {
    // No null check is applied here, unlike a factory backed by a module method, so the arguments
    // go straight into the constructor as given.
    return new ClassifiedMainFeedEpoxyController(context, listener, limitedAccessHandler, appConfigurationStore);
  }
}
