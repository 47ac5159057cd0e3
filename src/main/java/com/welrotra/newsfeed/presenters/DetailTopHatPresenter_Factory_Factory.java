/*
 * Supplies DetailTopHatPresenter.Factory objects to Dagger by resolving a deep link navigator and
 * a standard action handler from providers and handing both to the Factory constructor. create
 * wraps the two providers in a new instance of this class.
 */
package com.welrotra.newsfeed.presenters;

import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.newsfeed.StandardActionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailTopHatPresenter_Factory_Factory implements Factory<DetailTopHatPresenter.Factory> {
  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private final Provider<StandardActionHandler> standardActionHandlerProvider;

  public DetailTopHatPresenter_Factory_Factory(
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<StandardActionHandler> standardActionHandlerProvider) {
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.standardActionHandlerProvider = standardActionHandlerProvider;
  }

  /**
   * No caching happens here; each call resolves both providers again and constructs a separate
   * Factory through newInstance.
   */
  @Override
  public DetailTopHatPresenter.Factory get() {
    return newInstance(deeplinkNavigatorProvider.get(), standardActionHandlerProvider.get());
  }

  public static DetailTopHatPresenter_Factory_Factory create(
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<StandardActionHandler> standardActionHandlerProvider) {
    return new DetailTopHatPresenter_Factory_Factory(deeplinkNavigatorProvider, standardActionHandlerProvider);
  }

  /**
   * The navigator must come first and the action handler second, matching the Factory constructor;
   * values are passed through without checks.
   */
  public static DetailTopHatPresenter.Factory newInstance(DeeplinkNavigator deeplinkNavigator,
      StandardActionHandler standardActionHandler) {
    return new DetailTopHatPresenter.Factory(deeplinkNavigator, standardActionHandler);
  }
}
