/*
 * Fills the dependency fields of a SellForGoodDescriptionFragment from four providers stored at
 * construction. injectMembers sets the Android injector through the dagger.android fragment
 * injector first, then the event bus through the MvRx base fragment's injector, then this
 * fragment's own listener and analytics fields, so inherited fields are in place before
 * fragment-specific ones. The static inject methods write the fields directly and can be called on
 * their own with ready values.
 */
package com.welrotra.classifieds.charity.onboarding.description;

import com.squareup.otto.Bus;
import com.welrotra.classifieds.analytics.ClassifiedAnalytics;
import com.welrotra.classifieds.charity.onboarding.intro.SellForGoodDescriptionListener;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected fields of a SellForGoodDescriptionFragment. Each provider is asked once per injectMembers
 * call.
 */
public final class SellForGoodDescriptionFragment_MembersInjector implements MembersInjector<SellForGoodDescriptionFragment> {
  /**
   * Providers rather than values are held, so nothing is fetched until injectMembers runs, and
   * each call fetches again.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<SellForGoodDescriptionListener> sellForGoodDescriptionListenerProvider;

  private final Provider<ClassifiedAnalytics> classifiedAnalyticsProvider;

  public SellForGoodDescriptionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<SellForGoodDescriptionListener> sellForGoodDescriptionListenerProvider,
      Provider<ClassifiedAnalytics> classifiedAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.sellForGoodDescriptionListenerProvider = sellForGoodDescriptionListenerProvider;
    this.classifiedAnalyticsProvider = classifiedAnalyticsProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<SellForGoodDescriptionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<SellForGoodDescriptionListener> sellForGoodDescriptionListenerProvider,
      Provider<ClassifiedAnalytics> classifiedAnalyticsProvider) {
    return new SellForGoodDescriptionFragment_MembersInjector(androidInjectorProvider, busProvider, sellForGoodDescriptionListenerProvider, classifiedAnalyticsProvider);
  }

  @Override
  public void injectMembers(SellForGoodDescriptionFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectSellForGoodDescriptionListener(instance, sellForGoodDescriptionListenerProvider.get());
    injectClassifiedAnalytics(instance, classifiedAnalyticsProvider.get());
  }

  /**
   * Assigns the field directly, which requires it to be visible from this package; the value is
   * passed through unchecked.
   */
  public static void injectSellForGoodDescriptionListener(SellForGoodDescriptionFragment instance, SellForGoodDescriptionListener sellForGoodDescriptionListener) {
    instance.sellForGoodDescriptionListener = sellForGoodDescriptionListener;
  }

  /**
   * Same direct assignment for the analytics field, which injectMembers sets last.
   */
  public static void injectClassifiedAnalytics(SellForGoodDescriptionFragment instance, ClassifiedAnalytics classifiedAnalytics) {
    instance.classifiedAnalytics = classifiedAnalytics;
  }
}
