/*
 * Wraps the postcard_map_legend_dialog layout so callers get its five ImageView and five TextView
 * children as typed final fields instead of repeated lookups. A caller either inflates the layout
 * through an inflate overload or passes an already inflated tree to bind. Both paths end in bind,
 * the only method that calls the private constructor. A binding is therefore built only after
 * every child is found, so no field is ever null. A missing child fails with a
 * NullPointerException that names the resource, and a root that is not a LinearLayout fails with a
 * ClassCastException.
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

public final class PostcardMapLegendDialogBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so that getRoot can return LinearLayout, narrowing the View that
   * ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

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

  private PostcardMapLegendDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewMultiStatusBuilding,
      @NonNull ImageView imageViewNeighborsWhoNeedsAnInvite,
      @NonNull ImageView imageViewWelrotraMember,
      @NonNull ImageView imageViewRecentlyInvitedNeighbor, @NonNull ImageView imageViewYou,
      @NonNull TextView textViewMultiStatusBuilding,
      @NonNull TextView textViewNeighborsWhoNeedsAnInvite, @NonNull TextView textViewWelrotraMember,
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
  public static PostcardMapLegendDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so no parent can supply LayoutParams for the root, and the
    // root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostcardMapLegendDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Here parent only supplies LayoutParams for the
    // root, and attaching is done below by hand. When LayoutInflater attaches, it returns the
    // parent, not the inflated root, so this keeps bind working on the layout root.
    View root = inflater.inflate(R.layout.postcard_map_legend_dialog, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly;
    // with a null parent this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostcardMapLegendDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id names the missing view.
    int id;
    // Lookups run in declaration order, so when several children are absent only the first is
    // reported. For example, if both imageViewYou and textViewYou are missing, id stops at
    // R.id.imageViewYou.
    missingId: {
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

      // The cast to LinearLayout runs only after all ten children are found, so a root of the
      // wrong type that also lacks a child reports the missing child first.
      return new PostcardMapLegendDialogBinding((LinearLayout) rootView,
          imageViewMultiStatusBuilding, imageViewNeighborsWhoNeedsAnInvite, imageViewWelrotraMember,
          imageViewRecentlyInvitedNeighbor, imageViewYou, textViewMultiStatusBuilding,
          textViewNeighborsWhoNeedsAnInvite, textViewWelrotraMember, textViewRecentlyInvitedNeighbor,
          textViewYou);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, which is
    // appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
