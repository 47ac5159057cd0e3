/*
 * The constructor or create keeps seven providers. Each injectMembers call writes the activity's
 * fields in superclass-first order. The bus and the two activity-level dependencies are fetched
 * eagerly with get(). The preference store, developer settings navigator and feed navigator are
 * wrapped as lazy values and not resolved during injection.
 */
package com.welrotra.classifieds.activity;

import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.classifieds.analytics.ClassifiedAnalytics;
import com.welrotra.classifieds.api.ClassifiedRepository;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Injects ClassifiedDiscountConfirmationActivity. Five fields come from BaseWelrotraActivity and
 * its supertype; then come the repository and analytics the activity declares itself.
 */
public final class ClassifiedDiscountConfirmationActivity_MembersInjector
    implements
        MembersInjector<ClassifiedDiscountConfirmationActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  /**
   * Holds the FeedNavigator provider. Its value is injected through the superclass's
   * injectFeatureNavigator method.
   */
  private final Provider<FeedNavigator> featureNavigatorProvider;

  private final Provider<ClassifiedRepository> classifiedRepositoryProvider;

  private final Provider<ClassifiedAnalytics> classifiedAnalyticsProvider;

  public ClassifiedDiscountConfirmationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<ClassifiedRepository> classifiedRepositoryProvider,
      Provider<ClassifiedAnalytics> classifiedAnalyticsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.developerSettingsNavigatorProvider = developerSettingsNavigatorProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.classifiedRepositoryProvider = classifiedRepositoryProvider;
    this.classifiedAnalyticsProvider = classifiedAnalyticsProvider;
  }

  public static MembersInjector<ClassifiedDiscountConfirmationActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<ClassifiedRepository> classifiedRepositoryProvider,
      Provider<ClassifiedAnalytics> classifiedAnalyticsProvider) {
    return new ClassifiedDiscountConfirmationActivity_MembersInjector(
        androidInjectorProvider,
        busProvider,
        preferenceStoreProvider,
        developerSettingsNavigatorProvider,
        featureNavigatorProvider,
        classifiedRepositoryProvider,
        classifiedAnalyticsProvider);
  }

  @Override
  public void injectMembers(ClassifiedDiscountConfirmationActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseWelrotraActivity_MembersInjector.injectBus(instance, busProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get() only on first use and then
    // returns the cached value. A new wrapper is created on each injection, so caching is per
    // activity instance.
    BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
    BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
    BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(featureNavigatorProvider));
    // Both the repository and analytics are resolved here with get(), so onCreate can use them
    // right after super.onCreate, which is where Dagger activities normally inject.
    injectClassifiedRepository(instance, classifiedRepositoryProvider.get());
    injectClassifiedAnalytics(instance, classifiedAnalyticsProvider.get());
  }

  /**
   * Public and static, so it can be called without an injector instance. It writes the
   * package-visible field with no null check.
   */
  public static void injectClassifiedRepository(
      ClassifiedDiscountConfirmationActivity instance,
      ClassifiedRepository classifiedRepository) {
    instance.classifiedRepository = classifiedRepository;
  }

  public static void injectClassifiedAnalytics(ClassifiedDiscountConfirmationActivity instance,
      ClassifiedAnalytics classifiedAnalytics) {
    instance.classifiedAnalytics = classifiedAnalytics;
  }
}
