/*
 * Binds the item_shimmer layout, whose root is a ShimmerFrameLayout holding one header text view;
 * inflate() builds the tree and bind() checks for the header before wrapping both.
 */
package com.welrotra.directory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrotra.directory.R;

public final class ItemShimmerBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView textViewMessageHeader;

  private ItemShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView textViewMessageHeader) {
    this.rootView = rootView;
    this.textViewMessageHeader = textViewMessageHeader;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed here supplies layout params only; with attachToParent true it must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShimmerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.textViewMessageHeader;
      TextView textViewMessageHeader = rootView.findViewById(id);
      if (textViewMessageHeader == null) {
        break missingId;
      }

      // Casting the root is the last step: a header found under a root of another class throws
      // ClassCastException rather than the missing-view error.
      return new ItemShimmerBinding((ShimmerFrameLayout) rootView, textViewMessageHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
