/*
 * Fills the injectable fields of an EbayDetailsRootFragment from four providers. The Android
 * injector and the event bus go to the superclass injectors, while the browser and the item
 * tracking are written directly by the static helpers here. Values are fetched from the providers
 * when injection runs, not when this injector is built.
 */
package com.welrotra.classifieds.classifiedDetails.ebayClassifieds;

import com.welrotra.classifieds.impressionTracking.ClassifiedEbayItemTracking;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.web.Browser;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EbayDetailsRootFragment_MembersInjector implements MembersInjector<EbayDetailsRootFragment> {
  /**
   * Providers are kept rather than values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<ClassifiedEbayItemTracking> classifiedEbayItemTrackingProvider;

  public EbayDetailsRootFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<Browser> browserProvider,
      Provider<ClassifiedEbayItemTracking> classifiedEbayItemTrackingProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.browserProvider = browserProvider;
    this.classifiedEbayItemTrackingProvider = classifiedEbayItemTrackingProvider;
  }

  public static MembersInjector<EbayDetailsRootFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<Browser> browserProvider,
      Provider<ClassifiedEbayItemTracking> classifiedEbayItemTrackingProvider) {
    return new EbayDetailsRootFragment_MembersInjector(androidInjectorProvider, busProvider, browserProvider, classifiedEbayItemTrackingProvider);
  }

  /**
   * Superclass fields are set before the fragment's own, so base-class members are in place first;
   * each call pulls a value from every provider, so whether that is a new or a shared instance
   * depends on how the provider is bound.
   */
  @Override
  public void injectMembers(EbayDetailsRootFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectBrowser(instance, browserProvider.get());
    injectClassifiedEbayItemTracking(instance, classifiedEbayItemTrackingProvider.get());
  }

  /**
   * Assigns the field directly, so EbayDetailsRootFragment.browser must stay visible within this
   * package; making it private would break this line.
   */
  @InjectedFieldSignature("com.welrotra.classifieds.classifiedDetails.ebayClassifieds.EbayDetailsRootFragment.browser")
  public static void injectBrowser(EbayDetailsRootFragment instance, Browser browser) {
    instance.browser = browser;
  }

  /**
   * The same direct-assignment rule applies to the classifiedEbayItemTracking field.
   */
  @InjectedFieldSignature("com.welrotra.classifieds.classifiedDetails.ebayClassifieds.EbayDetailsRootFragment.classifiedEbayItemTracking")
  public static void injectClassifiedEbayItemTracking(EbayDetailsRootFragment instance,
      ClassifiedEbayItemTracking classifiedEbayItemTracking) {
    instance.classifiedEbayItemTracking = classifiedEbayItemTracking;
  }
}
