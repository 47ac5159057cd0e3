/*
 * Holds typed references to the five required views of the leads_menu_bottomsheet layout: two
 * EpoxyRecyclerView fields, an image, a subtitle and a title. inflate builds the layout and passes
 * its root to bind. bind looks up each id in a fixed order and hands the results to the private
 * constructor. The first missing id aborts binding with an exception that names it, and getRoot
 * exposes the outer ConstraintLayout.
 */
package com.welrotra.leads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.leads.R;

public final class LeadsMenuBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EpoxyRecyclerView bsCancelButton;

  @NonNull
  public final EpoxyRecyclerView bsConfirmButton;

  @NonNull
  public final ImageView bsImage;

  @NonNull
  public final TextView bsSubtitle;

  @NonNull
  public final TextView bsTitle;

  private LeadsMenuBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull EpoxyRecyclerView bsCancelButton, @NonNull EpoxyRecyclerView bsConfirmButton,
      @NonNull ImageView bsImage, @NonNull TextView bsSubtitle, @NonNull TextView bsTitle) {
    this.rootView = rootView;
    this.bsCancelButton = bsCancelButton;
    this.bsConfirmButton = bsConfirmButton;
    this.bsImage = bsImage;
    this.bsSubtitle = bsSubtitle;
    this.bsTitle = bsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadsMenuBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadsMenuBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView below, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.leads_menu_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadsMenuBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are missing the exception reports the
      // earliest in the sequence, starting with bs_cancel_button.
      id = R.id.bs_cancel_button;
      EpoxyRecyclerView bsCancelButton = rootView.findViewById(id);
      if (bsCancelButton == null) {
        break missingId;
      }

      id = R.id.bs_confirm_button;
      EpoxyRecyclerView bsConfirmButton = rootView.findViewById(id);
      if (bsConfirmButton == null) {
        break missingId;
      }

      id = R.id.bs_image;
      ImageView bsImage = rootView.findViewById(id);
      if (bsImage == null) {
        break missingId;
      }

      id = R.id.bs_subtitle;
      TextView bsSubtitle = rootView.findViewById(id);
      if (bsSubtitle == null) {
        break missingId;
      }

      id = R.id.bs_title;
      TextView bsTitle = rootView.findViewById(id);
      if (bsTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new LeadsMenuBottomsheetBinding((ConstraintLayout) rootView, bsCancelButton,
          bsConfirmButton, bsImage, bsSubtitle, bsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
