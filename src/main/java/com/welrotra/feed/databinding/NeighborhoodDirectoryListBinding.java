/*
 * Wraps the views of the neighborhood_directory_list layout in one object with a typed, final
 * field per view, so callers reach them without their own findViewById calls. Callers get an
 * instance from inflate, which builds the layout and hands its root to bind, or from bind alone on
 * a view tree they already hold. bind looks up all eight child views by id and throws as soon as
 * one is absent, so every public field of a returned binding is set once and is never null.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;
import com.welrotra.view.NDSwipeRefreshLayout;

public final class NeighborhoodDirectoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutLoading;

  @NonNull
  public final LinearLayout linearLayoutAddressNotification;

  @NonNull
  public final LinearLayout linearLayoutControls;

  @NonNull
  public final ListView list;

  @NonNull
  public final EditText neighborSearchbar;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final NDSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewChangeSettings;

  /**
   * Private so that bind is the only way to build an instance, which keeps the non-null guarantee
   * on every field.
   */
  private NeighborhoodDirectoryListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutLoading,
      @NonNull LinearLayout linearLayoutAddressNotification,
      @NonNull LinearLayout linearLayoutControls, @NonNull ListView list,
      @NonNull EditText neighborSearchbar, @NonNull ProgressBar progressBarLoading,
      @NonNull NDSwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView textViewChangeSettings) {
    this.rootView = rootView;
    this.frameLayoutLoading = frameLayoutLoading;
    this.linearLayoutAddressNotification = linearLayoutAddressNotification;
    this.linearLayoutControls = linearLayoutControls;
    this.list = list;
    this.neighborSearchbar = neighborSearchbar;
    this.progressBarLoading = progressBarLoading;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewChangeSettings = textViewChangeSettings;
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout so callers need no cast.
   */
  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with no parent and no attaching; with no parent, LayoutInflater has
   * nothing to build layout params from, so the root's layout_ attributes are not applied.
   */
  @NonNull
  public static NeighborhoodDirectoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeighborhoodDirectoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: the parent is passed only so LayoutInflater can turn the root's
    // layout_ attributes into matching layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.neighborhood_directory_list, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeighborhoodDirectoryListBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // view was not found.
    int id;
    // Each lookup sets id first and then breaks out on null; the checks run in field order, so
    // when several views are missing only the first is reported, e.g. a layout lacking both
    // progressBarLoading and swipeRefreshLayout reports progressBarLoading.
    missingId: {
      id = R.id.frameLayoutLoading;
      FrameLayout frameLayoutLoading = rootView.findViewById(id);
      if (frameLayoutLoading == null) {
        break missingId;
      }

      id = R.id.linearLayoutAddressNotification;
      LinearLayout linearLayoutAddressNotification = rootView.findViewById(id);
      if (linearLayoutAddressNotification == null) {
        break missingId;
      }

      id = R.id.linearLayoutControls;
      LinearLayout linearLayoutControls = rootView.findViewById(id);
      if (linearLayoutControls == null) {
        break missingId;
      }

      // The list uses the platform id android.R.id.list rather than an app id, so the layout must
      // declare it as @android:id/list.
      id = android.R.id.list;
      ListView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.neighborSearchbar;
      EditText neighborSearchbar = rootView.findViewById(id);
      if (neighborSearchbar == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = rootView.findViewById(id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      NDSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textViewChangeSettings;
      TextView textViewChangeSettings = rootView.findViewById(id);
      if (textViewChangeSettings == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the root itself to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new NeighborhoodDirectoryListBinding((LinearLayout) rootView, frameLayoutLoading,
          linearLayoutAddressNotification, linearLayoutControls, list, neighborSearchbar,
          progressBarLoading, swipeRefreshLayout, textViewChangeSettings);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, e.g.
    // android:id/list for the list, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
