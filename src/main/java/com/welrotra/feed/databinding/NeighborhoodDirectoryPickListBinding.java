/*
 * Binds the neighborhood_directory_pick_list layout, whose root is a FrameLayout, and exposes its
 * seven child views as final fields. inflate creates the layout and calls bind, and bind can also
 * be used on an existing view tree. bind finds each child by id in a fixed order and throws on the
 * first one that is missing, so a returned binding never holds a null field.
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

import com.welrotra.blocks.buttons.Button;
import com.welrotra.feed.R;

public final class NeighborhoodDirectoryPickListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This Button is the com.welrotra.blocks class, not android.widget.Button, and the layout must
   * declare that class for this id.
   */
  @NonNull
  public final Button buttonSearch;

  @NonNull
  public final EditText editTextSearch;

  @NonNull
  public final FrameLayout frameLayoutLoading;

  @NonNull
  public final LinearLayout linearLayoutControls;

  @NonNull
  public final ListView list;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final TextView textViewPageTitle;

  /**
   * Private so that instances come only from bind, with every argument already checked for null.
   */
  private NeighborhoodDirectoryPickListBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonSearch, @NonNull EditText editTextSearch,
      @NonNull FrameLayout frameLayoutLoading, @NonNull LinearLayout linearLayoutControls,
      @NonNull ListView list, @NonNull ProgressBar progressBarLoading,
      @NonNull TextView textViewPageTitle) {
    this.rootView = rootView;
    this.buttonSearch = buttonSearch;
    this.editTextSearch = editTextSearch;
    this.frameLayoutLoading = frameLayoutLoading;
    this.linearLayoutControls = linearLayoutControls;
    this.list = list;
    this.progressBarLoading = progressBarLoading;
    this.textViewPageTitle = textViewPageTitle;
  }

  /**
   * Returns the root typed as FrameLayout; it is the same object as getRoot.
   */
  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static NeighborhoodDirectoryPickListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeighborhoodDirectoryPickListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the parent only shapes the root's layout params; adding the root
    // to the parent is done separately below.
    View root = inflater.inflate(R.layout.neighborhood_directory_pick_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeighborhoodDirectoryPickListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // buttonSearch is checked first, so a layout missing it and any later view reports
      // buttonSearch in the exception.
      id = R.id.buttonSearch;
      Button buttonSearch = rootView.findViewById(id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.editTextSearch;
      EditText editTextSearch = rootView.findViewById(id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.frameLayoutLoading;
      FrameLayout frameLayoutLoading = rootView.findViewById(id);
      if (frameLayoutLoading == null) {
        break missingId;
      }

      id = R.id.linearLayoutControls;
      LinearLayout linearLayoutControls = rootView.findViewById(id);
      if (linearLayoutControls == null) {
        break missingId;
      }

      // The list sits under the platform id android.R.id.list, so the layout must use
      // @android:id/list for it.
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

      id = R.id.textViewPageTitle;
      TextView textViewPageTitle = rootView.findViewById(id);
      if (textViewPageTitle == null) {
        break missingId;
      }

      // The cast needs the top view of the inflated layout to be a FrameLayout; otherwise
      // ClassCastException is thrown.
      return new NeighborhoodDirectoryPickListBinding((FrameLayout) rootView, buttonSearch,
          editTextSearch, frameLayoutLoading, linearLayoutControls, list, progressBarLoading,
          textViewPageTitle);
    }
    // id still holds the value set just before the failing lookup, and getResourceName renders it
    // as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
