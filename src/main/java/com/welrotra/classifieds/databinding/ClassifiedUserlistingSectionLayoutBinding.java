/*
 * Wraps a section layout that pairs an empty-state view with an Epoxy list, giving typed access to
 * both. Callers either inflate the layout resource, optionally attaching it to a parent, or hand
 * an already inflated view to bind. Both paths end in bind, which finds each required child by id
 * and wraps the empty-state child in its own nested binding. The root and both children are set
 * once in the constructor and never change.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.classifieds.R;

@SuppressWarnings("PMD")
public final class ClassifiedUserlistingSectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClassifiedUserlistingSectionEmptyViewBinding userListingEmptyView;

  @NonNull
  public final EpoxyRecyclerView userListingRecyclerView;

  private ClassifiedUserlistingSectionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassifiedUserlistingSectionEmptyViewBinding userListingEmptyView,
      @NonNull EpoxyRecyclerView userListingRecyclerView) {
    this.rootView = rootView;
    this.userListingEmptyView = userListingEmptyView;
    this.userListingRecyclerView = userListingRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifiedUserlistingSectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the root, so the root's
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedUserlistingSectionLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the parent only supplies layout params here.
    // Attaching is left to addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.classified_userlisting_section_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedUserlistingSectionLayoutBinding bind(@NonNull View rootView) {
    // id of the view currently being looked up, reported if it is missing
    int id;
    // Any failed lookup breaks out of this labeled block to the single error path below, with id
    // still naming the view that was not found.
    missingId: {
      id = R.id.userListingEmptyView;
      View userListingEmptyView = rootView.findViewById(id);
      if (userListingEmptyView == null) {
        break missingId;
      }
      // The nested bind checks the empty view's own required children and throws the same kind of
      // exception if one of them is missing.
      ClassifiedUserlistingSectionEmptyViewBinding binding_userListingEmptyView = ClassifiedUserlistingSectionEmptyViewBinding.bind(userListingEmptyView);

      id = R.id.userListingRecyclerView;
      EpoxyRecyclerView userListingRecyclerView = rootView.findViewById(id);
      if (userListingRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here with ClassCastException.
      return new ClassifiedUserlistingSectionLayoutBinding((ConstraintLayout) rootView, binding_userListingEmptyView, userListingRecyclerView);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
