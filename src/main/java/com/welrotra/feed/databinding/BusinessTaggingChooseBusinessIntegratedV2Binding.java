/*
 * Wraps the business search layout and looks up each of its views once, so callers read them as
 * typed fields instead of calling findViewById again. Both inflate overloads end in bind, and bind
 * can also be called on a view tree inflated elsewhere; the private constructor only stores what
 * bind found. bind checks every required view and throws a NullPointerException naming the first
 * absent id, so a returned binding always has all eleven public view fields set.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.feed.R;
import com.welrotra.view.compound.NDBannerIconText;

public final class BusinessTaggingChooseBusinessIntegratedV2Binding implements ViewBinding {
  /**
   * Holds the same object as integratedBusinessContainer, because bind passes the cast root for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView businessSearchResults;

  @NonNull
  public final LinearLayout emptyResultsContainer;

  @NonNull
  public final NDBannerIconText headerBannerText;

  @NonNull
  public final LinearLayout helpText;

  @NonNull
  public final TextView helpTextExample;

  @NonNull
  public final TextView helpTextWhy;

  @NonNull
  public final LinearLayout hidingTitle;

  /**
   * This field is not looked up by id: bind assigns the root view itself, so it and getRoot return
   * one object.
   */
  @NonNull
  public final LinearLayout integratedBusinessContainer;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final EditText searchBox;

  private BusinessTaggingChooseBusinessIntegratedV2Binding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView businessSearchResults,
      @NonNull LinearLayout emptyResultsContainer, @NonNull NDBannerIconText headerBannerText,
      @NonNull LinearLayout helpText, @NonNull TextView helpTextExample,
      @NonNull TextView helpTextWhy, @NonNull LinearLayout hidingTitle,
      @NonNull LinearLayout integratedBusinessContainer, @NonNull FrameLayout mainLayout,
      @NonNull ProgressBar progressBar, @NonNull EditText searchBox) {
    this.rootView = rootView;
    this.businessSearchResults = businessSearchResults;
    this.emptyResultsContainer = emptyResultsContainer;
    this.headerBannerText = headerBannerText;
    this.helpText = helpText;
    this.helpTextExample = helpTextExample;
    this.helpTextWhy = helpTextWhy;
    this.hidingTitle = hidingTitle;
    this.integratedBusinessContainer = integratedBusinessContainer;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.searchBox = searchBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessTaggingChooseBusinessIntegratedV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessTaggingChooseBusinessIntegratedV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attaching is
    // left false here and done by addView below, so bind receives the layout's own root rather
    // than the parent, which inflating with attach set to true would return.
    View root = inflater.inflate(R.layout.business_tagging_choose_business_integrated_v2, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessTaggingChooseBusinessIntegratedV2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step. After a break it still names the view that was
    // not found, and the code after the block builds the error message from it.
    int id;
    // Lookups run in field order and the first null ends the block. If both helpText and searchBox
    // were absent, the message would name only helpText.
    missingId: {
      id = R.id.businessSearchResults;
      EpoxyRecyclerView businessSearchResults = rootView.findViewById(id);
      if (businessSearchResults == null) {
        break missingId;
      }

      id = R.id.emptyResultsContainer;
      LinearLayout emptyResultsContainer = rootView.findViewById(id);
      if (emptyResultsContainer == null) {
        break missingId;
      }

      id = R.id.headerBannerText;
      NDBannerIconText headerBannerText = rootView.findViewById(id);
      if (headerBannerText == null) {
        break missingId;
      }

      id = R.id.helpText;
      LinearLayout helpText = rootView.findViewById(id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.helpTextExample;
      TextView helpTextExample = rootView.findViewById(id);
      if (helpTextExample == null) {
        break missingId;
      }

      id = R.id.helpTextWhy;
      TextView helpTextWhy = rootView.findViewById(id);
      if (helpTextWhy == null) {
        break missingId;
      }

      id = R.id.hidingTitle;
      LinearLayout hidingTitle = rootView.findViewById(id);
      if (hidingTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here instead of the NullPointerException below.
      LinearLayout integratedBusinessContainer = (LinearLayout) rootView;

      id = R.id.mainLayout;
      FrameLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.searchBox;
      EditText searchBox = rootView.findViewById(id);
      if (searchBox == null) {
        break missingId;
      }

      return new BusinessTaggingChooseBusinessIntegratedV2Binding((LinearLayout) rootView,
          businessSearchResults, emptyResultsContainer, headerBannerText, helpText, helpTextExample,
          helpTextWhy, hidingTitle, integratedBusinessContainer, mainLayout, progressBar, searchBox);
    }
    // Converts the numeric id into its full resource name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
