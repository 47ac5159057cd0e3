/*
 * Produces a new MenuItemPresenter on each get by resolving the standard action handler provider
 * and passing the result to the presenter's constructor. create wraps a provider in a fresh
 * factory, and newInstance builds a presenter from a handler with no provider involved.
 */
package com.welrotra.newsfeed.presenters;

import com.welrotra.newsfeed.StandardActionHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuItemPresenter_Factory implements Factory<MenuItemPresenter> {
  private final Provider<StandardActionHandler> standardActionHandlerProvider;

  public MenuItemPresenter_Factory(
      Provider<StandardActionHandler> standardActionHandlerProvider) {
    this.standardActionHandlerProvider = standardActionHandlerProvider;
  }

  /**
   * Each call queries the provider again, so presenters share a handler only if that binding
   * returns the same object.
   */
  @Override
  public MenuItemPresenter get() {
    return newInstance(standardActionHandlerProvider.get());
  }

  public static MenuItemPresenter_Factory create(
      Provider<StandardActionHandler> standardActionHandlerProvider) {
    return new MenuItemPresenter_Factory(standardActionHandlerProvider);
  }

  public static MenuItemPresenter newInstance(StandardActionHandler standardActionHandler) {
    return new MenuItemPresenter(standardActionHandler);
  }
}
