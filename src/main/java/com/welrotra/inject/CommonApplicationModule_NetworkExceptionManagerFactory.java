/*
 * Builds the NetworkExceptionManager while deferring all four of its dependencies. get() wraps the
 * FeedNavigator, LobbyNavigator, VerificationNavigator and Scrubber providers with
 * DoubleCheck.lazy and hands the Lazy handles to the module's networkExceptionManager method, so
 * constructing the manager obtains none of them. Each is fetched the first time the manager calls
 * get() on its handle, and that handle then keeps returning the same object.
 */
package com.welrotra.inject;

import com.welrotra.exception.NetworkExceptionManager;
import com.welrotra.libraries.logger.scrubber.Scrubber;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.navigation.VerificationNavigator;
import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CommonApplicationModule_NetworkExceptionManagerFactory implements Factory<NetworkExceptionManager> {
  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<LobbyNavigator> lobbyNavigatorProvider;

  private final Provider<VerificationNavigator> verificationNavigatorProvider;

  private final Provider<Scrubber> scrubberProvider;

  public CommonApplicationModule_NetworkExceptionManagerFactory(Provider<FeedNavigator> feedNavigatorProvider, Provider<LobbyNavigator> lobbyNavigatorProvider, Provider<VerificationNavigator> verificationNavigatorProvider, Provider<Scrubber> scrubberProvider) {
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.lobbyNavigatorProvider = lobbyNavigatorProvider;
    this.verificationNavigatorProvider = verificationNavigatorProvider;
    this.scrubberProvider = scrubberProvider;
  }

  @Override
  public NetworkExceptionManager get() {
    // Since no provider is resolved here, a provider that throws does so later, at the first get()
    // on its Lazy, rather than from this method.
    return networkExceptionManager(DoubleCheck.lazy(feedNavigatorProvider), DoubleCheck.lazy(lobbyNavigatorProvider), DoubleCheck.lazy(verificationNavigatorProvider), DoubleCheck.lazy(scrubberProvider));
  }

  public static CommonApplicationModule_NetworkExceptionManagerFactory create(Provider<FeedNavigator> feedNavigatorProvider, Provider<LobbyNavigator> lobbyNavigatorProvider, Provider<VerificationNavigator> verificationNavigatorProvider, Provider<Scrubber> scrubberProvider) {
    return new CommonApplicationModule_NetworkExceptionManagerFactory(feedNavigatorProvider, lobbyNavigatorProvider, verificationNavigatorProvider, scrubberProvider);
  }

  // Static entry for callers that already hold Lazy handles; the module's result is checked for
  // null before it is returned.
  public static NetworkExceptionManager networkExceptionManager(Lazy<FeedNavigator> feedNavigator, Lazy<LobbyNavigator> lobbyNavigator, Lazy<VerificationNavigator> verificationNavigator, Lazy<Scrubber> scrubber) {
    return Preconditions.checkNotNullFromProvides(CommonApplicationModule.INSTANCE.networkExceptionManager(feedNavigator, lobbyNavigator, verificationNavigator, scrubber));
  }
}
