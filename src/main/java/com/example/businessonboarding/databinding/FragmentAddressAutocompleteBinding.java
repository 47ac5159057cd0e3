/*
 * Binds a screen's views to typed fields for a FrameLayout root. bind searches the given root for
 * five required views in a fixed order and stops at the first one that is missing, then throws
 * with that view's resource name. Otherwise it casts the root to FrameLayout and stores each view
 * in the final fields below.
 */
package com.example.businessonboarding.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SearchView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.example.businessonboarding.R;

public final class FragmentAddressAutocompleteBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageButton boBackButton;

  public final ImageView googleBanner;

  public final ProgressBar progressBar;

  public final EpoxyRecyclerView recyclerView;

  public final SearchView streetAddress;

  private FragmentAddressAutocompleteBinding(FrameLayout rootView,
      ImageButton boBackButton, ImageView googleBanner,
      ProgressBar progressBar, EpoxyRecyclerView recyclerView,
      SearchView streetAddress) {
    this.rootView = rootView;
    this.boBackButton = boBackButton;
    this.googleBanner = googleBanner;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.streetAddress = streetAddress;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentAddressAutocompleteBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID that
    // failed, and the code after the block turns that ID into a readable name.
    missingId: {
      id = R.id.bo_back_button;
      ImageButton boBackButton = rootView.findViewById(id);
      if (boBackButton == null) {
        break missingId;
      }

      id = R.id.googleBanner;
      ImageView googleBanner = rootView.findViewById(id);
      if (googleBanner == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.streetAddress;
      SearchView streetAddress = rootView.findViewById(id);
      if (streetAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a FrameLayout, even when
      // all five views were found.
      return new FragmentAddressAutocompleteBinding((FrameLayout) rootView, boBackButton,
          googleBanner, progressBar, recyclerView, streetAddress);
    }
    // Labels and local variables use separate namespaces, so this String can share the name
    // missingId with the label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
