/*
 * Wraps the choose_neighbour_empty_layout view tree: a ConstraintLayout root with a description
 * text and a try-again button. bind() checks each child by ID and builds the binding, while
 * rootLayout is never looked up but is the root view itself, so getRoot() and rootLayout return
 * the same object.
 */
package com.welrotra.directory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.directory.R;

public final class ChooseNeighbourEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView classifiedItemEmptyViewDesc;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button tryAgainBtn;

  private ChooseNeighbourEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView classifiedItemEmptyViewDesc, @NonNull ConstraintLayout rootLayout,
      @NonNull Button tryAgainBtn) {
    this.rootView = rootView;
    this.classifiedItemEmptyViewDesc = classifiedItemEmptyViewDesc;
    this.rootLayout = rootLayout;
    this.tryAgainBtn = tryAgainBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseNeighbourEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseNeighbourEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when one is given, but attaching happens only through
    // addView below, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.choose_neighbour_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseNeighbourEmptyLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.classifiedItemEmptyViewDesc;
      TextView classifiedItemEmptyViewDesc = rootView.findViewById(id);
      if (classifiedItemEmptyViewDesc == null) {
        break missingId;
      }

      // No ID check: the root is cast directly, so a root that is not a ConstraintLayout throws
      // ClassCastException before the button is looked up.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.try_again_btn;
      // Button here is the com.welrotra.blocks type. A view of another class under this ID throws
      // ClassCastException on assignment.
      Button tryAgainBtn = rootView.findViewById(id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      return new ChooseNeighbourEmptyLayoutBinding((ConstraintLayout) rootView,
          classifiedItemEmptyViewDesc, rootLayout, tryAgainBtn);
    }
    // For example, if the description is found but try_again_btn is not, id was last set to
    // R.id.try_again_btn, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
