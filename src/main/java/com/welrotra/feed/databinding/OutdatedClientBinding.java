/*
 * Wraps an inflated outdated_client layout, a LinearLayout root that must contain one Button with
 * ID outdatedClientButton, and exposes that button as a field. Both inflate overloads end in bind,
 * which checks the button and casts the root before building the binding.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.feed.R;

public final class OutdatedClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button outdatedClientButton;

  private OutdatedClientBinding(@NonNull LinearLayout rootView,
      @NonNull Button outdatedClientButton) {
    this.rootView = rootView;
    this.outdatedClientButton = outdatedClientButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OutdatedClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OutdatedClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent, when present, gives layout params, and attaching
    // happens below only if attachToParent is true.
    View root = inflater.inflate(R.layout.outdated_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OutdatedClientBinding bind(@NonNull View rootView) {
    int id = R.id.outdatedClientButton;
    Button outdatedClientButton = rootView.findViewById(id);
    if (outdatedClientButton == null) {
      // Turns the numeric ID into its resource name so the exception message identifies the
      // missing button.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new OutdatedClientBinding((LinearLayout) rootView, outdatedClientButton);
  }
}
