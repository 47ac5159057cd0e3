/*
 * Fills the browser field of an existing PostMetadataPresenter, asking the provider for one
 * Browser on each injectMembers call and delegating the write to injectBrowser.
 */
package com.welrotra.newsfeed.presenters;

import com.welrotra.web.Browser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostMetadataPresenter_MembersInjector implements MembersInjector<PostMetadataPresenter> {
  private final Provider<Browser> browserProvider;

  public PostMetadataPresenter_MembersInjector(Provider<Browser> browserProvider) {
    this.browserProvider = browserProvider;
  }

  public static MembersInjector<PostMetadataPresenter> create(Provider<Browser> browserProvider) {
    return new PostMetadataPresenter_MembersInjector(browserProvider);
  }

  @Override
  public void injectMembers(PostMetadataPresenter instance) {
    injectBrowser(instance, browserProvider.get());
  }

  /**
   * Assigns the field directly, so it must remain package-visible, and a repeat call overwrites
   * the earlier browser.
   */
  public static void injectBrowser(PostMetadataPresenter instance, Browser browser) {
    instance.browser = browser;
  }
}
