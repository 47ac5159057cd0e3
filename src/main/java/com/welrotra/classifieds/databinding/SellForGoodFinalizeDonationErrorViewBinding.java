/*
 * Binds the sell_for_good_finalize_donation_error_view layout: a description text and a retry
 * button under a ConstraintLayout root. The button type is com.welrotra.blocks.buttons.Button, not
 * the platform button. Both inflate overloads end in bind, which looks up
 * classifiedItemEmptyViewDesc and then retry, and throws a NullPointerException naming the first
 * id not present.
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

import com.welrotra.blocks.buttons.Button;
import com.welrotra.classifieds.R;

public final class SellForGoodFinalizeDonationErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView classifiedItemEmptyViewDesc;

  /**
   * Typed as com.welrotra.blocks.buttons.Button. The view with id retry must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button retry;

  private SellForGoodFinalizeDonationErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView classifiedItemEmptyViewDesc, @NonNull Button retry) {
    this.rootView = rootView;
    this.classifiedItemEmptyViewDesc = classifiedItemEmptyViewDesc;
    this.retry = retry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellForGoodFinalizeDonationErrorViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellForGoodFinalizeDonationErrorViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root parent-appropriate layout params.
    // attachToParent adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.sell_for_good_finalize_donation_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellForGoodFinalizeDonationErrorViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // This id is camelCase, unlike the snake_case ids of the other layouts, and the field takes
      // its name unchanged.
      id = R.id.classifiedItemEmptyViewDesc;
      TextView classifiedItemEmptyViewDesc = rootView.findViewById(id);
      if (classifiedItemEmptyViewDesc == null) {
        break missingId;
      }

      id = R.id.retry;
      Button retry = rootView.findViewById(id);
      if (retry == null) {
        break missingId;
      }

      // The root cast follows both lookups, so a wrong root type is reported only after the two
      // children are found.
      return new SellForGoodFinalizeDonationErrorViewBinding((ConstraintLayout) rootView,
          classifiedItemEmptyViewDesc, retry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
