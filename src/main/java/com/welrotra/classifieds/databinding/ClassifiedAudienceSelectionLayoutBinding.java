/*
 * Binds the audience selection layout, whose scrolling root holds three AudienceSelectionView
 * options. The inflate overloads inflate the layout detached, add it to a parent on request and
 * pass the root to bind. bind looks up each option by id in the order broad, nearby, neighborhood.
 * If any lookup fails, bind reports the first missing id by name instead of returning a partly
 * filled holder.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;
import com.welrotra.classifieds.postClassified.chooseAudience.view.AudienceSelectionView;

public final class ClassifiedAudienceSelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AudienceSelectionView broadLocalAreaOption;

  @NonNull
  public final AudienceSelectionView nearByAreaOption;

  @NonNull
  public final AudienceSelectionView neighborhoodOption;

  private ClassifiedAudienceSelectionLayoutBinding(@NonNull NestedScrollView rootView,
      @NonNull AudienceSelectionView broadLocalAreaOption,
      @NonNull AudienceSelectionView nearByAreaOption,
      @NonNull AudienceSelectionView neighborhoodOption) {
    this.rootView = rootView;
    this.broadLocalAreaOption = broadLocalAreaOption;
    this.nearByAreaOption = nearByAreaOption;
    this.neighborhoodOption = neighborhoodOption;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifiedAudienceSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedAudienceSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means root is the NestedScrollView itself, which bind
    // needs for its cast. With true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.classified_audience_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedAudienceSelectionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out of this block leaves it pointing at the
    // option that was not found.
    missingId: {
      id = R.id.broadLocalAreaOption;
      AudienceSelectionView broadLocalAreaOption = rootView.findViewById(id);
      if (broadLocalAreaOption == null) {
        break missingId;
      }

      id = R.id.nearByAreaOption;
      AudienceSelectionView nearByAreaOption = rootView.findViewById(id);
      if (nearByAreaOption == null) {
        break missingId;
      }

      id = R.id.neighborhoodOption;
      AudienceSelectionView neighborhoodOption = rootView.findViewById(id);
      if (neighborhoodOption == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new ClassifiedAudienceSelectionLayoutBinding((NestedScrollView) rootView,
          broadLocalAreaOption, nearByAreaOption, neighborhoodOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
