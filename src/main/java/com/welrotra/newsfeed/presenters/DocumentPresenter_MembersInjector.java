/*
 * Fills the browser field of an already constructed DocumentPresenter from a provider;
 * injectMembers asks the provider for one Browser per call and delegates to injectBrowser.
 */
package com.welrotra.newsfeed.presenters;

import com.welrotra.web.Browser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentPresenter_MembersInjector implements MembersInjector<DocumentPresenter> {
  private final Provider<Browser> browserProvider;

  public DocumentPresenter_MembersInjector(Provider<Browser> browserProvider) {
    this.browserProvider = browserProvider;
  }

  public static MembersInjector<DocumentPresenter> create(Provider<Browser> browserProvider) {
    return new DocumentPresenter_MembersInjector(browserProvider);
  }

  @Override
  public void injectMembers(DocumentPresenter instance) {
    injectBrowser(instance, browserProvider.get());
  }

  /**
   * Assigns the field directly, so browser must stay visible to this package, and a repeat call
   * replaces whatever browser was set before.
   */
  public static void injectBrowser(DocumentPresenter instance, Browser browser) {
    instance.browser = browser;
  }
}
