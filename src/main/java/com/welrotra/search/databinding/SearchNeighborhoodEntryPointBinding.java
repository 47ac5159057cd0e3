/*
 * Binds the search_neighborhood_entry_point layout, whose root is a ConstraintLayout holding a
 * title and a Button. The inflate overloads build the tree and pass its root to bind, which looks
 * up the two children and throws naming the first missing id. The searchBanner field is the root
 * itself, so searchBanner and getRoot are the same view.
 */
package com.welrotra.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.search.R;

public final class SearchNeighborhoodEntryPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button neighborhoodsButton;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for a child.
   */
  @NonNull
  public final ConstraintLayout searchBanner;

  @NonNull
  public final TextView title;

  private SearchNeighborhoodEntryPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button neighborhoodsButton, @NonNull ConstraintLayout searchBanner,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.neighborhoodsButton = neighborhoodsButton;
    this.searchBanner = searchBanner;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchNeighborhoodEntryPointBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchNeighborhoodEntryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation so bind gets the layout root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.search_neighborhood_entry_point, parent, false);
    // A true attachToParent needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchNeighborhoodEntryPointBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.neighborhoods_button;
      Button neighborhoodsButton = rootView.findViewById(id);
      if (neighborhoodsButton == null) {
        break missingId;
      }

      // Placed after the button lookup, so a missing neighborhoods_button is reported before a
      // wrong root type would fail this cast with ClassCastException.
      ConstraintLayout searchBanner = (ConstraintLayout) rootView;

      // If title is missing while the button is present, the message names title.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new SearchNeighborhoodEntryPointBinding((ConstraintLayout) rootView,
          neighborhoodsButton, searchBanner, title);
    }
    // id is the id of the lookup that returned null, since every step sets it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
