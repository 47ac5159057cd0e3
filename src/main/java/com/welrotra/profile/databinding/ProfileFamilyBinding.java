/*
 * Holds typed references to the views of the profile_family layout: two LinearLayouts and two
 * TextViews under a LinearLayout root. inflate builds the tree and hands it to bind, which finds
 * each child by ID in a fixed order. The binding is created only when all four children are
 * present.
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

public final class ProfileFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutAddFamily;

  @NonNull
  public final LinearLayout linearLayoutFamily;

  @NonNull
  public final TextView textViewAddFamily;

  @NonNull
  public final TextView textViewEditFamily;

  private ProfileFamilyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutAddFamily, @NonNull LinearLayout linearLayoutFamily,
      @NonNull TextView textViewAddFamily, @NonNull TextView textViewEditFamily) {
    this.rootView = rootView;
    this.linearLayoutAddFamily = linearLayoutAddFamily;
    this.linearLayoutFamily = linearLayoutFamily;
    this.textViewAddFamily = textViewAddFamily;
    this.textViewEditFamily = textViewEditFamily;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attachment happens only through addView below. That call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.profile_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFamilyBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.linearLayoutAddFamily;
      LinearLayout linearLayoutAddFamily = rootView.findViewById(id);
      if (linearLayoutAddFamily == null) {
        break missingId;
      }

      id = R.id.linearLayoutFamily;
      LinearLayout linearLayoutFamily = rootView.findViewById(id);
      if (linearLayoutFamily == null) {
        break missingId;
      }

      id = R.id.textViewAddFamily;
      TextView textViewAddFamily = rootView.findViewById(id);
      if (textViewAddFamily == null) {
        break missingId;
      }

      id = R.id.textViewEditFamily;
      TextView textViewEditFamily = rootView.findViewById(id);
      if (textViewEditFamily == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null; the root is cast to LinearLayout
      // here.
      return new ProfileFamilyBinding((LinearLayout) rootView, linearLayoutAddFamily,
          linearLayoutFamily, textViewAddFamily, textViewEditFamily);
    }
    // For example, if textViewAddFamily is absent, the two layouts were found, id is
    // R.id.textViewAddFamily, and the exception message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
