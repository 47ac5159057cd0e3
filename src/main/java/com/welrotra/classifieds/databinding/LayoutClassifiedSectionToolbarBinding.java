/*
 * Binds a section toolbar: a ConstraintLayout root holding a search bar with an edit text and two
 * menu views that are each wrapped in their own binding type. inflate creates the toolbar from its
 * layout resource and calls bind. bind finds each view in turn and runs the nested binds on the
 * classified_search and your_listing views as soon as each is found. The outer binding is
 * constructed only when every lookup succeeds.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

public final class LayoutClassifiedSectionToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view at classified_search, so its children are reached through
   * this object rather than through plain views.
   */
  @NonNull
  public final ActionClassifiedSearchMenuBinding classifiedSearch;

  @NonNull
  public final LinearLayoutCompat searchBar;

  @NonNull
  public final EditText searchEditText;

  /**
   * Nested binding for the view at your_listing, built in bind the same way as classifiedSearch.
   */
  @NonNull
  public final ActionClassifiedSectionMenuBinding yourListing;

  private LayoutClassifiedSectionToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionClassifiedSearchMenuBinding classifiedSearch,
      @NonNull LinearLayoutCompat searchBar, @NonNull EditText searchEditText,
      @NonNull ActionClassifiedSectionMenuBinding yourListing) {
    this.rootView = rootView;
    this.classifiedSearch = classifiedSearch;
    this.searchBar = searchBar;
    this.searchEditText = searchEditText;
    this.yourListing = yourListing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifiedSectionToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the toolbar with no parent, leaving it unattached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifiedSectionToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the toolbar layout params from parent
    // without adding it.
    View root = inflater.inflate(R.layout.layout_classified_section_toolbar, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifiedSectionToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.classified_search;
      View classifiedSearch = rootView.findViewById(id);
      if (classifiedSearch == null) {
        break missingId;
      }
      // Runs before search_bar is looked up, so any exception thrown inside the nested bind
      // surfaces before a missing later view here could be reported.
      ActionClassifiedSearchMenuBinding binding_classifiedSearch = ActionClassifiedSearchMenuBinding.bind(classifiedSearch);

      id = R.id.search_bar;
      LinearLayoutCompat searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.your_listing;
      View yourListing = rootView.findViewById(id);
      if (yourListing == null) {
        break missingId;
      }
      // Bound only after searchBar and searchEditText were found, so those are checked before
      // anything inside your_listing.
      ActionClassifiedSectionMenuBinding binding_yourListing = ActionClassifiedSectionMenuBinding.bind(yourListing);

      // The root must be a ConstraintLayout, or ClassCastException is thrown.
      return new LayoutClassifiedSectionToolbarBinding((ConstraintLayout) rootView,
          binding_classifiedSearch, searchBar, searchEditText, binding_yourListing);
    }
    // The id still set at the break names the first missing view in this outer layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
