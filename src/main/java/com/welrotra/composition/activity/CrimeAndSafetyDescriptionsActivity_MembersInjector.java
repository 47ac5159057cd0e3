/*
 * Fills the injected fields of a CrimeAndSafetyDescriptionsActivity. It writes the Android
 * injector, the four fields set through BaseWelrotraActivity_MembersInjector, and the activity's
 * own tracking field. The providers are stored when the injector is made and resolved each time
 * injectMembers runs.
 */
package com.welrotra.composition.activity;

import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.analytic.Tracking;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CrimeAndSafetyDescriptionsActivity_MembersInjector implements MembersInjector<CrimeAndSafetyDescriptionsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  /**
   * Provides the FeedNavigator handed to injectFeatureNavigator.
   */
  private final Provider<FeedNavigator> featureNavigatorProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * Stores the providers only; none is asked for a value here.
   */
  public CrimeAndSafetyDescriptionsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<Tracking> trackingProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.developerSettingsNavigatorProvider = developerSettingsNavigatorProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.trackingProvider = trackingProvider;
  }

  /**
   * Static entry point that forwards its six arguments to the constructor in the same order.
   */
  public static MembersInjector<CrimeAndSafetyDescriptionsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<Tracking> trackingProvider) {
    return new CrimeAndSafetyDescriptionsActivity_MembersInjector(androidInjectorProvider, busProvider, preferenceStoreProvider, developerSettingsNavigatorProvider, featureNavigatorProvider, trackingProvider);
  }

  @Override
  public void injectMembers(CrimeAndSafetyDescriptionsActivity instance) {
    // Follows the class hierarchy: the Android injector first, then the base-activity fields, then
    // tracking.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseWelrotraActivity_MembersInjector.injectBus(instance, busProvider.get());
    // The preference store and both navigators are wrapped with DoubleCheck.lazy, so each is
    // fetched on first use and then reused. The bus and tracking are fetched right away.
    BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
    BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
    BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(featureNavigatorProvider));
    injectTracking(instance, trackingProvider.get());
  }

  /**
   * Assigns the field directly, which requires it to be visible in this package. It can be used
   * alone to replace only tracking.
   */
  public static void injectTracking(CrimeAndSafetyDescriptionsActivity instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
