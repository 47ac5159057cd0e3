/*
 * Wraps the item_category layout, a LinearLayout root holding a category name text view and an
 * NDImageCircle icon. inflate passes the inflated root to bind, which requires both IDs and throws
 * naming the first one that is absent.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;
import com.welrotra.core.view.image.NDImageCircle;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView categoryName;

  @NonNull
  public final NDImageCircle icon;

  /**
   * Private, so instances come only from bind, after both views are known to be non-null.
   */
  private ItemCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView categoryName, @NonNull NDImageCircle icon) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without any parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that is reported.
    int id;
    missingId: {
      // categoryName is checked before icon, so when both are missing the message names
      // categoryName.
      id = R.id.categoryName;
      AppCompatTextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.icon;
      NDImageCircle icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      return new ItemCategoryBinding((LinearLayout) rootView, categoryName, icon);
    }
    // Converted to a resource name so the exception shows the ID's name instead of an int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
