/*
 * Binds the post confirmation layout: a ConstraintLayout root with a confirm button, a title, a
 * share text view and an EpoxyRecyclerView for a preview. inflate builds the tree without letting
 * the inflater attach it, adds it to the parent only on request, then calls bind. bind resolves
 * the four children by id in turn, stops at the first null and reports that id's resource name in
 * a NullPointerException.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.classifieds.R;

public final class FragmentClassifiedPostConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the blocks.buttons Button, so a view with this id of any other class fails the type
   * check in bind with ClassCastException.
   */
  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView confirmationTitle;

  @NonNull
  public final EpoxyRecyclerView previewEpoxyRecyclerview;

  @NonNull
  public final TextView shareListing;

  private FragmentClassifiedPostConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmBtn, @NonNull TextView confirmationTitle,
      @NonNull EpoxyRecyclerView previewEpoxyRecyclerview, @NonNull TextView shareListing) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.confirmationTitle = confirmationTitle;
    this.previewEpoxyRecyclerview = previewEpoxyRecyclerview;
    this.shareListing = shareListing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifiedPostConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // One-argument form: no parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifiedPostConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_classified_post_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifiedPostConfirmationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: with confirm_btn present and confirmation_title missing, the block exits at the
    // second check with id set to R.id.confirmation_title, and the message names that entry.
    missingId: {
      id = R.id.confirm_btn;
      Button confirmBtn = rootView.findViewById(id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.confirmation_title;
      TextView confirmationTitle = rootView.findViewById(id);
      if (confirmationTitle == null) {
        break missingId;
      }

      id = R.id.preview_epoxy_recyclerview;
      EpoxyRecyclerView previewEpoxyRecyclerview = rootView.findViewById(id);
      if (previewEpoxyRecyclerview == null) {
        break missingId;
      }

      id = R.id.share_listing;
      TextView shareListing = rootView.findViewById(id);
      if (shareListing == null) {
        break missingId;
      }

      // Cast to ConstraintLayout only after all four lookups succeed.
      return new FragmentClassifiedPostConfirmationBinding((ConstraintLayout) rootView, confirmBtn,
          confirmationTitle, previewEpoxyRecyclerview, shareListing);
    }
    // Reached only on the failure path, so a successful bind never asks Resources for a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
