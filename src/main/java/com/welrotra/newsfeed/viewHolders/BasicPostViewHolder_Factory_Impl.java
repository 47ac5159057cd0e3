/*
 * Implements BasicPostViewHolder.Factory by forwarding create() to a BasicPostViewHolder_Factory,
 * which adds the graph-supplied dependencies around the ten per-item arguments. The static
 * create() wraps one new instance in InstanceFactory, so the Provider it returns hands back that
 * same object on every get().
 */
package com.welrotra.newsfeed.viewHolders;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.welrotra.adapter.FeedModelRemover;
import com.welrotra.adapter.OnActionListener;
import com.welrotra.feedmodel.FeedContentId;
import com.uber.autodispose.ScopeProvider;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BasicPostViewHolder_Factory_Impl implements BasicPostViewHolder.Factory {
  private final BasicPostViewHolder_Factory delegateFactory;

  /**
   * Package-private, so code outside this package obtains one through the static create().
   */
  BasicPostViewHolder_Factory_Impl(BasicPostViewHolder_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BasicPostViewHolder create(View itemView, FragmentManager fragmentManager,
      OnActionListener actionListener, Lifecycle lifecycle, FeedModelRemover feedModelRemover,
      boolean isForDetail, boolean isModerationToolMode, ScopeProvider scopeProvider,
      FeedContentId feedContextId, boolean isForRepost) {
    // Passes all ten arguments through unchanged and in the same order as get() declares them,
    // including the three boolean flags, whose order the compiler cannot check.
    return delegateFactory.get(itemView, fragmentManager, actionListener, lifecycle, feedModelRemover, isForDetail, isModerationToolMode, scopeProvider, feedContextId, isForRepost);
  }

  /**
   * Each call makes a new wrapper around the given delegate.
   */
  public static Provider<BasicPostViewHolder.Factory> create(BasicPostViewHolder_Factory delegateFactory) {
    return InstanceFactory.create(new BasicPostViewHolder_Factory_Impl(delegateFactory));
  }
}
