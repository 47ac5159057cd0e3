/*
 * Holds the root frame of the category menu layout together with its filter image and inner frame,
 * so callers read fields instead of repeating view lookups. Both inflate overloads end in bind,
 * which checks each required child by id and either builds the holder or throws, naming the first
 * missing id.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

public final class ActionClassifiedCategoryMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView categoryFilter;

  @NonNull
  public final FrameLayout listingActionCategory;

  private ActionClassifiedCategoryMenuBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView categoryFilter, @NonNull FrameLayout listingActionCategory) {
    this.rootView = rootView;
    this.categoryFilter = categoryFilter;
    this.listingActionCategory = listingActionCategory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionClassifiedCategoryMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionClassifiedCategoryMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below, so root is the
    // layout's own root. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.action_classified_category_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionClassifiedCategoryMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.category_filter;
      ImageView categoryFilter = rootView.findViewById(id);
      if (categoryFilter == null) {
        break missingId;
      }

      id = R.id.listing_action_category;
      FrameLayout listingActionCategory = rootView.findViewById(id);
      if (listingActionCategory == null) {
        break missingId;
      }

      return new ActionClassifiedCategoryMenuBinding((FrameLayout) rootView, categoryFilter,
          listingActionCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
