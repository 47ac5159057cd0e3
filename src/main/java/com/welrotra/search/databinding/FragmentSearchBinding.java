/*
 * Holds typed references to the views of the fragment_search layout: the ConstraintLayout root,
 * two progress bars, a custom recycler view and a tab layout. The inflate methods inflate the
 * layout and pass its root to bind. bind finds each child by ID in a fixed order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.welrotra.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.tabs.TabLayout;
import com.welrotra.blocks.viewgroups.NDEpoxyRecyclerView;
import com.welrotra.search.R;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, since bind casts the root and passes it in both
   * positions.
   */
  @NonNull
  public final ConstraintLayout fragmentSearchContainer;

  /**
   * Two progress bars are kept apart: progressBar and progressBarLoadMore are separate views with
   * separate IDs.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarLoadMore;

  /**
   * The field is typed as the library's NDEpoxyRecyclerView, so the view at recycler_view must be
   * that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final NDEpoxyRecyclerView recyclerView;

  @NonNull
  public final TabLayout searchCategoryTabs;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentSearchContainer, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarLoadMore, @NonNull NDEpoxyRecyclerView recyclerView,
      @NonNull TabLayout searchCategoryTabs) {
    this.rootView = rootView;
    this.fragmentSearchContainer = fragmentSearchContainer;
    this.progressBar = progressBar;
    this.progressBarLoadMore = progressBarLoadMore;
    this.recyclerView = recyclerView;
    this.searchCategoryTabs = searchCategoryTabs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added to the parent only when attachToParent is
    // true; a null parent in that case throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // The ID of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id still holding its ID, so the message names the view
    // that stopped the binding.
    missingId: {
      ConstraintLayout fragmentSearchContainer = (ConstraintLayout) rootView;

      // Lookups run in this order: progressBar, progressBarLoadMore, recycler_view, then
      // search_category_tabs. If several views are missing, only the first of them in this order
      // is reported.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarLoadMore;
      ProgressBar progressBarLoadMore = rootView.findViewById(id);
      if (progressBarLoadMore == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      NDEpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_category_tabs;
      TabLayout searchCategoryTabs = rootView.findViewById(id);
      if (searchCategoryTabs == null) {
        break missingId;
      }

      // All four children are known to be non-null here, which is what makes the NonNull field
      // annotations hold.
      return new FragmentSearchBinding((ConstraintLayout) rootView, fragmentSearchContainer,
          progressBar, progressBarLoadMore, recyclerView, searchCategoryTabs);
    }
    // For example, a layout without the tabs gives id R.id.search_category_tabs and a message
    // ending in a name of the form package:id/search_category_tabs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
