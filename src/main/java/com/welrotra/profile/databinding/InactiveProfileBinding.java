/*
 * Inflates the inactive_profile layout, rooted at a LinearLayout, and binds its single required
 * TextView. Both inflate overloads end in bind, which fails with a NullPointerException naming the
 * id when that view is absent.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.profile.R;

public final class InactiveProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView inactiveProfileText;

  private InactiveProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView inactiveProfileText) {
    this.rootView = rootView;
    this.inactiveProfileText = inactiveProfileText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InactiveProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and its layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InactiveProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is asked for, so that bind receives the layout root
    // rather than the parent.
    View root = inflater.inflate(R.layout.inactive_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InactiveProfileBinding bind(@NonNull View rootView) {
    // A single required view, so the check throws at once without a labeled block.
    int id = R.id.inactiveProfileText;
    TextView inactiveProfileText = rootView.findViewById(id);
    if (inactiveProfileText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Cast requires the layout's root element to be a LinearLayout.
    return new InactiveProfileBinding((LinearLayout) rootView, inactiveProfileText);
  }
}
