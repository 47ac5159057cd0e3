/*
 * Creates FeedController instances for Dagger injection, each built around a CommentItemController
 * taken from a provider at the moment get is called; create builds the factory from that provider
 * and newInstance constructs a controller from a ready CommentItemController.
 */
package com.welrotra.newsfeed.model.epoxy;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedController_Factory implements Factory<FeedController> {
  private final Provider<CommentItemController> commentItemControllerProvider;

  public FeedController_Factory(Provider<CommentItemController> commentItemControllerProvider) {
    this.commentItemControllerProvider = commentItemControllerProvider;
  }

  @Override
  public FeedController get() {
    return newInstance(commentItemControllerProvider.get());
  }

  public static FeedController_Factory create(
      Provider<CommentItemController> commentItemControllerProvider) {
    return new FeedController_Factory(commentItemControllerProvider);
  }

  public static FeedController newInstance(CommentItemController commentItemController) {
    return new FeedController(commentItemController);
  }
}
