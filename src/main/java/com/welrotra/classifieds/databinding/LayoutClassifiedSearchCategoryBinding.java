/*
 * Binds a search category row: a ConstraintLayout root holding a text label and an icon. inflate
 * creates the row from its layout resource and passes it to bind, which finds the label first and
 * then the icon. It constructs the binding only when both exist and otherwise throws naming the
 * first absent id.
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

public final class LayoutClassifiedSearchCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as an AppCompat type, so a plain view of another class at this id fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final AppCompatTextView categoryLabel;

  @NonNull
  public final AppCompatImageView icon;

  private LayoutClassifiedSearchCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView categoryLabel, @NonNull AppCompatImageView icon) {
    this.rootView = rootView;
    this.categoryLabel = categoryLabel;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifiedSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached row with no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifiedSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false keeps parent's layout params on the row while attaching
    // stays optional.
    View root = inflater.inflate(R.layout.layout_classified_search_category, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifiedSearchCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If both children are missing the message names category_label, because it is checked before
    // icon.
    missingId: {
      id = R.id.category_label;
      AppCompatTextView categoryLabel = rootView.findViewById(id);
      if (categoryLabel == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Requires the passed root to be a ConstraintLayout, otherwise ClassCastException.
      return new LayoutClassifiedSearchCategoryBinding((ConstraintLayout) rootView, categoryLabel,
          icon);
    }
    // The id still set at the break picks which name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
