/*
 * Dagger members injector that fills an ActivityFeedForProfileActivity's injected fields from six
 * providers. injectMembers first sets the base activity members, including the Android injector
 * and bus, through the dagger and base-class injectors, and then sets the activity's own
 * ContentStore. The preference store, developer settings navigator and feed navigator are wrapped
 * with DoubleCheck.lazy, so they are resolved on first use rather than at injection. The injector,
 * bus and content store are fetched at once.
 */
package com.welrotra.profile.neighbor.activity;

import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.store.ContentStore;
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
public final class ActivityFeedForProfileActivity_MembersInjector implements MembersInjector<ActivityFeedForProfileActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private final Provider<FeedNavigator> featureNavigatorProvider;

  private final Provider<ContentStore> contentStoreProvider;

  public ActivityFeedForProfileActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<ContentStore> contentStoreProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.developerSettingsNavigatorProvider = developerSettingsNavigatorProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.contentStoreProvider = contentStoreProvider;
  }

  // create only wraps the providers; nothing is fetched until injectMembers runs.
  public static MembersInjector<ActivityFeedForProfileActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<ContentStore> contentStoreProvider) {
    return new ActivityFeedForProfileActivity_MembersInjector(androidInjectorProvider, busProvider, preferenceStoreProvider, developerSettingsNavigatorProvider, featureNavigatorProvider, contentStoreProvider);
  }

  @Override
  public void injectMembers(ActivityFeedForProfileActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseWelrotraActivity_MembersInjector.injectBus(instance, busProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider once, on the first get, and caches
    // that result for this activity instance.
    BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
    BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
    BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(featureNavigatorProvider));
    // The subclass field is set last; onCreate reads it for the title lookup.
    injectContentStore(instance, contentStoreProvider.get());
  }

  // Writes the protected field directly, which is allowed because this class is in the same
  // package as the activity.
  public static void injectContentStore(ActivityFeedForProfileActivity instance,
      ContentStore contentStore) {
    instance.contentStore = contentStore;
  }
}
