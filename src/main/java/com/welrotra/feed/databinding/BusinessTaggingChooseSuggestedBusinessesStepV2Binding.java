/*
 * Wraps the second layout for the suggested-businesses step, which has a FrameLayout root and adds
 * two included sub-layouts to the first step's views. bind finds each required view under the
 * root. For the two included views it passes the found view to that sub-layout's own bind, so
 * their inner views are resolved there and exposed through nested binding objects. The first
 * absent view ends the search with a NullPointerException naming its id.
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

public final class BusinessTaggingChooseSuggestedBusinessesStepV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout businessSuggestionsResults;

  @NonNull
  public final LinearLayout businessSuggestionsResultsContainer;

  /**
   * A nested binding rather than a view, built by BusinessTaggingBusinessItemBinding.bind on the
   * view with id business_tagging_business_item.
   */
  @NonNull
  public final BusinessTaggingBusinessItemBinding businessTaggingBusinessItem;

  /**
   * A nested binding over the included full-search row. Its own bind throws if that row lacks
   * fullSearchOptionText.
   */
  @NonNull
  public final BusinessTaggingFullSearchOptionItemBinding businessTaggingFullSearchOptionItem;

  @NonNull
  public final FrameLayout chooseSuggestedBusinessesContainer;

  @NonNull
  public final NDBannerIconText headerBannerText;

  @NonNull
  public final LinearLayout hidingTitle;

  @NonNull
  public final ProgressBar initialProgressBar;

  private BusinessTaggingChooseSuggestedBusinessesStepV2Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout businessSuggestionsResults,
      @NonNull LinearLayout businessSuggestionsResultsContainer,
      @NonNull BusinessTaggingBusinessItemBinding businessTaggingBusinessItem,
      @NonNull BusinessTaggingFullSearchOptionItemBinding businessTaggingFullSearchOptionItem,
      @NonNull FrameLayout chooseSuggestedBusinessesContainer,
      @NonNull NDBannerIconText headerBannerText, @NonNull LinearLayout hidingTitle,
      @NonNull ProgressBar initialProgressBar) {
    this.rootView = rootView;
    this.businessSuggestionsResults = businessSuggestionsResults;
    this.businessSuggestionsResultsContainer = businessSuggestionsResultsContainer;
    this.businessTaggingBusinessItem = businessTaggingBusinessItem;
    this.businessTaggingFullSearchOptionItem = businessTaggingFullSearchOptionItem;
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
  public static BusinessTaggingChooseSuggestedBusinessesStepV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessTaggingChooseSuggestedBusinessesStepV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done by addView below so that
    // bind gets the layout's root.
    View root = inflater.inflate(R.layout.business_tagging_choose_suggested_businesses_step_v2, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessTaggingChooseSuggestedBusinessesStepV2Binding bind(
      @NonNull View rootView) {
    // Tracks the id being searched for. A break leaves it naming the view that was missing.
    int id;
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

      // Only the included root is checked here. Its children are checked by the nested bind call
      // below, so an error about them comes from that call rather than from this block.
      id = R.id.business_tagging_business_item;
      View business_tagging_business_item = rootView.findViewById(id);
      if (business_tagging_business_item == null) {
        break missingId;
      }
      // This runs only after the null check above, so the nested bind always receives a real view.
      BusinessTaggingBusinessItemBinding businessTaggingBusinessItem = BusinessTaggingBusinessItemBinding.bind(business_tagging_business_item);

      id = R.id.business_tagging_full_search_option_item;
      View business_tagging_full_search_option_item = rootView.findViewById(id);
      if (business_tagging_full_search_option_item == null) {
        break missingId;
      }
      // If the included row lacks fullSearchOptionText, the NullPointerException comes from
      // BusinessTaggingFullSearchOptionItemBinding.bind and names that inner id.
      BusinessTaggingFullSearchOptionItemBinding businessTaggingFullSearchOptionItem = BusinessTaggingFullSearchOptionItemBinding.bind(business_tagging_full_search_option_item);

      // The container is the root itself, taken by a cast rather than a lookup, so a
      // non-FrameLayout root fails with ClassCastException.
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

      return new BusinessTaggingChooseSuggestedBusinessesStepV2Binding((FrameLayout) rootView,
          businessSuggestionsResults, businessSuggestionsResultsContainer, businessTaggingBusinessItem,
          businessTaggingFullSearchOptionItem, chooseSuggestedBusinessesContainer, headerBannerText,
          hidingTitle, initialProgressBar);
    }
    // Converts the id of the first missing view into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
