/*
 * Sets the browser and deep link navigator fields on an existing OfferCardPresenter. injectMembers
 * resolves each provider once per call and assigns browser first, then deeplinkNavigator; the two
 * static setters can also be used on their own to set a single field.
 */
package com.welrotra.newsfeed.presenters;

import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.web.Browser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfferCardPresenter_MembersInjector implements MembersInjector<OfferCardPresenter> {
  private final Provider<Browser> browserProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  public OfferCardPresenter_MembersInjector(Provider<Browser> browserProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider) {
    this.browserProvider = browserProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
  }

  public static MembersInjector<OfferCardPresenter> create(Provider<Browser> browserProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider) {
    return new OfferCardPresenter_MembersInjector(browserProvider, deeplinkNavigatorProvider);
  }

  @Override
  public void injectMembers(OfferCardPresenter instance) {
    injectBrowser(instance, browserProvider.get());
    injectDeeplinkNavigator(instance, deeplinkNavigatorProvider.get());
  }

  /**
   * Direct field write, so browser must be reachable from this package; a later call overwrites
   * the earlier value.
   */
  public static void injectBrowser(OfferCardPresenter instance, Browser browser) {
    instance.browser = browser;
  }

  /**
   * Same rule as the browser setter: deeplinkNavigator must be package-visible, and injecting
   * again replaces the previously held navigator.
   */
  public static void injectDeeplinkNavigator(OfferCardPresenter instance,
      DeeplinkNavigator deeplinkNavigator) {
    instance.deeplinkNavigator = deeplinkNavigator;
  }
}
