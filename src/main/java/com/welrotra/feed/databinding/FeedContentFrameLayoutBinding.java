/*
 * Wraps the feed_content_frame_layout root, a single FrameLayout, in a typed holder. inflate
 * builds the tree and passes the root to bind, which needs no child lookups at all.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class FeedContentFrameLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView, exposed under its own name.
   */
  @NonNull
  public final FrameLayout feedContentFrame;

  private FeedContentFrameLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout feedContentFrame) {
    this.rootView = rootView;
    this.feedContentFrame = feedContentFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedContentFrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedContentFrameLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feed_content_frame_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedContentFrameLayoutBinding bind(@NonNull View rootView) {
    // bind has no lookup that would fail first, so it checks for null itself: a null root gives a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    FrameLayout feedContentFrame = (FrameLayout) rootView;

    return new FeedContentFrameLayoutBinding((FrameLayout) rootView, feedContentFrame);
  }
}
