/*
 * Fills the injected fields of a CreateCrimeAndSafetyActivity from Dagger providers. The providers
 * are handed in once, through create or the constructor, and kept. injectMembers then resolves
 * them and writes the Android injector, the four fields set through
 * BaseWelrotraActivity_MembersInjector, and this activity's tracking, configuration store and
 * composition navigator. The preference store and the two base navigators receive lazy wrappers,
 * so their providers are consulted only on first use; every other value is resolved while
 * injectMembers runs. Each static inject method can also set its single field on its own.
 */
package com.welrotra.composition.activity;

import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.analytic.Tracking;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.CompositionNavigator;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CreateCrimeAndSafetyActivity_MembersInjector implements MembersInjector<CreateCrimeAndSafetyActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  /**
   * Provides the FeedNavigator that is passed to injectFeatureNavigator.
   */
  private final Provider<FeedNavigator> featureNavigatorProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<CompositionNavigator> compositionNavigatorProvider;

  /**
   * Only stores the providers; none is asked for a value until injectMembers runs.
   */
  public CreateCrimeAndSafetyActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<Tracking> trackingProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<CompositionNavigator> compositionNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.developerSettingsNavigatorProvider = developerSettingsNavigatorProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.trackingProvider = trackingProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.compositionNavigatorProvider = compositionNavigatorProvider;
  }

  /**
   * Forwards its arguments to the constructor unchanged and in the same order, so both signatures
   * must change together.
   */
  public static MembersInjector<CreateCrimeAndSafetyActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<Tracking> trackingProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<CompositionNavigator> compositionNavigatorProvider) {
    return new CreateCrimeAndSafetyActivity_MembersInjector(androidInjectorProvider, busProvider, preferenceStoreProvider, developerSettingsNavigatorProvider, featureNavigatorProvider, trackingProvider, appConfigurationStoreProvider, compositionNavigatorProvider);
  }

  @Override
  public void injectMembers(CreateCrimeAndSafetyActivity instance) {
    // The order follows the class hierarchy: first the Android injector, then the
    // BaseWelrotraActivity fields, then this class's own. Keep that order when adding fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseWelrotraActivity_MembersInjector.injectBus(instance, busProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider on the first get and returns that
    // same value afterwards, thread-safely.
    BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
    BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
    BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(featureNavigatorProvider));
    // Resolved now, during injection, unlike the three wrapped values above, which wait for first
    // use.
    injectTracking(instance, trackingProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectCompositionNavigator(instance, compositionNavigatorProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and visible in this package. It
   * can be called alone to set only tracking.
   */
  public static void injectTracking(CreateCrimeAndSafetyActivity instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  /**
   * Assigns without a null check, so whatever the provider returned is stored as it is.
   */
  public static void injectAppConfigurationStore(CreateCrimeAndSafetyActivity instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  /**
   * This is the last field injectMembers writes; once it returns, every injected field is set.
   */
  public static void injectCompositionNavigator(CreateCrimeAndSafetyActivity instance,
      CompositionNavigator compositionNavigator) {
    instance.compositionNavigator = compositionNavigator;
  }
}
