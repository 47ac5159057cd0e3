/*
 * Fills nine dependency fields on a LeadsMenuFragment. Two of them, the android injector and the
 * bus, belong to its base types. The other seven are the menu Epoxy controller, the browser, three
 * navigators, TextUtils and LeadsUtils. Construction only stores the nine Providers. Later,
 * injectMembers calls get on each one in a fixed order and hands the result to a static setter
 * that assigns the matching field. The base-type fields go through the base injectors' static
 * methods, so this class never touches those fields itself. Because the setters write fields
 * directly, the fragment's fields cannot be private.
 */
package com.welrotra.leads.fragment;

import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.leads.epoxyController.LeadsMenuEpoxyController;
import com.welrotra.leads.utils.LeadsUtils;
import com.welrotra.leads.utils.TextUtils;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LeadsNavigator;
import com.welrotra.navigation.ProfileNavigator;
import com.welrotra.web.Browser;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class LeadsMenuFragment_MembersInjector implements MembersInjector<LeadsMenuFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<LeadsMenuEpoxyController> leadsMenuEpoxyControllerProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<ProfileNavigator> profileNavigatorProvider;

  private final Provider<LeadsNavigator> leadsNavigatorProvider;

  private final Provider<TextUtils> textUtilsProvider;

  private final Provider<LeadsUtils> leadsUtilsProvider;

  /**
   * Only stores the providers; nothing is obtained from them until injectMembers runs, and no
   * provider is checked for null here.
   */
  public LeadsMenuFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<LeadsMenuEpoxyController> leadsMenuEpoxyControllerProvider,
      Provider<Browser> browserProvider, Provider<FeedNavigator> feedNavigatorProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<LeadsNavigator> leadsNavigatorProvider, Provider<TextUtils> textUtilsProvider,
      Provider<LeadsUtils> leadsUtilsProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.leadsMenuEpoxyControllerProvider = leadsMenuEpoxyControllerProvider;
    this.browserProvider = browserProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.profileNavigatorProvider = profileNavigatorProvider;
    this.leadsNavigatorProvider = leadsNavigatorProvider;
    this.textUtilsProvider = textUtilsProvider;
    this.leadsUtilsProvider = leadsUtilsProvider;
  }

  /**
   * Static factory that does the same as the constructor; the nine providers are passed by
   * position, so a change to the constructor's parameter order has to be made here too.
   */
  public static MembersInjector<LeadsMenuFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider,
      Provider<LeadsMenuEpoxyController> leadsMenuEpoxyControllerProvider,
      Provider<Browser> browserProvider, Provider<FeedNavigator> feedNavigatorProvider,
      Provider<ProfileNavigator> profileNavigatorProvider,
      Provider<LeadsNavigator> leadsNavigatorProvider, Provider<TextUtils> textUtilsProvider,
      Provider<LeadsUtils> leadsUtilsProvider) {
    return new LeadsMenuFragment_MembersInjector(androidInjectorProvider, busProvider, leadsMenuEpoxyControllerProvider, browserProvider, feedNavigatorProvider, profileNavigatorProvider, leadsNavigatorProvider, textUtilsProvider, leadsUtilsProvider);
  }

  @Override
  public void injectMembers(LeadsMenuFragment instance) {
    // The two base-type fields are set through the static setters of DaggerFragment's and the
    // Welrotra MvRx fragment's injectors, not by assigning them here.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    // Each of the remaining seven fields gets exactly one get call per injectMembers call, so
    // injecting the same fragment twice overwrites every field with the providers' newest values.
    injectLeadsMenuEpoxyController(instance, leadsMenuEpoxyControllerProvider.get());
    injectBrowser(instance, browserProvider.get());
    injectFeedNavigator(instance, feedNavigatorProvider.get());
    injectProfileNavigator(instance, profileNavigatorProvider.get());
    injectLeadsNavigator(instance, leadsNavigatorProvider.get());
    injectTextUtils(instance, textUtilsProvider.get());
    injectLeadsUtils(instance, leadsUtilsProvider.get());
  }

  /**
   * The static setters hold no state, so they can be called on their own, for example to put a
   * stub controller into a fragment without creating this injector.
   */
  public static void injectLeadsMenuEpoxyController(LeadsMenuFragment instance,
      LeadsMenuEpoxyController leadsMenuEpoxyController) {
    instance.leadsMenuEpoxyController = leadsMenuEpoxyController;
  }

  /**
   * There is no null check: a provider that returns null leaves the field null.
   */
  public static void injectBrowser(LeadsMenuFragment instance, Browser browser) {
    instance.browser = browser;
  }

  public static void injectFeedNavigator(LeadsMenuFragment instance,
      FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }

  public static void injectProfileNavigator(LeadsMenuFragment instance,
      ProfileNavigator profileNavigator) {
    instance.profileNavigator = profileNavigator;
  }

  public static void injectLeadsNavigator(LeadsMenuFragment instance,
      LeadsNavigator leadsNavigator) {
    instance.leadsNavigator = leadsNavigator;
  }

  public static void injectTextUtils(LeadsMenuFragment instance,
      TextUtils textUtils) {
    instance.textUtils = textUtils;
  }

  /**
   * A null instance fails in this and every other setter with a NullPointerException at the
   * assignment.
   */
  public static void injectLeadsUtils(LeadsMenuFragment instance,
      LeadsUtils leadsUtils) {
    instance.leadsUtils = leadsUtils;
  }
}
