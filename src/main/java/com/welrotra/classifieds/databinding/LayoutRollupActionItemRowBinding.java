/*
 * Wraps one inflated row layout, a constraint layout holding two image views and a text view, and
 * gives callers direct references to those children so they need no lookups of their own. Both
 * inflate overloads end in bind, which resolves each child by id once and builds the holder with
 * final fields. getRoot then returns the same root view for the holder's whole life.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

public final class LayoutRollupActionItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView topLeftIcon;

  @NonNull
  public final AppCompatImageView topRightIcon;

  @NonNull
  public final AppCompatTextView topText;

  private LayoutRollupActionItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView topLeftIcon, @NonNull AppCompatImageView topRightIcon,
      @NonNull AppCompatTextView topText) {
    this.rootView = rootView;
    this.topLeftIcon = topLeftIcon;
    this.topRightIcon = topRightIcon;
    this.topText = topText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRollupActionItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRollupActionItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but always false lets the inflater size the root with the parent's layout
    // params without attaching it. Attachment happens only below, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_rollup_action_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRollupActionItemRowBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.top_left_icon;
      AppCompatImageView topLeftIcon = rootView.findViewById(id);
      if (topLeftIcon == null) {
        break missingId;
      }

      id = R.id.top_right_icon;
      AppCompatImageView topRightIcon = rootView.findViewById(id);
      if (topRightIcon == null) {
        break missingId;
      }

      id = R.id.top_text;
      AppCompatTextView topText = rootView.findViewById(id);
      if (topText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new LayoutRollupActionItemRowBinding((ConstraintLayout) rootView, topLeftIcon,
          topRightIcon, topText);
    }
    // Reached only through a break, so id holds the lookup that failed. For example, if the left
    // icon is found but the right one is not, the message names top_right_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
