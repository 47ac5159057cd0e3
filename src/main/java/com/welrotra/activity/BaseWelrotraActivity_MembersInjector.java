/*
 * Sets the five injectable fields of a BaseWelrotraActivity from providers kept since
 * construction. The static inject* setters assign the activity's fields directly, so subclass
 * injectors in this package reuse them for the inherited part of their own injection.
 */
package com.welrotra.activity;

import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.squareup.otto.Bus;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Injects the fields declared by BaseWelrotraActivity plus the dagger androidInjector. Subclass
 * injectors such as AdsPreloadingLoggedInActivity_MembersInjector call its static inject* methods
 * for these same fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseWelrotraActivity_MembersInjector implements MembersInjector<BaseWelrotraActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private final Provider<FeedNavigator> featureNavigatorProvider;

  public BaseWelrotraActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.developerSettingsNavigatorProvider = developerSettingsNavigatorProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
  }

  public static MembersInjector<BaseWelrotraActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider) {
    return new BaseWelrotraActivity_MembersInjector(androidInjectorProvider, busProvider, preferenceStoreProvider, developerSettingsNavigatorProvider, featureNavigatorProvider);
  }

  @Override
  public void injectMembers(BaseWelrotraActivity instance) {
    // androidInjector and bus are resolved immediately with get(). The other three are wrapped, so
    // their objects are built only when the activity first reads them.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectBus(instance, busProvider.get());
    // DoubleCheck.lazy caches the result of the first get(), so repeated reads of this field
    // return the same PreferenceStore within one injection.
    injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
    injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
    injectFeatureNavigator(instance, DoubleCheck.lazy(featureNavigatorProvider));
  }

  // A plain assignment with no null check, so whatever busProvider returns is stored as is.
  public static void injectBus(BaseWelrotraActivity instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectPreferenceStore(BaseWelrotraActivity instance,
      Lazy<PreferenceStore> preferenceStore) {
    instance.preferenceStore = preferenceStore;
  }

  public static void injectDeveloperSettingsNavigator(BaseWelrotraActivity instance,
      Lazy<DeveloperSettingsNavigator> developerSettingsNavigator) {
    instance.developerSettingsNavigator = developerSettingsNavigator;
  }

  // Takes Lazy<FeedNavigator> despite the featureNavigator name.
  // AdsPreloadingLoggedInActivity_MembersInjector passes its featureNavigatorProvider here, not
  // its feedNavigatorProvider.
  public static void injectFeatureNavigator(BaseWelrotraActivity instance,
      Lazy<FeedNavigator> featureNavigator) {
    instance.featureNavigator = featureNavigator;
  }
}
