/*
 * Assigns the browser field of an existing CreateGroupFormInterface. injectMembers takes a Browser
 * from the provider and hands it to the static injectBrowser, which can also be called directly
 * when a Browser is already at hand.
 */
package com.welrotra.web.javascriptinterfaces;

import com.welrotra.web.Browser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateGroupFormInterface_MembersInjector implements MembersInjector<CreateGroupFormInterface> {
  private final Provider<Browser> browserProvider;

  public CreateGroupFormInterface_MembersInjector(Provider<Browser> browserProvider) {
    this.browserProvider = browserProvider;
  }

  public static MembersInjector<CreateGroupFormInterface> create(Provider<Browser> browserProvider) {
    return new CreateGroupFormInterface_MembersInjector(browserProvider);
  }

  @Override
  public void injectMembers(CreateGroupFormInterface instance) {
    // The provider is asked again on every call, so each instance gets whatever the provider
    // returns at that moment.
    injectBrowser(instance, browserProvider.get());
  }

  public static void injectBrowser(CreateGroupFormInterface instance, Browser browser) {
    instance.browser = browser;
  }
}
