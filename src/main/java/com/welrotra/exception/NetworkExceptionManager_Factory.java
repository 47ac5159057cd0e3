/*
 * Builds NetworkExceptionManager instances whose four dependencies are wrapped as dagger Lazy
 * values. get() wraps each Provider with DoubleCheck.lazy, so no navigator or scrubber is obtained
 * until the manager first calls get() on that Lazy. After that, the same object is returned by
 * that Lazy. Each get() call makes new Lazy wrappers and a new manager, so instances share no
 * cached values through this factory.
 */
package com.welrotra.exception;

import com.welrotra.libraries.logger.scrubber.Scrubber;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.navigation.VerificationNavigator;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkExceptionManager_Factory implements Factory<NetworkExceptionManager> {
  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<LobbyNavigator> lobbyNavigatorProvider;

  private final Provider<VerificationNavigator> verificationNavigatorProvider;

  private final Provider<Scrubber> scrubberProvider;

  public NetworkExceptionManager_Factory(Provider<FeedNavigator> feedNavigatorProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider,
      Provider<VerificationNavigator> verificationNavigatorProvider,
      Provider<Scrubber> scrubberProvider) {
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.lobbyNavigatorProvider = lobbyNavigatorProvider;
    this.verificationNavigatorProvider = verificationNavigatorProvider;
    this.scrubberProvider = scrubberProvider;
  }

  @Override
  public NetworkExceptionManager get() {
    // Deferring the lookups lets construction finish without creating the navigators or the
    // scrubber up front.
    return newInstance(DoubleCheck.lazy(feedNavigatorProvider), DoubleCheck.lazy(lobbyNavigatorProvider), DoubleCheck.lazy(verificationNavigatorProvider), DoubleCheck.lazy(scrubberProvider));
  }

  public static NetworkExceptionManager_Factory create(
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<LobbyNavigator> lobbyNavigatorProvider,
      Provider<VerificationNavigator> verificationNavigatorProvider,
      Provider<Scrubber> scrubberProvider) {
    return new NetworkExceptionManager_Factory(feedNavigatorProvider, lobbyNavigatorProvider, verificationNavigatorProvider, scrubberProvider);
  }

  /**
   * Takes ready Lazy values, so callers can supply their own without Providers.
   */
  public static NetworkExceptionManager newInstance(Lazy<FeedNavigator> feedNavigator,
      Lazy<LobbyNavigator> lobbyNavigator, Lazy<VerificationNavigator> verificationNavigator,
      Lazy<Scrubber> scrubber) {
    return new NetworkExceptionManager(feedNavigator, lobbyNavigator, verificationNavigator, scrubber);
  }
}
