/*
 * Fills the injectable fields of an existing SellForGoodCharityDetailsFragment, since Android
 * creates fragments itself and passes no constructor arguments. injectMembers sets the Android
 * injector through the DaggerFragment injector's helper and the Bus through the
 * WelrotraMvRxFragment injector's helper. It then assigns the fragment's own ClassifiedAnalytics
 * field, reading each of the three providers once per call.
 */
package com.welrotra.classifieds.charity.charityDetails;

import com.welrotra.classifieds.analytics.ClassifiedAnalytics;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class SellForGoodCharityDetailsFragment_MembersInjector implements MembersInjector<SellForGoodCharityDetailsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
  private final Provider<Bus> busProvider;
  private final Provider<ClassifiedAnalytics> classifiedAnalyticsProvider;

  public SellForGoodCharityDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<ClassifiedAnalytics> classifiedAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.classifiedAnalyticsProvider = classifiedAnalyticsProvider;
  }

  public static MembersInjector<SellForGoodCharityDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<ClassifiedAnalytics> classifiedAnalyticsProvider) {
    return new SellForGoodCharityDetailsFragment_MembersInjector(androidInjectorProvider, busProvider, classifiedAnalyticsProvider);
  }

  @Override
  public void injectMembers(SellForGoodCharityDetailsFragment instance) {
    // Fields handled by the base-type injectors are filled before this class's own field. Every
    // call fetches new values from the providers, so injecting the same fragment twice replaces
    // what it held.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectClassifiedAnalytics(instance, classifiedAnalyticsProvider.get());
  }

  /**
   * Being public and static, this can be called by other code or tests without a provider. The
   * assignment compiles only because the fragment's field is not private.
   */
  public static void injectClassifiedAnalytics(SellForGoodCharityDetailsFragment instance,
      ClassifiedAnalytics classifiedAnalytics) {
    instance.classifiedAnalytics = classifiedAnalytics;
  }
}
