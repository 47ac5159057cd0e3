/*
 * Sets nine fields of a MoreMenuFragment from providers held since construction: the inherited
 * androidInjector and bus, then seven of its own. injectMembers calls get() once per provider on
 * each injection and hands each value to a setter. The inherited DaggerFragment and BaseFragment
 * setters run first, then this class's seven static setters in declaration order. Each static
 * setter is a single field write with no checks, and it is public so code holding a value can set
 * that one field without the rest.
 */
package com.welrotra.fragment;

import com.welrotra.analytic.Tracking;
import com.welrotra.api.common.AuthStore;
import com.welrotra.application.NavigationController;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.profileswitcher.ProfileSwitcherPresenter;
import com.welrotra.web.Browser;
import com.welrotra.web.TextLinkUtils;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class MoreMenuFragment_MembersInjector implements MembersInjector<MoreMenuFragment> {
  /**
   * Its value goes into the inherited androidInjector field through
   * DaggerFragment_MembersInjector.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<TextLinkUtils> textLinkUtilsProvider;

  private final Provider<AuthStore> authStoreProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<AppConfigurationStore> appConfigurationStoreProvider;

  private final Provider<ProfileSwitcherPresenter> profileSwitcherPresenterProvider;

  /**
   * The fragment receives the Factory type itself, not a NavigationController.
   */
  private final Provider<NavigationController.Factory> navigationControllerFactoryProvider;

  /**
   * Only stores the nine providers; no get() happens until injectMembers runs.
   */
  public MoreMenuFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<TextLinkUtils> textLinkUtilsProvider,
      Provider<AuthStore> authStoreProvider, Provider<Browser> browserProvider,
      Provider<Tracking> trackingProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ProfileSwitcherPresenter> profileSwitcherPresenterProvider,
      Provider<NavigationController.Factory> navigationControllerFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.textLinkUtilsProvider = textLinkUtilsProvider;
    this.authStoreProvider = authStoreProvider;
    this.browserProvider = browserProvider;
    this.trackingProvider = trackingProvider;
    this.appConfigurationStoreProvider = appConfigurationStoreProvider;
    this.profileSwitcherPresenterProvider = profileSwitcherPresenterProvider;
    this.navigationControllerFactoryProvider = navigationControllerFactoryProvider;
  }

  /**
   * Passes its arguments through unchanged and in the same order, returning the interface type.
   */
  public static MembersInjector<MoreMenuFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<TextLinkUtils> textLinkUtilsProvider,
      Provider<AuthStore> authStoreProvider, Provider<Browser> browserProvider,
      Provider<Tracking> trackingProvider,
      Provider<AppConfigurationStore> appConfigurationStoreProvider,
      Provider<ProfileSwitcherPresenter> profileSwitcherPresenterProvider,
      Provider<NavigationController.Factory> navigationControllerFactoryProvider) {
    return new MoreMenuFragment_MembersInjector(androidInjectorProvider, busProvider, textLinkUtilsProvider, authStoreProvider, browserProvider, trackingProvider, appConfigurationStoreProvider, profileSwitcherPresenterProvider, navigationControllerFactoryProvider);
  }

  @Override
  public void injectMembers(MoreMenuFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The bus goes through BaseFragment's setter, as in MapUserListFragment's injector, not
    // through the WelrotraMvRxFragment one.
    BaseFragment_MembersInjector.injectBus(instance, busProvider.get());
    // Each of the seven setters from here on takes one provider's value and reads no other field,
    // so their order does not change the result.
    injectTextLinkUtils(instance, textLinkUtilsProvider.get());
    injectAuthStore(instance, authStoreProvider.get());
    injectBrowser(instance, browserProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectAppConfigurationStore(instance, appConfigurationStoreProvider.get());
    injectProfileSwitcherPresenter(instance, profileSwitcherPresenterProvider.get());
    injectNavigationControllerFactory(instance, navigationControllerFactoryProvider.get());
  }

  /**
   * A direct write like this needs the target field to be visible from com.welrotra.fragment; a
   * null from a provider is stored as it is.
   */
  public static void injectTextLinkUtils(MoreMenuFragment instance, TextLinkUtils textLinkUtils) {
    instance.textLinkUtils = textLinkUtils;
  }

  public static void injectAuthStore(MoreMenuFragment instance, AuthStore authStore) {
    instance.authStore = authStore;
  }

  public static void injectBrowser(MoreMenuFragment instance, Browser browser) {
    instance.browser = browser;
  }

  /**
   * Sets this fragment's own tracking field; InvitationChainingFragment's injector has a setter of
   * the same name for its own class.
   */
  public static void injectTracking(MoreMenuFragment instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectAppConfigurationStore(MoreMenuFragment instance,
      AppConfigurationStore appConfigurationStore) {
    instance.appConfigurationStore = appConfigurationStore;
  }

  public static void injectProfileSwitcherPresenter(MoreMenuFragment instance,
      ProfileSwitcherPresenter profileSwitcherPresenter) {
    instance.profileSwitcherPresenter = profileSwitcherPresenter;
  }

  public static void injectNavigationControllerFactory(MoreMenuFragment instance,
      NavigationController.Factory navigationControllerFactory) {
    // The last field set, so when this returns every field this injector handles has been written.
    instance.navigationControllerFactory = navigationControllerFactory;
  }
}
