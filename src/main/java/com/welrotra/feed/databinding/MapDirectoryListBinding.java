/*
 * Gives typed access to the map_directory_list layout: a loading frame, a list and a progress bar
 * under a LinearLayout root. inflate builds the hierarchy and delegates to bind. bind resolves the
 * three children in order and throws an exception naming the first one it cannot find.
 */
package com.welrotra.feed.databinding;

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

import com.welrotra.feed.R;

public final class MapDirectoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutLoading;

  @NonNull
  public final ListView list;

  @NonNull
  public final ProgressBar progressBarLoading;

  private MapDirectoryListBinding(@NonNull LinearLayout rootView,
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
  public static MapDirectoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapDirectoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    // The inflater itself is always told not to attach.
    View root = inflater.inflate(R.layout.map_directory_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapDirectoryListBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still identifies the view that was
    // null.
    int id;
    missingId: {
      id = R.id.frameLayoutLoading;
      FrameLayout frameLayoutLoading = rootView.findViewById(id);
      if (frameLayoutLoading == null) {
        break missingId;
      }

      // The list is looked up by the platform id android.R.id.list rather than an app id. A
      // missing list is therefore reported under the android package in the exception message.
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

      // Reached only after all three lookups succeed. The cast requires the layout root to be a
      // LinearLayout.
      return new MapDirectoryListBinding((LinearLayout) rootView, frameLayoutLoading, list,
          progressBarLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
