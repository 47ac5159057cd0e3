/*
 * Holds typed references to the views of the item_search_neighbor layout, whose root is a
 * CardView, so callers reach a profile image, three text views, a divider and a barrier without
 * repeated lookups. Callers either inflate the layout through one of the two inflate overloads,
 * which both end in bind, or hand an already inflated root straight to bind. bind resolves every
 * child once and builds the instance, so each public field is final and non-null for the life of
 * the binding.
 */
package com.welrotra.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.welrotra.search.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ItemSearchNeighborBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageProfile;

  @NonNull
  public final TextView textLeadCount;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textName;

  private ItemSearchNeighborBinding(@NonNull CardView rootView, @NonNull Barrier barrierBottom,
      @NonNull View divider, @NonNull ImageView imageProfile, @NonNull TextView textLeadCount,
      @NonNull TextView textLocation, @NonNull TextView textName) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.divider = divider;
    this.imageProfile = imageProfile;
    this.textLeadCount = textLeadCount;
    this.textLocation = textLocation;
    this.textName = textName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchNeighborBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is not
    // attached, so the caller must add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchNeighborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching by hand afterwards keeps the returned view
    // the layout root rather than the parent, which bind needs; passing parent still lets the
    // inflater build matching layout params.
    View root = inflater.inflate(R.layout.item_search_neighbor, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchNeighborBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Lookups run in field order, so when several views are missing the first in this order is
    // reported; for example, if both divider and image_profile are absent, the message names
    // divider.
    missingId: {
      id = R.id.barrier_bottom;
      Barrier barrierBottom = rootView.findViewById(id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_profile;
      ImageView imageProfile = rootView.findViewById(id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.text_lead_count;
      TextView textLeadCount = rootView.findViewById(id);
      if (textLeadCount == null) {
        break missingId;
      }

      id = R.id.text_location;
      TextView textLocation = rootView.findViewById(id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      // The cast throws ClassCastException rather than the missing-view exception if the layout
      // root is not a CardView, and it only runs once all six lookups succeed.
      return new ItemSearchNeighborBinding((CardView) rootView, barrierBottom, divider, imageProfile,
          textLeadCount, textLocation, textName);
    }
    // getResourceName turns the numeric id into its package:id/entry form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
