/*
 * Fills four dependency fields of an AccountMessageBannerViewHolder that has already been
 * constructed, for Dagger members injection. The constructor or create stores one Provider per
 * field. Each injectMembers call then asks every provider for a value and passes it to the
 * matching static setter. That setter writes the holder's field directly, so those fields must be
 * visible within this package. The setters keep no state, so other code can set a single field
 * without building a full injector.
 */
package com.welrotra.view.newsfeed;

import com.welrotra.config.AppConfigurationStore;
import com.welrotra.newsfeed.FeedRepository;
import com.welrotra.store.ContentStore;
import com.welrotra.web.Browser;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountMessageBannerViewHolder_MembersInjector implements MembersInjector<AccountMessageBannerViewHolder> {
  /**
   * Providers are held here rather than values, so each injectMembers call asks them again.
   */
  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<AppConfigurationStore> appConfigStoreProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<Browser> browserProvider;

  public AccountMessageBannerViewHolder_MembersInjector(
      Provider<ContentStore> contentStoreProvider,
      Provider<AppConfigurationStore> appConfigStoreProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<Browser> browserProvider) {
    this.contentStoreProvider = contentStoreProvider;
    this.appConfigStoreProvider = appConfigStoreProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.browserProvider = browserProvider;
  }

  public static MembersInjector<AccountMessageBannerViewHolder> create(
      Provider<ContentStore> contentStoreProvider,
      Provider<AppConfigurationStore> appConfigStoreProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<Browser> browserProvider) {
    return new AccountMessageBannerViewHolder_MembersInjector(contentStoreProvider, appConfigStoreProvider, feedRepositoryProvider, browserProvider);
  }

  @Override
  public void injectMembers(AccountMessageBannerViewHolder instance) {
    // Fields are set in this order: content store, app configuration, feed repository, browser. If
    // one get() throws, the fields set before it keep their new values and the later ones stay as
    // they were.
    injectContentStore(instance, contentStoreProvider.get());
    injectAppConfigStore(instance, appConfigStoreProvider.get());
    injectFeedRepository(instance, feedRepositoryProvider.get());
    injectBrowser(instance, browserProvider.get());
  }

  public static void injectContentStore(AccountMessageBannerViewHolder instance,
      ContentStore contentStore) {
    // There is no null check: a null from a provider is stored as is, and a null instance fails
    // here with a NullPointerException.
    instance.contentStore = contentStore;
  }

  public static void injectAppConfigStore(AccountMessageBannerViewHolder instance,
      AppConfigurationStore appConfigStore) {
    instance.appConfigStore = appConfigStore;
  }

  public static void injectFeedRepository(AccountMessageBannerViewHolder instance,
      FeedRepository feedRepository) {
    instance.feedRepository = feedRepository;
  }

  public static void injectBrowser(AccountMessageBannerViewHolder instance, Browser browser) {
    instance.browser = browser;
  }
}
