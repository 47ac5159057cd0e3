/*
 * Inflates the audience-selection fragment layout and holds typed references to its apply button,
 * cancel and description texts, and Epoxy list. Both inflate paths end in bind, which looks up
 * each required child by id and throws on the first one missing, so a returned binding never has a
 * null field.
 */
package com.welrotra.recommendations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.recommendations.R;

public final class FragmentRecommendationAudienceSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentRecommendationAudienceSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyButton, @NonNull TextView cancelButton,
      @NonNull TextView description, @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.cancelButton = cancelButton;
    this.description = description;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendationAudienceSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendationAudienceSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself, which bind
    // needs; parent is still passed so the root's layout params are built for it, and attaching is
    // done below by hand.
    View root = inflater.inflate(R.layout.fragment_recommendation_audience_selection, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendationAudienceSelectionBinding bind(@NonNull View rootView) {
    // Id of the view being looked up; reported if that view is missing.
    int id;
    // A break from any failed lookup skips the constructor and falls through to the error below,
    // which uses whatever id was assigned last.
    missingId: {
      id = R.id.apply_button;
      Button applyButton = rootView.findViewById(id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentRecommendationAudienceSelectionBinding((ConstraintLayout) rootView,
          applyButton, cancelButton, description, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
