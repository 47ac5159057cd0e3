/*
 * Sets the dependencies of a ViralityFragment, including the fields it inherits from its parent
 * fragment classes. Five providers are captured in the same order the values are injected.
 * injectMembers pulls one value from each provider and hands the inherited fields to the parent
 * classes' static setters. It then sets the fragment's own three fields through this class's
 * static setters.
 */
package com.welrotra.virality;

import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.IntroPostNavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ViralityFragment_MembersInjector implements MembersInjector<ViralityFragment> {
  /**
   * Supplies the androidInjector field inherited through DaggerFragment, which dagger.android uses
   * to inject the fragment's child components.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<IntroPostNavigator> introPostNavigatorProvider;

  /**
   * No provider is called here and nulls are not checked; a null provider fails only when
   * injectMembers runs.
   */
  public ViralityFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<IntroPostNavigator> introPostNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.introPostNavigatorProvider = introPostNavigatorProvider;
  }

  public static MembersInjector<ViralityFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<IntroPostNavigator> introPostNavigatorProvider) {
    return new ViralityFragment_MembersInjector(androidInjectorProvider, busProvider, appConfigurationStoreProvider, feedNavigatorProvider, introPostNavigatorProvider);
  }

  @Override
  public void injectMembers(ViralityFragment instance) {
    // Inherited fields go first: androidInjector through DaggerFragment_MembersInjector, then bus
    // through WelrotraMvRxFragment_MembersInjector. After those come the fields declared on
    // ViralityFragment. The constructor's provider order follows this same sequence.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // If any get() throws, the earlier fields, including the inherited ones, are already set and
    // the rest are not.
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectFeedNavigator(instance, feedNavigatorProvider.get());
    injectIntroPostNavigator(instance, introPostNavigatorProvider.get());
  }

  /**
   * This setter is static so that a subclass's injector can call it, just as this class calls the
   * parent setters above.
   */
  public static void injectAppConfigurationStore(ViralityFragment instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectFeedNavigator(ViralityFragment instance,
      FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }

  public static void injectIntroPostNavigator(ViralityFragment instance,
      IntroPostNavigator introPostNavigator) {
    // Overwrites any existing value, and a null from the provider is stored as is.
    instance.introPostNavigator = introPostNavigator;
  }
}
