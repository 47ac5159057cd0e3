/*
 * Gives typed access to the layout_autocomplete_section layout, a ConstraintLayout root holding
 * one EpoxyRecyclerView, predictedKeyword. inflate creates the layout and bind looks up that
 * single view. The binding is constructed only when the view is found; otherwise bind throws a
 * NullPointerException with its resource name.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.classifieds.R;

public final class LayoutAutocompleteSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView predictedKeyword;

  private LayoutAutocompleteSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView predictedKeyword) {
    this.rootView = rootView;
    this.predictedKeyword = predictedKeyword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAutocompleteSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAutocompleteSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent, while the
    // inflater still returns the root itself.
    View root = inflater.inflate(R.layout.layout_autocomplete_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAutocompleteSectionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that is reported.
    int id;
    // predicted_keyword is the sole required view, so it is always the one reported.
    missingId: {
      id = R.id.predicted_keyword;
      EpoxyRecyclerView predictedKeyword = rootView.findViewById(id);
      if (predictedKeyword == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutAutocompleteSectionBinding((ConstraintLayout) rootView, predictedKeyword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
