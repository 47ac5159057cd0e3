/*
 * Binds the map_legend_dialog layout, which holds five ImageViews and five TextViews under a
 * LinearLayout root. The inflate overloads build the hierarchy from the layout resource, and both
 * end in bind. bind looks up all ten children, images first and texts second, and constructs the
 * binding only when every one exists. A missing child stops the search at that child and raises an
 * exception naming it, so later children are never checked.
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

public final class MapLegendDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so a root of another type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Image and text fields share the same suffixes: MultiStatusBuilding, NeighborsWhoNeedsAnInvite,
   * WelrotraMember, RecentlyInvitedNeighbor and You. The fields, constructor and bind all keep the
   * same order, images then texts.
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

  @NonNull
  public final TextView textViewMultiStatusBuilding;

  @NonNull
  public final TextView textViewNeighborsWhoNeedsAnInvite;

  @NonNull
  public final TextView textViewWelrotraMember;

  @NonNull
  public final TextView textViewRecentlyInvitedNeighbor;

  @NonNull
  public final TextView textViewYou;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MapLegendDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewMultiStatusBuilding,
      @NonNull ImageView imageViewNeighborsWhoNeedsAnInvite,
      @NonNull ImageView imageViewWelrotraMember,
      @NonNull ImageView imageViewRecentlyInvitedNeighbor, @NonNull ImageView imageViewYou,
      @NonNull TextView textViewMultiStatusBuilding,
      @NonNull TextView textViewNeighborsWhoNeedsAnInvite,
      @NonNull TextView textViewWelrotraMember,
      @NonNull TextView textViewRecentlyInvitedNeighbor, @NonNull TextView textViewYou) {
    this.rootView = rootView;
    this.imageViewMultiStatusBuilding = imageViewMultiStatusBuilding;
    this.imageViewNeighborsWhoNeedsAnInvite = imageViewNeighborsWhoNeedsAnInvite;
    this.imageViewWelrotraMember = imageViewWelrotraMember;
    this.imageViewRecentlyInvitedNeighbor = imageViewRecentlyInvitedNeighbor;
    this.imageViewYou = imageViewYou;
    this.textViewMultiStatusBuilding = textViewMultiStatusBuilding;
    this.textViewNeighborsWhoNeedsAnInvite = textViewNeighborsWhoNeedsAnInvite;
    this.textViewWelrotraMember = textViewWelrotraMember;
    this.textViewRecentlyInvitedNeighbor = textViewRecentlyInvitedNeighbor;
    this.textViewYou = textViewYou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapLegendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapLegendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. When attachToParent is true the view
    // is added manually, so a null parent then fails at addView.
    View root = inflater.inflate(R.layout.map_legend_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapLegendDialogBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. After a break it holds the id of the first child that came
    // back null.
    int id;
    missingId: {
      // Lookups follow the field order. If imageViewWelrotraMember is absent, the first two
      // lookups succeed, id is left at R.id.imageViewWelrotraMember, and the message names that
      // entry.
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

      id = R.id.textViewMultiStatusBuilding;
      TextView textViewMultiStatusBuilding = rootView.findViewById(id);
      if (textViewMultiStatusBuilding == null) {
        break missingId;
      }

      id = R.id.textViewNeighborsWhoNeedsAnInvite;
      TextView textViewNeighborsWhoNeedsAnInvite = rootView.findViewById(id);
      if (textViewNeighborsWhoNeedsAnInvite == null) {
        break missingId;
      }

      id = R.id.textViewWelrotraMember;
      TextView textViewWelrotraMember = rootView.findViewById(id);
      if (textViewWelrotraMember == null) {
        break missingId;
      }

      id = R.id.textViewRecentlyInvitedNeighbor;
      TextView textViewRecentlyInvitedNeighbor = rootView.findViewById(id);
      if (textViewRecentlyInvitedNeighbor == null) {
        break missingId;
      }

      id = R.id.textViewYou;
      TextView textViewYou = rootView.findViewById(id);
      if (textViewYou == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null views. Arguments are passed in the same
      // images-then-texts order the constructor declares.
      return new MapLegendDialogBinding((LinearLayout) rootView, imageViewMultiStatusBuilding,
          imageViewNeighborsWhoNeedsAnInvite, imageViewWelrotraMember,
          imageViewRecentlyInvitedNeighbor, imageViewYou, textViewMultiStatusBuilding,
          textViewNeighborsWhoNeedsAnInvite, textViewWelrotraMember, textViewRecentlyInvitedNeighbor,
          textViewYou);
    }
    // getResourceName converts the id to a package:type/entry string, so the exception names the
    // layout entry rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
