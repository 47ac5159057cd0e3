/*
 * Injects ProfileCompleterActivity's inherited and own fields from Dagger providers. It follows
 * the same pattern as the family activity's injector, with one extra dependency, the app
 * configuration store. The eight providers are only stored at construction. injectMembers then
 * sets the base activity fields first: the Android injector and the bus eagerly, and the
 * preference store and the two navigators as lazy holders. After that it resolves and assigns the
 * content, app-configuration and profile-completer stores. Each static inject method assigns one
 * field directly, so callers that already hold a dependency can set it without a provider.
 */
package com.welrotra.profile.completer.activity;

import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.store.ContentStore;
import com.welrotra.store.ProfileCompleterStore;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileCompleterActivity_MembersInjector implements MembersInjector<ProfileCompleterActivity> {
  // The providers are held unresolved until injectMembers, so building the injector itself
  // triggers no dependency creation.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private final Provider<FeedNavigator> featureNavigatorProvider;

  private final Provider<ContentStore> contentStoreProvider;

  // This provider is the only one not present in the family activity's injector, and it feeds the
  // activity's appConfigurationStore field.
  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<ProfileCompleterStore> profileCompleterStoreProvider;

  // The argument order must match create and the field assignments; swapping two providers of the
  // same type would go unnoticed by the compiler.
  public ProfileCompleterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ProfileCompleterStore> profileCompleterStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.developerSettingsNavigatorProvider = developerSettingsNavigatorProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.profileCompleterStoreProvider = profileCompleterStoreProvider;
  }

  // Static factory that just forwards all eight providers to the constructor.
  public static MembersInjector<ProfileCompleterActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ProfileCompleterStore> profileCompleterStoreProvider) {
    return new ProfileCompleterActivity_MembersInjector(androidInjectorProvider, busProvider, preferenceStoreProvider, developerSettingsNavigatorProvider, featureNavigatorProvider, contentStoreProvider, appConfigurationStoreProvider, profileCompleterStoreProvider);
  }

  @Override
  public void injectMembers(ProfileCompleterActivity instance) {
    // The order mirrors the class hierarchy: Dagger's activity field first, then the base
    // activity's fields, then this activity's stores.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseWelrotraActivity_MembersInjector.injectBus(instance, busProvider.get());
    // Wrapping in DoubleCheck.lazy delays creation until the first get and then returns the same
    // instance on every later get.
    BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
    BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
    BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(featureNavigatorProvider));
    // The three own stores are resolved eagerly with get, so each one must be obtainable at
    // injection time.
    injectContentStore(instance, contentStoreProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectProfileCompleterStore(instance, profileCompleterStoreProvider.get());
  }

  public static void injectContentStore(ProfileCompleterActivity instance,
      ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectAppConfigurationStore(ProfileCompleterActivity instance,
      AppConfigurationStore appConfigurationStore) {
    // A plain field write with no validation; a null from the provider would be stored unchanged.
    instance.appConfigurationStore = appConfigurationStore;
  }

  // This assigns the same kind of store as in the family injector, so both completer activities
  // read profile-completer data through the injected field.
  public static void injectProfileCompleterStore(ProfileCompleterActivity instance,
      ProfileCompleterStore profileCompleterStore) {
    instance.profileCompleterStore = profileCompleterStore;
  }
}
