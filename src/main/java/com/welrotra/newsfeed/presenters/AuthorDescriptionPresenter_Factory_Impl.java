/*
 * Adapts AuthorDescriptionPresenter_Factory to the AuthorDescriptionPresenter.Factory interface,
 * so callers pass only the per-presenter arguments while the injected collaborators come from the
 * wrapped factory. create forwards every argument, in the same order, to the delegate's get.
 */
package com.welrotra.newsfeed.presenters;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.adapter.FeedModelRemover;
import com.welrotra.adapter.OnCaretActionListener;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AuthorDescriptionPresenter_Factory_Impl implements AuthorDescriptionPresenter.Factory {
  private final AuthorDescriptionPresenter_Factory delegateFactory;

  AuthorDescriptionPresenter_Factory_Impl(AuthorDescriptionPresenter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Pure pass-through: the view, remover, listener, init source and four flags reach the delegate
   * in the same order as received.
   */
  @Override
  public AuthorDescriptionPresenter create(EpoxyRecyclerView epoxyRecyclerView,
      FeedModelRemover feedModelRemover, OnCaretActionListener onCaretActionListener,
      boolean forDetail, String initSource, boolean forVideo, boolean isNeighborhoodFeed,
      boolean isModerationVisible) {
    return delegateFactory.get(epoxyRecyclerView, feedModelRemover, onCaretActionListener, forDetail, initSource, forVideo, isNeighborhoodFeed, isModerationVisible);
  }

  /**
   * InstanceFactory returns the same wrapped object on every get, so one adapter is shared by all
   * lookups, while the delegate still resolves dependencies anew for each presenter it builds.
   */
  public static Provider<AuthorDescriptionPresenter.Factory> create(
      AuthorDescriptionPresenter_Factory delegateFactory) {
    return InstanceFactory.create(new AuthorDescriptionPresenter_Factory_Impl(delegateFactory));
  }
}
