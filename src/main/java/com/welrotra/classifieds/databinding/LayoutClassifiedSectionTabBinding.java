/*
 * Binds a section tab strip with three checkable text views, categories, forSale and free, under a
 * ConstraintLayout root. inflate builds the strip from its layout resource and hands it to bind.
 * bind finds the three views in that order and constructs the binding only when all are present.
 * The first absent one is named in a NullPointerException.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

public final class LayoutClassifiedSectionTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * AppCompatCheckedTextView, so each tab carries a checked state as well as text.
   */
  @NonNull
  public final AppCompatCheckedTextView categories;

  @NonNull
  public final AppCompatCheckedTextView forSale;

  @NonNull
  public final AppCompatCheckedTextView free;

  private LayoutClassifiedSectionTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckedTextView categories, @NonNull AppCompatCheckedTextView forSale,
      @NonNull AppCompatCheckedTextView free) {
    this.rootView = rootView;
    this.categories = categories;
    this.forSale = forSale;
    this.free = free;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifiedSectionTabBinding inflate(@NonNull LayoutInflater inflater) {
    // The strip comes back unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifiedSectionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false lets it supply layout params while attaching stays optional.
    View root = inflater.inflate(R.layout.layout_classified_section_tab, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifiedSectionTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run categories, for_sale, then free, so if for_sale and free are both missing, id is
    // R.id.for_sale at the break and for_sale is reported.
    missingId: {
      id = R.id.categories;
      AppCompatCheckedTextView categories = rootView.findViewById(id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.for_sale;
      AppCompatCheckedTextView forSale = rootView.findViewById(id);
      if (forSale == null) {
        break missingId;
      }

      id = R.id.free;
      AppCompatCheckedTextView free = rootView.findViewById(id);
      if (free == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a ConstraintLayout.
      return new LayoutClassifiedSectionTabBinding((ConstraintLayout) rootView, categories, forSale,
          free);
    }
    // Turns the id still set at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
