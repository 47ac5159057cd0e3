/*
 * Binds the four placeholder views of feed_is_loading_layout, which sit under a FrameLayout root.
 * inflate creates the tree from the layout and passes its root to bind. bind resolves action_bar,
 * author, body and photo in that order, failing on the first absent one. All four are typed only
 * as View, so callers get generic View operations unless they cast.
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

public final class FeedIsLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any widget with this id passes the lookup; no cast can fail for these
   * four fields.
   */
  @NonNull
  public final View actionBar;

  @NonNull
  public final View author;

  @NonNull
  public final View body;

  @NonNull
  public final View photo;

  private FeedIsLoadingLayoutBinding(@NonNull FrameLayout rootView, @NonNull View actionBar,
      @NonNull View author, @NonNull View body, @NonNull View photo) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.author = author;
    this.body = body;
    this.photo = photo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedIsLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedIsLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root without attaching it; the
    // addView below attaches it when requested.
    View root = inflater.inflate(R.layout.feed_is_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedIsLoadingLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    // When control leaves this block by break, id holds the id of the lookup that just returned
    // null.
    missingId: {
      id = R.id.action_bar;
      View actionBar = rootView.findViewById(id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.author;
      View author = rootView.findViewById(id);
      if (author == null) {
        break missingId;
      }

      id = R.id.body;
      View body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.photo;
      View photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      // The root is cast here; a root that is not a FrameLayout fails with ClassCastException
      // instead of the missing-view message.
      return new FeedIsLoadingLayoutBinding((FrameLayout) rootView, actionBar, author, body, photo);
    }
    // For example, if only photo is missing, the first three lookups pass, id ends as R.id.photo,
    // and the exception names the photo entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
