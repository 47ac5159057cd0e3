/*
 * Binds the section menu layout, giving typed access to its root frame, an inner frame and a user
 * listing image. Callers either go through one of the two inflate methods or pass an already
 * inflated view to bind. Either way, bind resolves both children by id before it constructs
 * anything, so a returned holder never has a null child field.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

public final class ActionClassifiedSectionMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout listingActionView;

  @NonNull
  public final ImageView userListing;

  private ActionClassifiedSectionMenuBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout listingActionView, @NonNull ImageView userListing) {
    this.rootView = rootView;
    this.listingActionView = listingActionView;
    this.userListing = userListing;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionClassifiedSectionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionClassifiedSectionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_classified_section_menu, parent, false);
    // Attaching is a separate step so that bind always receives the layout root. Passing true with
    // a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionClassifiedSectionMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listing_action_view;
      FrameLayout listingActionView = rootView.findViewById(id);
      if (listingActionView == null) {
        break missingId;
      }

      id = R.id.user_listing;
      ImageView userListing = rootView.findViewById(id);
      if (userListing == null) {
        break missingId;
      }

      return new ActionClassifiedSectionMenuBinding((FrameLayout) rootView, listingActionView,
          userListing);
    }
    // Turns the failing id into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
