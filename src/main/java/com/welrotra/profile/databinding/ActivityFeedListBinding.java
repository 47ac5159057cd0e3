/*
 * Inflates activity_feed_list and exposes its loading frame, list and loading progress bar as
 * final fields beside the LinearLayout root. The inflate overloads build the view tree and hand it
 * to bind. bind searches the tree for each required child in a fixed order and throws if any is
 * absent.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.profile.R;

public final class ActivityFeedListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutLoading;

  @NonNull
  public final ListView list;

  @NonNull
  public final ProgressBar progressBarLoading;

  private ActivityFeedListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutLoading, @NonNull ListView list,
      @NonNull ProgressBar progressBarLoading) {
    this.rootView = rootView;
    this.frameLayoutLoading = frameLayoutLoading;
    this.list = list;
    this.progressBarLoading = progressBarLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params and attaches afterwards when asked. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_feed_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so breaking out of this labeled block leaves id naming the
    // first child not found. Children after that one are never searched.
    missingId: {
      id = R.id.frameLayoutLoading;
      FrameLayout frameLayoutLoading = rootView.findViewById(id);
      if (frameLayoutLoading == null) {
        break missingId;
      }

      // This child is found by the platform ID android.R.id.list, not by an ID from this module's
      // R class.
      id = android.R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = rootView.findViewById(id);
      if (progressBarLoading == null) {
        break missingId;
      }

      return new ActivityFeedListBinding((LinearLayout) rootView, frameLayoutLoading, list,
          progressBarLoading);
    }
    // Turns the numeric ID into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
