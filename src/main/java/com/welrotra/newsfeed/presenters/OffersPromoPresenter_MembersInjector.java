/*
 * Fills the browser field of an existing OffersPromoPresenter, querying the provider once each
 * time injectMembers runs and delegating the assignment to injectBrowser.
 */
package com.welrotra.newsfeed.presenters;

import com.welrotra.web.Browser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OffersPromoPresenter_MembersInjector implements MembersInjector<OffersPromoPresenter> {
  private final Provider<Browser> browserProvider;

  public OffersPromoPresenter_MembersInjector(Provider<Browser> browserProvider) {
    this.browserProvider = browserProvider;
  }

  public static MembersInjector<OffersPromoPresenter> create(Provider<Browser> browserProvider) {
    return new OffersPromoPresenter_MembersInjector(browserProvider);
  }

  @Override
  public void injectMembers(OffersPromoPresenter instance) {
    injectBrowser(instance, browserProvider.get());
  }

  /**
   * Writes the field directly, replacing any browser already present; the field must remain
   * visible to this package.
   */
  public static void injectBrowser(OffersPromoPresenter instance, Browser browser) {
    instance.browser = browser;
  }
}
