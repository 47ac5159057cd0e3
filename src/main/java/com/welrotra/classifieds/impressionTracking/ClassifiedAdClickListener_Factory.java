/*
 * Builds ClassifiedAdClickListener objects from four providers: eBay item tracking, Namplus item
 * tracking, the browser and the app configuration store. The constructor only stores the providers
 * and resolves none of them. get() pulls one value from each provider and hands them to
 * newInstance, the single place that calls the listener's constructor.
 */
package com.welrotra.classifieds.impressionTracking;

import com.welrotra.config.AppConfigurationStore;
import com.welrotra.web.Browser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassifiedAdClickListener_Factory implements Factory<ClassifiedAdClickListener> {
  /**
   * Holds a provider rather than a value, so creating this factory builds no dependency; each of
   * the four providers is only read inside get().
   */
  private final Provider<ClassifiedEbayItemTracking> classifiedEbayItemTrackingProvider;

  private final Provider<ClassifiedNamplusItemTracking> classifiedNamplusItemTrackingProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  public ClassifiedAdClickListener_Factory(
      Provider<ClassifiedEbayItemTracking> classifiedEbayItemTrackingProvider,
      Provider<ClassifiedNamplusItemTracking> classifiedNamplusItemTrackingProvider,
      Provider<Browser> browserProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider) {
    this.classifiedEbayItemTrackingProvider = classifiedEbayItemTrackingProvider;
    this.classifiedNamplusItemTrackingProvider = classifiedNamplusItemTrackingProvider;
    this.browserProvider = browserProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
  }

  @Override
  public ClassifiedAdClickListener get() {
    // Each call resolves the four providers left to right and builds a new listener; this factory
    // caches nothing.
    return newInstance(classifiedEbayItemTrackingProvider.get(), classifiedNamplusItemTrackingProvider.get(), browserProvider.get(), appConfigurationStoreProvider.get());
  }

  /**
   * Static alternative to the constructor that takes the same four providers in the same order.
   */
  public static ClassifiedAdClickListener_Factory create(
      Provider<ClassifiedEbayItemTracking> classifiedEbayItemTrackingProvider,
      Provider<ClassifiedNamplusItemTracking> classifiedNamplusItemTrackingProvider,
      Provider<Browser> browserProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider) {
    return new ClassifiedAdClickListener_Factory(classifiedEbayItemTrackingProvider, classifiedNamplusItemTrackingProvider, browserProvider, appConfigurationStoreProvider);
  }

  public static ClassifiedAdClickListener newInstance(
      ClassifiedEbayItemTracking classifiedEbayItemTracking,
      ClassifiedNamplusItemTracking classifiedNamplusItemTracking, Browser browser,
      AppConfigurationStore appConfigurationStore) {
    // The listener's constructor is called only here, so a change to its parameters has to be
    // mirrored in newInstance and in the argument list that get() passes.
    return new ClassifiedAdClickListener(classifiedEbayItemTracking, classifiedNamplusItemTracking, browser, appConfigurationStore);
  }
}
