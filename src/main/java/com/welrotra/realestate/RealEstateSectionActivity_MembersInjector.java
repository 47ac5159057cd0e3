/*
 * Fills the injected fields of RealEstateSectionActivity through Dagger. It keeps one Provider per
 * dependency and, in injectMembers, first sets the fields declared by parent activity classes
 * through their injectors, then sets the activity's own content store, config store, tracking and
 * vm fields. Three parent dependencies are wrapped with DoubleCheck.lazy, so they are created on
 * first use instead of at injection time. The static inject methods each set one field and can be
 * called on their own.
 */
package com.welrotra.realestate;

import com.welrotra.activity.BaseWelrotraActivity_MembersInjector;
import com.welrotra.analytic.Tracking;
import com.welrotra.config.AppConfigurationStore;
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

public final class RealEstateSectionActivity_MembersInjector implements MembersInjector<RealEstateSectionActivity> {
  /**
   * The fields hold providers rather than instances; get is called on them each time injectMembers
   * runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  private final Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider;

  private final Provider<FeedNavigator> featureNavigatorProvider;

  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<AppConfigurationStore> configStoreProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<RealEstateSectionViewModel> vmProvider;

  public RealEstateSectionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<AppConfigurationStore> configStoreProvider,
      Provider<Tracking> trackingProvider,
      Provider<RealEstateSectionViewModel> vmProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
    this.developerSettingsNavigatorProvider = developerSettingsNavigatorProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.contentStoreProvider = contentStoreProvider;
    this.configStoreProvider = configStoreProvider;
    this.trackingProvider = trackingProvider;
    this.vmProvider = vmProvider;
  }

  /**
   * Static factory with the same parameters and effect as the constructor.
   */
  public static MembersInjector<RealEstateSectionActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<PreferenceStore> preferenceStoreProvider,
      Provider<DeveloperSettingsNavigator> developerSettingsNavigatorProvider,
      Provider<FeedNavigator> featureNavigatorProvider,
      Provider<ContentStore> contentStoreProvider,
      Provider<AppConfigurationStore> configStoreProvider,
      Provider<Tracking> trackingProvider,
      Provider<RealEstateSectionViewModel> vmProvider) {
    return new RealEstateSectionActivity_MembersInjector(androidInjectorProvider, busProvider, preferenceStoreProvider, developerSettingsNavigatorProvider, featureNavigatorProvider, contentStoreProvider, configStoreProvider, trackingProvider, vmProvider);
  }

  /**
   * Parent class fields are set before the activity's own fields, in the order listed here.
   */
  @Override
  public void injectMembers(RealEstateSectionActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseWelrotraActivity_MembersInjector.injectBus(instance, busProvider.get());
    // DoubleCheck.lazy returns a Lazy that calls the provider's get at most once, on first use,
    // and then returns the same instance.
    BaseWelrotraActivity_MembersInjector.injectPreferenceStore(instance, DoubleCheck.lazy(preferenceStoreProvider));
    BaseWelrotraActivity_MembersInjector.injectDeveloperSettingsNavigator(instance, DoubleCheck.lazy(developerSettingsNavigatorProvider));
    BaseWelrotraActivity_MembersInjector.injectFeatureNavigator(instance, DoubleCheck.lazy(featureNavigatorProvider));
    // Unlike the lazy ones above, these four dependencies are created during injection by calling
    // get directly.
    injectContentStore(instance, contentStoreProvider.get());
    injectConfigStore(instance, configStoreProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectVm(instance, vmProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so the activity's field must be
   * visible in this package.
   */
  public static void injectContentStore(RealEstateSectionActivity instance,
      ContentStore contentStore) {
    instance.contentStore = contentStore;
  }

  public static void injectConfigStore(RealEstateSectionActivity instance,
      AppConfigurationStore configStore) {
    instance.configStore = configStore;
  }

  public static void injectTracking(RealEstateSectionActivity instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  /**
   * Sets the vm field last; when this runs relative to the activity's lifecycle depends on the
   * caller of injectMembers.
   */
  public static void injectVm(RealEstateSectionActivity instance, RealEstateSectionViewModel vm) {
    instance.vm = vm;
  }
}
