/*
 * Fills the injected fields of a ChooseCategoryFragment from four providers. injectMembers sets
 * the fields inherited from the base classes first, the Android injector and then the bus, through
 * those classes' own injectors. It then sets the fragment's category listener and finally its
 * analytics. create is a static factory equal to the constructor, and the two static inject
 * methods let a caller set either field directly from a value it already holds, bypassing the
 * providers.
 */
package com.welrotra.classifieds.postClassified.chooseCategory;

import com.squareup.otto.Bus;
import com.welrotra.classifieds.analytics.ClassifiedAnalytics;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected fields of a ChooseCategoryFragment. Each provider is asked once per injectMembers
 * call.
 */
public final class ChooseCategoryFragment_MembersInjector implements MembersInjector<ChooseCategoryFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  /**
   * Supplies the object that receives the category pick; the fragment stores it as
   * categoryListener.
   */
  private final Provider<ChooseCategoryListener> categoryListenerProvider;

  private final Provider<ClassifiedAnalytics> classifiedAnalyticsProvider;

  public ChooseCategoryFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<ChooseCategoryListener> categoryListenerProvider,
      Provider<ClassifiedAnalytics> classifiedAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.categoryListenerProvider = categoryListenerProvider;
    this.classifiedAnalyticsProvider = classifiedAnalyticsProvider;
  }

  public static MembersInjector<ChooseCategoryFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<ChooseCategoryListener> categoryListenerProvider,
      Provider<ClassifiedAnalytics> classifiedAnalyticsProvider) {
    return new ChooseCategoryFragment_MembersInjector(androidInjectorProvider, busProvider, categoryListenerProvider, classifiedAnalyticsProvider);
  }

  /**
   * Inherited fields come before the fragment's own, so when the listener and analytics are
   * assigned, the base-class fields are already in place.
   */
  @Override
  public void injectMembers(ChooseCategoryFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectCategoryListener(instance, categoryListenerProvider.get());
    injectClassifiedAnalytics(instance, classifiedAnalyticsProvider.get());
  }

  /**
   * Like injectClassifiedAnalytics, this is a plain field assignment with no null check, so the
   * field must be reachable from this package.
   */
  public static void injectCategoryListener(ChooseCategoryFragment instance, ChooseCategoryListener categoryListener) {
    instance.categoryListener = categoryListener;
  }

  public static void injectClassifiedAnalytics(ChooseCategoryFragment instance, ClassifiedAnalytics classifiedAnalytics) {
    instance.classifiedAnalytics = classifiedAnalytics;
  }
}
