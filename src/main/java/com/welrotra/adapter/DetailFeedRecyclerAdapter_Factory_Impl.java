/*
 * Maps the caller-facing DetailFeedRecyclerAdapter.Factory interface onto
 * DetailFeedRecyclerAdapter_Factory. create passes the five runtime values unchanged to the
 * delegate's get, which supplies the injected dependencies. The static create wraps one such
 * object as a Provider so it can be injected.
 */
package com.welrotra.adapter;

import androidx.fragment.app.FragmentActivity;

import com.welrotra.feedmodel.FeedContentId;
import com.welrotra.newsfeed.DetailFeedViewModel;
import com.uber.autodispose.ScopeProvider;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DetailFeedRecyclerAdapter_Factory_Impl implements DetailFeedRecyclerAdapter.Factory {
  private final DetailFeedRecyclerAdapter_Factory delegateFactory;

  DetailFeedRecyclerAdapter_Factory_Impl(DetailFeedRecyclerAdapter_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DetailFeedRecyclerAdapter create(FragmentActivity activity, DetailFeedViewModel viewModel,
      boolean isModerationToolMode, ScopeProvider scopeProvider, FeedContentId feedContentId) {
    return delegateFactory.get(activity, viewModel, isModerationToolMode, scopeProvider, feedContentId);
  }

  public static Provider<DetailFeedRecyclerAdapter.Factory> create(
      DetailFeedRecyclerAdapter_Factory delegateFactory) {
    // InstanceFactory hands back this same impl object on every get, so all consumers share one
    // factory while each create call still builds a fresh adapter.
    return InstanceFactory.create(new DetailFeedRecyclerAdapter_Factory_Impl(delegateFactory));
  }
}
