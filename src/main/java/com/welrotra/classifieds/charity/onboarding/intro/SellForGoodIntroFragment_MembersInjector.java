/*
 * Fills the injected fields of a SellForGoodIntroFragment from four providers. The constructor and
 * create only store the providers. No provider is called until injectMembers runs, and each run
 * calls each provider once, so injecting the same fragment again overwrites every field with fresh
 * results. The two static inject methods each set one field from a value the caller already holds
 * and touch nothing else. Because the fragment's own two fields are written directly, they must be
 * visible to this package.
 */
package com.welrotra.classifieds.charity.onboarding.intro;

import com.welrotra.classifieds.analytics.ClassifiedAnalytics;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SellForGoodIntroFragment_MembersInjector implements MembersInjector<SellForGoodIntroFragment> {
  /**
   * Providers are kept instead of values. Whether two injected fragments share a dependency
   * depends on what each provider returns per get call, not on this class.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<SellForGoodDescriptionListener> sellForGoodDescriptionListenerProvider;

  private final Provider<ClassifiedAnalytics> classifiedAnalyticsProvider;

  public SellForGoodIntroFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<SellForGoodDescriptionListener> sellForGoodDescriptionListenerProvider,
      Provider<ClassifiedAnalytics> classifiedAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.sellForGoodDescriptionListenerProvider = sellForGoodDescriptionListenerProvider;
    this.classifiedAnalyticsProvider = classifiedAnalyticsProvider;
  }

  /**
   * Gives the same result as the constructor, but typed as the MembersInjector interface so
   * callers need not name this class.
   */
  public static MembersInjector<SellForGoodIntroFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Bus> busProvider,
      Provider<SellForGoodDescriptionListener> sellForGoodDescriptionListenerProvider,
      Provider<ClassifiedAnalytics> classifiedAnalyticsProvider) {
    return new SellForGoodIntroFragment_MembersInjector(androidInjectorProvider, busProvider,
        sellForGoodDescriptionListenerProvider, classifiedAnalyticsProvider);
  }

  /**
   * Supertype members go first: the android injector for DaggerFragment, then the bus for
   * WelrotraMvRxFragment, then this fragment's own two fields. If a provider throws, fields set
   * before it stay assigned and later ones are left untouched.
   */
  @Override
  public void injectMembers(SellForGoodIntroFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    instance.sellForGoodDescriptionListener = sellForGoodDescriptionListenerProvider.get();
    instance.classifiedAnalytics = classifiedAnalyticsProvider.get();
  }

  /**
   * Sets only the listener; the android injector, bus and analytics fields keep whatever they held
   * before.
   */
  public static void injectSellForGoodDescriptionListener(SellForGoodIntroFragment instance,
      SellForGoodDescriptionListener sellForGoodDescriptionListener) {
    instance.sellForGoodDescriptionListener = sellForGoodDescriptionListener;
  }

  public static void injectClassifiedAnalytics(SellForGoodIntroFragment instance,
      ClassifiedAnalytics classifiedAnalytics) {
    instance.classifiedAnalytics = classifiedAnalytics;
  }
}
