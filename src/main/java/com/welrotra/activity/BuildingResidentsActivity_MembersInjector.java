/*
 * Fills the dependency fields of a BuildingResidentsActivity from six providers held since
 * construction. injectMembers first hands the shared base-activity dependencies to the injectors
 * of the activity's parent types, then sets profileNavigator, the one field this activity declares
 * itself. Three of those base dependencies are wrapped with DoubleCheck.lazy, so their providers
 * run only when the activity first asks for them; the other three are fetched during the injection
 * call.
 */
package com.welrotra.activity;

import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.navigation.DeveloperSettingsNavigator;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.ProfileNavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class BuildingResidentsActivity_MembersInjector implements MembersInjector<BuildingResidentsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private final Provider<FeedNavigator> featureNavigatorProvider;

  private final Provider<ProfileNavigator> profileNavigatorProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until
   * injectMembers runs.
   */
  public BuildingResidentsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<ProfileNavigator> profileNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.developerSettingsNavigatorProvider = developerSettingsNavigatorProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
  }

  /**
   * Same as calling the constructor: each call builds a new injector and nothing is cached between
   * calls.
   */
  public static MembersInjector<BuildingResidentsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<ProfileNavigator> profileNavigatorProvider) {
    return new BuildingResidentsActivity_MembersInjector(androidInjectorProvider, busProvider, preferenceStoreProvider, developerSettingsNavigatorProvider, featureNavigatorProvider, profileNavigatorProvider);
  }

  @Override
  public void injectMembers(BuildingResidentsActivity instance) {
    // Fields of the parent types are set before this activity's own field, starting with the
    // android injector, then the base activity's fields, then profileNavigator.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseWelrotraActivity_MembersInjector.injectBus(instance, busProvider.get());
    // DoubleCheck.lazy gives a Lazy that calls the provider on its first get() and hands back that
    // same object afterwards, so the preference store and the two navigators on the next lines are
    // not built at injection time.
    BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
    BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
    BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(featureNavigatorProvider));
    // Unlike the lazy fields above, the profile navigator is taken from its provider now, once per
    // injectMembers call.
    injectProfileNavigator(instance, profileNavigatorProvider.get());
  }

  /**
   * Public and static so other code can set this single field without a whole injector; it writes
   * the field directly, so the field must be reachable from this package, and a null argument is
   * stored as given.
   */
  public static void injectProfileNavigator(BuildingResidentsActivity instance,
      ProfileNavigator profileNavigator) {
    instance.profileNavigator = profileNavigator;
  }
}
