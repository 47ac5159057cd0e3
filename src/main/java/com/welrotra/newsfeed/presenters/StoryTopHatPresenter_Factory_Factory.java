/*
 * Builds StoryTopHatPresenter.Factory objects for dependency injection from a deep-link navigator
 * and a standard action handler. Both come from providers, and get reads them again on every call.
 * The static newInstance builds the same object directly from ready values.
 */
package com.welrotra.newsfeed.presenters;

import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.newsfeed.StandardActionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoryTopHatPresenter_Factory_Factory
    implements Factory<StoryTopHatPresenter.Factory> {
  private final Provider<DeeplinkNavigator> deeplinkNavigatorProvider;

  private final Provider<StandardActionHandler> standardActionHandlerProvider;

  public StoryTopHatPresenter_Factory_Factory(
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<StandardActionHandler> standardActionHandlerProvider) {
    this.deeplinkNavigatorProvider = deeplinkNavigatorProvider;
    this.standardActionHandlerProvider = standardActionHandlerProvider;
  }

  @Override
  public StoryTopHatPresenter.Factory get() {
    // Each call reads both providers and returns a new Factory, so any sharing of instances
    // depends on those providers.
    return newInstance(deeplinkNavigatorProvider.get(), standardActionHandlerProvider.get());
  }

  public static StoryTopHatPresenter_Factory_Factory create(
      Provider<DeeplinkNavigator> deeplinkNavigatorProvider,
      Provider<StandardActionHandler> standardActionHandlerProvider) {
    return new StoryTopHatPresenter_Factory_Factory(deeplinkNavigatorProvider, standardActionHandlerProvider);
  }

  /**
   * Builds a Factory directly from the two values, without going through any provider.
   */
  public static StoryTopHatPresenter.Factory newInstance(DeeplinkNavigator deeplinkNavigator,
      StandardActionHandler standardActionHandler) {
    return new StoryTopHatPresenter.Factory(deeplinkNavigator, standardActionHandler);
  }
}
