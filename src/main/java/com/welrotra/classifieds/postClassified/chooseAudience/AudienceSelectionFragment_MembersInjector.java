/*
 * Fills the injected fields of an AudienceSelectionFragment from three providers. injectMembers
 * first sets the fields declared on the fragment's base classes, the Android injector and then the
 * bus, through those classes' own injectors. It finishes with this fragment's analytics field.
 * create and the constructor build the same injector, and the static injectClassifiedAnalytics
 * sets that one field from a value already at hand.
 */
package com.welrotra.classifieds.postClassified.chooseAudience;

import com.squareup.otto.Bus;
import com.welrotra.classifieds.analytics.ClassifiedAnalytics;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected fields of a AudienceSelectionFragment. Each provider is asked once per injectMembers
 * call.
 */
public final class AudienceSelectionFragment_MembersInjector implements MembersInjector<AudienceSelectionFragment> {
  /**
   * These are held as providers rather than values, so each injectMembers call receives whatever
   * its provider returns at that moment.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ClassifiedAnalytics> classifiedAnalyticsProvider;

  public AudienceSelectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<ClassifiedAnalytics> classifiedAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.classifiedAnalyticsProvider = classifiedAnalyticsProvider;
  }

  public static MembersInjector<AudienceSelectionFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<ClassifiedAnalytics> classifiedAnalyticsProvider) {
    return new AudienceSelectionFragment_MembersInjector(androidInjectorProvider, busProvider, classifiedAnalyticsProvider);
  }

  /**
   * Inherited fields are set before the fragment's own field, matching the order of the class
   * hierarchy.
   */
  @Override
  public void injectMembers(AudienceSelectionFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectClassifiedAnalytics(instance, classifiedAnalyticsProvider.get());
  }

  /**
   * Assigns the field directly, without a null check, so the field must be visible from this
   * package.
   */
  public static void injectClassifiedAnalytics(AudienceSelectionFragment instance, ClassifiedAnalytics classifiedAnalytics) {
    instance.classifiedAnalytics = classifiedAnalytics;
  }
}
