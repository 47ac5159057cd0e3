/*
 * Binds the postcard_building_level_map_legend_dialog layout, a LinearLayout root, to five
 * ImageViews and five TextViews. inflate inflates detached, adds to the parent if asked, and
 * delegates to bind. bind checks the ten children by id, all images before all texts, and throws
 * with the resource name of the first one not found.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class PostcardBuildingLevelMapLegendDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once by the constructor from bind's lookups; public and final, so callers read the view
   * directly but can't replace it.
   */
  @NonNull
  public final ImageView imageViewMultiStatusBuilding;

  @NonNull
  public final ImageView imageViewNeighborsWhoNeedsAnInvite;

  @NonNull
  public final ImageView imageViewWelrotraMember;

  @NonNull
  public final ImageView imageViewRecentlyInvitedNeighbor;

  @NonNull
  public final ImageView imageViewYou;

  /**
   * Its id is worded differently from imageViewNeighborsWhoNeedsAnInvite; renaming either id in
   * the layout means updating the matching R.id reference in bind.
   */
  @NonNull
  public final TextView textViewBuildingsWhoNeedsAnInvite;

  @NonNull
  public final TextView textViewMultiStatusBuilding;

  @NonNull
  public final TextView textViewWelrotraMember;

  @NonNull
  public final TextView textViewRecentlyInvitedBuilding;

  @NonNull
  public final TextView textViewYou;

  /**
   * Private, so instances come only from bind. Arguments follow the order bind passes them, images
   * first then texts, and swapping two of the same type would compile but assign the wrong fields.
   */
  private PostcardBuildingLevelMapLegendDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewMultiStatusBuilding,
      @NonNull ImageView imageViewNeighborsWhoNeedsAnInvite,
      @NonNull ImageView imageViewWelrotraMember,
      @NonNull ImageView imageViewRecentlyInvitedNeighbor, @NonNull ImageView imageViewYou,
      @NonNull TextView textViewBuildingsWhoNeedsAnInvite,
      @NonNull TextView textViewMultiStatusBuilding, @NonNull TextView textViewWelrotraMember,
      @NonNull TextView textViewRecentlyInvitedBuilding, @NonNull TextView textViewYou) {
    this.rootView = rootView;
    this.imageViewMultiStatusBuilding = imageViewMultiStatusBuilding;
    this.imageViewNeighborsWhoNeedsAnInvite = imageViewNeighborsWhoNeedsAnInvite;
    this.imageViewWelrotraMember = imageViewWelrotraMember;
    this.imageViewRecentlyInvitedNeighbor = imageViewRecentlyInvitedNeighbor;
    this.imageViewYou = imageViewYou;
    this.textViewBuildingsWhoNeedsAnInvite = textViewBuildingsWhoNeedsAnInvite;
    this.textViewMultiStatusBuilding = textViewMultiStatusBuilding;
    this.textViewWelrotraMember = textViewWelrotraMember;
    this.textViewRecentlyInvitedBuilding = textViewRecentlyInvitedBuilding;
    this.textViewYou = textViewYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostcardBuildingLevelMapLegendDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardBuildingLevelMapLegendDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true it must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.postcard_building_level_map_legend_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardBuildingLevelMapLegendDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in a fixed order, five images then five texts; the first null breaks out with
      // id still set to that view's id.
      id = R.id.imageViewMultiStatusBuilding;
      ImageView imageViewMultiStatusBuilding = rootView.findViewById(id);
      if (imageViewMultiStatusBuilding == null) {
        break missingId;
      }

      id = R.id.imageViewNeighborsWhoNeedsAnInvite;
      ImageView imageViewNeighborsWhoNeedsAnInvite = rootView.findViewById(id);
      if (imageViewNeighborsWhoNeedsAnInvite == null) {
        break missingId;
      }

      id = R.id.imageViewWelrotraMember;
      ImageView imageViewWelrotraMember = rootView.findViewById(id);
      if (imageViewWelrotraMember == null) {
        break missingId;
      }

      id = R.id.imageViewRecentlyInvitedNeighbor;
      ImageView imageViewRecentlyInvitedNeighbor = rootView.findViewById(id);
      if (imageViewRecentlyInvitedNeighbor == null) {
        break missingId;
      }

      id = R.id.imageViewYou;
      ImageView imageViewYou = rootView.findViewById(id);
      if (imageViewYou == null) {
        break missingId;
      }

      // Reached only when all five images were found, so a missing text view is reported only if
      // no image view is missing.
      id = R.id.textViewBuildingsWhoNeedsAnInvite;
      TextView textViewBuildingsWhoNeedsAnInvite = rootView.findViewById(id);
      if (textViewBuildingsWhoNeedsAnInvite == null) {
        break missingId;
      }

      id = R.id.textViewMultiStatusBuilding;
      TextView textViewMultiStatusBuilding = rootView.findViewById(id);
      if (textViewMultiStatusBuilding == null) {
        break missingId;
      }

      id = R.id.textViewWelrotraMember;
      TextView textViewWelrotraMember = rootView.findViewById(id);
      if (textViewWelrotraMember == null) {
        break missingId;
      }

      id = R.id.textViewRecentlyInvitedBuilding;
      TextView textViewRecentlyInvitedBuilding = rootView.findViewById(id);
      if (textViewRecentlyInvitedBuilding == null) {
        break missingId;
      }

      id = R.id.textViewYou;
      TextView textViewYou = rootView.findViewById(id);
      if (textViewYou == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups, so a root that isn't a LinearLayout
      // throws ClassCastException only when every child was found.
      return new PostcardBuildingLevelMapLegendDialogBinding((LinearLayout) rootView,
          imageViewMultiStatusBuilding, imageViewNeighborsWhoNeedsAnInvite, imageViewWelrotraMember,
          imageViewRecentlyInvitedNeighbor, imageViewYou, textViewBuildingsWhoNeedsAnInvite,
          textViewMultiStatusBuilding, textViewWelrotraMember, textViewRecentlyInvitedBuilding,
          textViewYou);
    }
    // e.g. if imageViewYou and textViewYou are both missing, the message names imageViewYou, since
    // images are checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
