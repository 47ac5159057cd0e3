/*
 * Fills the injectable fields of an IntroPostFragment from five providers given at construction.
 * injectMembers takes one value from each provider in turn and writes it into the fragment. The
 * two inherited fields go through the injectors of the parent classes that declare them, and the
 * fragment's own three fields are set through the static inject methods below. Those methods can
 * also be called on their own to set a single field.
 */
package com.welrotra.intropost.ui;

import com.welrotra.analytic.Tracking;
import com.welrotra.core.mvrx.WelrotraMvRxFragment_MembersInjector;
import com.welrotra.intropost.intropostcards.IntroCardEpoxyController;
import com.welrotra.navigation.FeedNavigator;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class IntroPostFragment_MembersInjector implements MembersInjector<IntroPostFragment> {
  /**
   * Each provider is kept, not its value, so every injectMembers call asks it again and the
   * provider's scope decides whether fragments share one object.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Bus> busProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<FeedNavigator> feedNavigatorProvider;

  private final Provider<IntroCardEpoxyController> cardsEpoxyControllerProvider;

  public IntroPostFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<IntroCardEpoxyController> cardsEpoxyControllerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.busProvider = busProvider;
    this.trackingProvider = trackingProvider;
    this.feedNavigatorProvider = feedNavigatorProvider;
    this.cardsEpoxyControllerProvider = cardsEpoxyControllerProvider;
  }

  /**
   * Same as calling the constructor; each call returns a new injector and nothing is cached
   * between calls.
   */
  public static MembersInjector<IntroPostFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Bus> busProvider, Provider<Tracking> trackingProvider,
      Provider<FeedNavigator> feedNavigatorProvider,
      Provider<IntroCardEpoxyController> cardsEpoxyControllerProvider) {
    return new IntroPostFragment_MembersInjector(androidInjectorProvider, busProvider, trackingProvider, feedNavigatorProvider, cardsEpoxyControllerProvider);
  }

  @Override
  public void injectMembers(IntroPostFragment instance) {
    // The order follows the class hierarchy: the DaggerFragment field first, then the
    // WelrotraMvRxFragment bus, then this fragment's own fields, each through the injector of the
    // class that declares it.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // If any get call in this method throws, injection stops at that point: fields set above stay
    // set and the ones below keep their old values.
    WelrotraMvRxFragment_MembersInjector.injectBus(instance, busProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectFeedNavigator(instance, feedNavigatorProvider.get());
    injectCardsEpoxyController(instance, cardsEpoxyControllerProvider.get());
  }

  public static void injectTracking(IntroPostFragment instance, Tracking tracking) {
    // Writes the field directly, so the field must be reachable from this package, which means it
    // cannot be private.
    instance.tracking = tracking;
  }

  public static void injectFeedNavigator(IntroPostFragment instance, FeedNavigator feedNavigator) {
    instance.feedNavigator = feedNavigator;
  }

  public static void injectCardsEpoxyController(IntroPostFragment instance,
      IntroCardEpoxyController cardsEpoxyController) {
    instance.cardsEpoxyController = cardsEpoxyController;
  }
}
