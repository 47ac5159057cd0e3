/*
 * Supplies a VerificationBottomsheet that needs three collaborators: a ContentStore, a
 * VerificationNavigator and a Tracking. The constructor only stores the three providers. get
 * resolves them when it is called and passes them, in that order, to the static
 * verificationBottomsheet. That method delegates to the CommonApplicationModule singleton and
 * rejects a null result.
 */
package com.welrotra.inject;

import com.welrotra.analytic.Tracking;
import com.welrotra.navigation.VerificationNavigator;
import com.welrotra.store.ContentStore;
import com.welrotra.unverifiedFeed.VerificationBottomsheet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonApplicationModule_VerificationBottomsheetFactory implements Factory<VerificationBottomsheet> {
  private final Provider<ContentStore> contentStoreProvider;

  private final Provider<VerificationNavigator> verificationNavigatorProvider;

  private final Provider<Tracking> trackingProvider;

  public CommonApplicationModule_VerificationBottomsheetFactory(
      Provider<ContentStore> contentStoreProvider,
      Provider<VerificationNavigator> verificationNavigatorProvider,
      Provider<Tracking> trackingProvider) {
    this.contentStoreProvider = contentStoreProvider;
    this.verificationNavigatorProvider = verificationNavigatorProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public VerificationBottomsheet get() {
    // Java evaluates the arguments left to right, so the content store is resolved first and
    // tracking last on every call. A failure in an earlier provider stops the later ones from
    // being asked.
    return verificationBottomsheet(contentStoreProvider.get(), verificationNavigatorProvider.get(), trackingProvider.get());
  }

  /**
   * create and the public constructor are interchangeable: both only capture the three providers,
   * and nothing is resolved until get runs.
   */
  public static CommonApplicationModule_VerificationBottomsheetFactory create(
      Provider<ContentStore> contentStoreProvider,
      Provider<VerificationNavigator> verificationNavigatorProvider,
      Provider<Tracking> trackingProvider) {
    return new CommonApplicationModule_VerificationBottomsheetFactory(contentStoreProvider, verificationNavigatorProvider, trackingProvider);
  }

  public static VerificationBottomsheet verificationBottomsheet(ContentStore contentStore,
      VerificationNavigator verificationNavigator, Tracking tracking) {
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.verificationBottomsheet(contentStore, verificationNavigator, tracking));
  }
}
