/*
 * Holds references to the views of one business search row: name and address text, a progress bar
 * and the row itself. Either inflate overload builds the row and hands it to bind. bind finds each
 * child by id in order and throws naming the first one missing. The root must be a LinearLayout,
 * and it is exposed both through getRoot and as businessItem.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class ContentSearchBusinessRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView businessAddress;

  /**
   * Same object as getRoot, assigned by a cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout businessItem;

  @NonNull
  public final TextView businessName;

  @NonNull
  public final ProgressBar progressBar;

  private ContentSearchBusinessRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView businessAddress, @NonNull LinearLayout businessItem,
      @NonNull TextView businessName, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.businessAddress = businessAddress;
    this.businessItem = businessItem;
    this.businessName = businessName;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSearchBusinessRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent because addView is called on it directly.
   * Inflating against the parent without attaching still gives the root layout params suited to
   * that parent.
   */
  @NonNull
  public static ContentSearchBusinessRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_search_business_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSearchBusinessRecyclerItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.businessAddress;
      TextView businessAddress = rootView.findViewById(id);
      if (businessAddress == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than with the
      // missing-id exception.
      LinearLayout businessItem = (LinearLayout) rootView;

      id = R.id.businessName;
      TextView businessName = rootView.findViewById(id);
      if (businessName == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new ContentSearchBusinessRecyclerItemBinding((LinearLayout) rootView, businessAddress,
          businessItem, businessName, progressBar);
    }
    // If both businessName and progressBar were absent, the message names businessName because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
