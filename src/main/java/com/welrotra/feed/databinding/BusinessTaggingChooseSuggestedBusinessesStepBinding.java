/*
 * Wraps the layout for the suggested-businesses step, which has a FrameLayout root, and exposes
 * its views as typed fields. Both inflate overloads end in bind, and bind finds each required view
 * under the given root. The first view that is absent stops the search and raises a
 * NullPointerException naming its id, so a returned binding always has all six public view fields
 * set.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;
import com.welrotra.view.compound.NDBannerIconText;

public final class BusinessTaggingChooseSuggestedBusinessesStepBinding implements ViewBinding {
  /**
   * Holds the same object as chooseSuggestedBusinessesContainer, because bind passes the cast root
   * for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout businessSuggestionsResults;

  @NonNull
  public final LinearLayout businessSuggestionsResultsContainer;

  @NonNull
  public final FrameLayout chooseSuggestedBusinessesContainer;

  @NonNull
  public final NDBannerIconText headerBannerText;

  @NonNull
  public final LinearLayout hidingTitle;

  @NonNull
  public final ProgressBar initialProgressBar;

  private BusinessTaggingChooseSuggestedBusinessesStepBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout businessSuggestionsResults,
      @NonNull LinearLayout businessSuggestionsResultsContainer,
      @NonNull FrameLayout chooseSuggestedBusinessesContainer,
      @NonNull NDBannerIconText headerBannerText, @NonNull LinearLayout hidingTitle,
      @NonNull ProgressBar initialProgressBar) {
    this.rootView = rootView;
    this.businessSuggestionsResults = businessSuggestionsResults;
    this.businessSuggestionsResultsContainer = businessSuggestionsResultsContainer;
    this.chooseSuggestedBusinessesContainer = chooseSuggestedBusinessesContainer;
    this.headerBannerText = headerBannerText;
    this.hidingTitle = hidingTitle;
    this.initialProgressBar = initialProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessTaggingChooseSuggestedBusinessesStepBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessTaggingChooseSuggestedBusinessesStepBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView below, so bind
    // always receives the layout's root and never the parent.
    View root = inflater.inflate(R.layout.business_tagging_choose_suggested_businesses_step, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessTaggingChooseSuggestedBusinessesStepBinding bind(@NonNull View rootView) {
    // Tracks the id being searched for, so a break leaves it naming the missing view for the
    // message after the block.
    int id;
    // Lookups stop at the first null in field order. If hidingTitle and initialProgressBar were
    // both missing, only hidingTitle would be reported.
    missingId: {
      id = R.id.businessSuggestionsResults;
      LinearLayout businessSuggestionsResults = rootView.findViewById(id);
      if (businessSuggestionsResults == null) {
        break missingId;
      }

      id = R.id.businessSuggestionsResultsContainer;
      LinearLayout businessSuggestionsResultsContainer = rootView.findViewById(id);
      if (businessSuggestionsResultsContainer == null) {
        break missingId;
      }

      // The container is the root itself, taken by a cast rather than a lookup. A non-FrameLayout
      // root fails here with ClassCastException.
      FrameLayout chooseSuggestedBusinessesContainer = (FrameLayout) rootView;

      id = R.id.headerBannerText;
      NDBannerIconText headerBannerText = rootView.findViewById(id);
      if (headerBannerText == null) {
        break missingId;
      }

      id = R.id.hidingTitle;
      LinearLayout hidingTitle = rootView.findViewById(id);
      if (hidingTitle == null) {
        break missingId;
      }

      id = R.id.initialProgressBar;
      ProgressBar initialProgressBar = rootView.findViewById(id);
      if (initialProgressBar == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded.
      return new BusinessTaggingChooseSuggestedBusinessesStepBinding((FrameLayout) rootView,
          businessSuggestionsResults, businessSuggestionsResultsContainer,
          chooseSuggestedBusinessesContainer, headerBannerText, hidingTitle, initialProgressBar);
    }
    // Converts the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
