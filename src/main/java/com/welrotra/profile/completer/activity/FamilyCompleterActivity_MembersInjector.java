/*
 * Fills the injectable fields of FamilyCompleterActivity and of its base activity classes from
 * Dagger providers. create and the constructor only store the seven providers, and nothing is
 * resolved until injectMembers runs. injectMembers resolves the Android injector, the event bus
 * and both stores at once, and wraps the preference store and the two navigators in lazy holders.
 * The static inject methods write straight into the activity's protected fields, which this class
 * can reach because it is in the same package.
 */
package com.welrotra.profile.completer.activity;

import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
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
public final class FamilyCompleterActivity_MembersInjector implements MembersInjector<FamilyCompleterActivity> {
  // Each provider is kept unresolved here, so a new instance or a scoped one can be obtained on
  // every injectMembers call, depending on how the provider is bound.
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private final Provider<FeedNavigator> featureNavigatorProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<ProfileCompleterStore> profileCompleterStoreProvider;

  public FamilyCompleterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<ProfileCompleterStore> profileCompleterStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.developerSettingsNavigatorProvider = developerSettingsNavigatorProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.profileCompleterStoreProvider = profileCompleterStoreProvider;
  }

  // Static factory with the same parameter order as the constructor; it adds no logic of its own.
  public static MembersInjector<FamilyCompleterActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<ProfileCompleterStore> profileCompleterStoreProvider) {
    return new FamilyCompleterActivity_MembersInjector(androidInjectorProvider, busProvider, preferenceStoreProvider, developerSettingsNavigatorProvider, featureNavigatorProvider, contentStoreProvider, profileCompleterStoreProvider);
  }

  @Override
  public void injectMembers(FamilyCompleterActivity instance) {
    // The base-class injectors run first and fill the inherited fields before this class's own
    // fields are set.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseWelrotraActivity_MembersInjector.injectBus(instance, busProvider.get());
    // DoubleCheck.lazy defers the get call until first use and then caches the result, so these
    // three dependencies are built only if the activity asks for them.
    BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
    BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
    BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(featureNavigatorProvider));
    // Both stores are resolved eagerly, because setupFragmentToBeLoaded reads
    // profileCompleterStore directly in onCreate.
    injectContentStore(instance, contentStoreProvider.get());
    injectProfileCompleterStore(instance, profileCompleterStoreProvider.get());
  }

  // Assigns the field with no null check; whatever the provider returned is stored as is.
  public static void injectContentStore(FamilyCompleterActivity instance,
      ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  // Sets the store that the spouse branch of FamilyCompleterActivity reads to decide between the
  // resident picker and the add-spouse form.
  public static void injectProfileCompleterStore(FamilyCompleterActivity instance,
      ProfileCompleterStore profileCompleterStore) {
    instance.profileCompleterStore = profileCompleterStore;
  }
}
