/*
 * Builds StandardActionHandler instances for Dagger from seven injected providers. The constructor
 * and create only store them. Each get() call resolves all seven in turn and passes the values to
 * newInstance, which calls the StandardActionHandler constructor, so every call yields a new
 * handler.
 */
package com.welrotra.newsfeed;

import android.content.Context;

import com.welrotra.analytic.ModerationTracking;
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.navigation.VerificationNavigator;
import com.welrotra.newsfeed.tracking.StandardActionTracking;
import com.welrotra.promos.repository.PromoRepository;
import com.welrotra.web.Browser;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StandardActionHandler_Factory implements Factory<StandardActionHandler> {
  private final Provider<PromoRepository> promoRepositoryProvider;

  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private final Provider<Browser> browserProvider;

  private final Provider<Context> contextProvider;

  private final Provider<StandardActionTracking> standardTrackingProvider;

  private final Provider<ModerationTracking> moderationTrackingProvider;

  private final Provider<VerificationNavigator> verificationNavigatorProvider;

  /**
   * The providers are kept unresolved and unchecked. A null provider fails with a
   * NullPointerException only when get() reaches it.
   */
  public StandardActionHandler_Factory(Provider<PromoRepository> promoRepositoryProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider, Provider<Browser> browserProvider,
      Provider<Context> contextProvider,
      Provider<StandardActionTracking> standardTrackingProvider,
      Provider<ModerationTracking> moderationTrackingProvider,
      Provider<VerificationNavigator> verificationNavigatorProvider) {
    this.promoRepositoryProvider = promoRepositoryProvider;
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.browserProvider = browserProvider;
    this.contextProvider = contextProvider;
    this.standardTrackingProvider = standardTrackingProvider;
    this.moderationTrackingProvider = moderationTrackingProvider;
    this.verificationNavigatorProvider = verificationNavigatorProvider;
  }

  @Override
  public StandardActionHandler get() {
    // Arguments are evaluated left to right, so the providers run from promoRepositoryProvider to
    // verificationNavigatorProvider. If one throws, the later ones are not called and no handler
    // is built. The handler receives whatever Context contextProvider returns at the moment of
    // this call.
    return newInstance(promoRepositoryProvider.get(), deeplinkNavigatorProvider.get(), browserProvider.get(), contextProvider.get(), standardTrackingProvider.get(), moderationTrackingProvider.get(), verificationNavigatorProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameters in the same order; each call
   * returns a new factory.
   */
  public static StandardActionHandler_Factory create(
      Provider<PromoRepository> promoRepositoryProvider,
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider, Provider<Browser> browserProvider,
      Provider<Context> contextProvider,
      Provider<StandardActionTracking> standardTrackingProvider,
      Provider<ModerationTracking> moderationTrackingProvider,
      Provider<VerificationNavigator> verificationNavigatorProvider) {
    return new StandardActionHandler_Factory(promoRepositoryProvider, deeplinkNavigatorProvider, browserProvider, contextProvider, standardTrackingProvider, moderationTrackingProvider, verificationNavigatorProvider);
  }

  /**
   * Builds a handler directly from ready instances, passing them by position in the
   * StandardActionHandler constructor order. A new dependency must therefore be added at the same
   * position here, in get(), in create and in the constructor.
   */
  public static StandardActionHandler newInstance(PromoRepository promoRepository,
      DeeplinkNavigator deeplinkNavigator, Browser browser, Context context,
      StandardActionTracking standardTracking, ModerationTracking moderationTracking,
      VerificationNavigator verificationNavigator) {
    return new StandardActionHandler(promoRepository, deeplinkNavigator, browser, context, standardTracking, moderationTracking, verificationNavigator);
  }
}
