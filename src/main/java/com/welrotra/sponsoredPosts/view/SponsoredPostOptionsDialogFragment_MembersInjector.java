/*
 * Fills the injected fields of SponsoredPostOptionsDialogFragment. injectMembers first sets four
 * dependencies through BaseBottomSheetRxDialogFragment's injector: the content store, feed
 * repository, privacy settings API and child fragment injector. It then sets the fragment's own
 * promoRepository, chatNavigator and browser. Each dependency is fetched from its provider when
 * injectMembers runs, not when the injector is built. The static inject methods each assign a
 * single field and can be called on their own.
 */
package com.welrotra.sponsoredPosts.view;

import com.welrotra.fragment.BaseBottomSheetRxDialogFragment_MembersInjector;
import com.welrotra.navigation.ChatNavigator;
import com.welrotra.newsfeed.FeedRepository;
import com.welrotra.promos.repository.PromoRepository;
import com.welrotra.settings.privacy.PrivacySettingsApi;
import com.welrotra.store.ContentStore;
import com.welrotra.web.Browser;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SponsoredPostOptionsDialogFragment_MembersInjector implements MembersInjector<SponsoredPostOptionsDialogFragment> {
  /**
   * The providers are kept in constructor order. The constructor and create() take the same seven
   * in the same order, so any reordering must be mirrored in both.
   */
  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  private final Provider<PrivacySettingsApi> privacySettingsApiProvider;

  private final Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider;

  private final Provider<PromoRepository> promoRepositoryProvider;

  private final Provider<ChatNavigator> chatNavigatorProvider;

  private final Provider<Browser> browserProvider;

  public SponsoredPostOptionsDialogFragment_MembersInjector(
      Provider<ContentStore> contentStoreProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<PrivacySettingsApi> privacySettingsApiProvider,
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<PromoRepository> promoRepositoryProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<Browser> browserProvider) {
    this.contentStoreProvider = contentStoreProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.privacySettingsApiProvider = privacySettingsApiProvider;
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.promoRepositoryProvider = promoRepositoryProvider;
    this.chatNavigatorProvider = chatNavigatorProvider;
    this.browserProvider = browserProvider;
  }

  public static MembersInjector<SponsoredPostOptionsDialogFragment> create(
      Provider<ContentStore> contentStoreProvider,
      Provider<FeedRepository> feedRepositoryProvider,
      Provider<PrivacySettingsApi> privacySettingsApiProvider,
      Provider<DispatchingAndroidInjector<Object>> childFragmentInjectorProvider,
      Provider<PromoRepository> promoRepositoryProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<Browser> browserProvider) {
    return new SponsoredPostOptionsDialogFragment_MembersInjector(contentStoreProvider, feedRepositoryProvider, privacySettingsApiProvider, childFragmentInjectorProvider, promoRepositoryProvider, chatNavigatorProvider, browserProvider);
  }

  /**
   * Base-class fields are set before the subclass's own. This must run before any option built by
   * getOptions() is clicked, because those handlers dereference promoRepository, chatNavigator and
   * browser directly.
   */
  @Override
  public void injectMembers(SponsoredPostOptionsDialogFragment instance) {
    BaseBottomSheetRxDialogFragment_MembersInjector.injectContentStore(instance, contentStoreProvider.get());
    BaseBottomSheetRxDialogFragment_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
    BaseBottomSheetRxDialogFragment_MembersInjector.injectPrivacySettingsApi(instance, privacySettingsApiProvider.get());
    BaseBottomSheetRxDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectPromoRepository(instance, promoRepositoryProvider.get());
    injectChatNavigator(instance, chatNavigatorProvider.get());
    injectBrowser(instance, browserProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class is in the same package as
   * the fragment.
   */
  public static void injectPromoRepository(SponsoredPostOptionsDialogFragment instance,
      PromoRepository promoRepository) {
    instance.promoRepository = promoRepository;
  }

  /**
   * Same direct field write as above. The fragment's private-message option needs this value to
   * choose its target activity class.
   */
  public static void injectChatNavigator(SponsoredPostOptionsDialogFragment instance,
      ChatNavigator chatNavigator) {
    instance.chatNavigator = chatNavigator;
  }

  /**
   * Same direct field write. The fragment's "about sponsored posts" option calls this browser to
   * open the help article.
   */
  public static void injectBrowser(SponsoredPostOptionsDialogFragment instance, Browser browser) {
    instance.browser = browser;
  }
}
