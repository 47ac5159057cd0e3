/*
 * Binds the business_tagging_choose_business_integrated layout to twelve final public fields. The
 * layout is a LinearLayout root holding a search field, help text, a header banner, a progress bar
 * and several containers for results or an empty state. inflate builds the tree from the layout
 * and hands it to bind, which looks up eleven children by ID and takes the root itself as
 * integratedBusinessContainer. The private constructor runs only when every lookup succeeds, so an
 * instance always has every field set and callers need not null-check them.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;
import com.welrotra.view.compound.NDBannerIconText;

public final class BusinessTaggingChooseBusinessIntegratedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout businessSearchResults;

  @NonNull
  public final LinearLayout emptyResultsContainer;

  @NonNull
  public final NDBannerIconText headerBannerText;

  @NonNull
  public final TextView helpTextExample;

  @NonNull
  public final TextView helpTextWhy;

  @NonNull
  public final LinearLayout hidingTitle;

  @NonNull
  public final LinearLayout integratedBusinessContainer;

  /**
   * Typed as EditText, so callers can read and set the search text without casting.
   */
  @NonNull
  public final EditText integratedBusinessSearchField;

  @NonNull
  public final LinearLayout integratedBusinessSearchHelpText;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView topLevelResultsContainer;

  /**
   * Parameters follow the field order; the root is passed both as rootView and as
   * integratedBusinessContainer.
   */
  private BusinessTaggingChooseBusinessIntegratedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout businessSearchResults, @NonNull LinearLayout emptyResultsContainer,
      @NonNull NDBannerIconText headerBannerText, @NonNull TextView helpTextExample,
      @NonNull TextView helpTextWhy, @NonNull LinearLayout hidingTitle,
      @NonNull LinearLayout integratedBusinessContainer,
      @NonNull EditText integratedBusinessSearchField,
      @NonNull LinearLayout integratedBusinessSearchHelpText, @NonNull FrameLayout mainLayout,
      @NonNull ProgressBar progressBar, @NonNull ScrollView topLevelResultsContainer) {
    this.rootView = rootView;
    this.businessSearchResults = businessSearchResults;
    this.emptyResultsContainer = emptyResultsContainer;
    this.headerBannerText = headerBannerText;
    this.helpTextExample = helpTextExample;
    this.helpTextWhy = helpTextWhy;
    this.hidingTitle = hidingTitle;
    this.integratedBusinessContainer = integratedBusinessContainer;
    this.integratedBusinessSearchField = integratedBusinessSearchField;
    this.integratedBusinessSearchHelpText = integratedBusinessSearchHelpText;
    this.mainLayout = mainLayout;
    this.progressBar = progressBar;
    this.topLevelResultsContainer = topLevelResultsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessTaggingChooseBusinessIntegratedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessTaggingChooseBusinessIntegratedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; if it were true, inflate would return the parent, and
    // bind would look up IDs and cast from the wrong root.
    View root = inflater.inflate(R.layout.business_tagging_choose_business_integrated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessTaggingChooseBusinessIntegratedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Eleven lookups run in the order listed, each setting id first; the first null breaks out so
    // the code after the block can name that view.
    missingId: {
      id = R.id.businessSearchResults;
      LinearLayout businessSearchResults = rootView.findViewById(id);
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

      // The container is the root cast to LinearLayout, not a lookup, so it has no null check and
      // id still holds R.id.hidingTitle here.
      LinearLayout integratedBusinessContainer = (LinearLayout) rootView;

      id = R.id.integratedBusinessSearchField;
      EditText integratedBusinessSearchField = rootView.findViewById(id);
      if (integratedBusinessSearchField == null) {
        break missingId;
      }

      id = R.id.integratedBusinessSearchHelpText;
      LinearLayout integratedBusinessSearchHelpText = rootView.findViewById(id);
      if (integratedBusinessSearchHelpText == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      // mainLayout and topLevelResultsContainer are found by ID, so they may be nested anywhere
      // below the root, not only as direct children.
      FrameLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.topLevelResultsContainer;
      // This is the last lookup; if it passes, no break has occurred and every local is non-null.
      ScrollView topLevelResultsContainer = rootView.findViewById(id);
      if (topLevelResultsContainer == null) {
        break missingId;
      }

      // The root cast repeats the one for integratedBusinessContainer, so both refer to the same
      // LinearLayout instance.
      return new BusinessTaggingChooseBusinessIntegratedBinding((LinearLayout) rootView,
          businessSearchResults, emptyResultsContainer, headerBannerText, helpTextExample,
          helpTextWhy, hidingTitle, integratedBusinessContainer, integratedBusinessSearchField,
          integratedBusinessSearchHelpText, mainLayout, progressBar, topLevelResultsContainer);
    }
    // Example: a layout lacking helpTextWhy gets through the first four lookups, breaks on the
    // fifth with id set to R.id.helpTextWhy, and fails with that resource name appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
