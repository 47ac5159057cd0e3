/*
 * Binds four required views of the profile_completer_biography layout (two text inputs, a button
 * and a heading) to final fields under a ScrollView root. As in the other completer bindings here,
 * inflation always leads into bind. bind either returns an instance with every field set or
 * throws.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.profile.R;

public final class ProfileCompleterBiographyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText editTextHometown;

  @NonNull
  public final TextInputEditText editTextWhenDidYouMove;

  @NonNull
  public final Button textViewBiographyContinue;

  @NonNull
  public final TextView textViewHeading;

  private ProfileCompleterBiographyBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText editTextHometown, @NonNull TextInputEditText editTextWhenDidYouMove,
      @NonNull Button textViewBiographyContinue, @NonNull TextView textViewHeading) {
    this.rootView = rootView;
    this.editTextHometown = editTextHometown;
    this.editTextWhenDidYouMove = editTextWhenDidYouMove;
    this.textViewBiographyContinue = textViewBiographyContinue;
    this.textViewHeading = textViewHeading;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCompleterBiographyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCompleterBiographyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_completer_biography, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ScrollView or a found view is not of its
   * field's type, and NullPointerException if an ID is absent from the subtree.
   */
  @NonNull
  public static ProfileCompleterBiographyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run hometown, move, button, then heading, and id is set before each one. A missing
    // editTextWhenDidYouMove therefore leaves id at that ID, the exception names it, and the two
    // later lookups are skipped.
    missingId: {
      id = R.id.editTextHometown;
      TextInputEditText editTextHometown = rootView.findViewById(id);
      if (editTextHometown == null) {
        break missingId;
      }

      id = R.id.editTextWhenDidYouMove;
      TextInputEditText editTextWhenDidYouMove = rootView.findViewById(id);
      if (editTextWhenDidYouMove == null) {
        break missingId;
      }

      id = R.id.textViewBiographyContinue;
      Button textViewBiographyContinue = rootView.findViewById(id);
      if (textViewBiographyContinue == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = rootView.findViewById(id);
      if (textViewHeading == null) {
        break missingId;
      }

      return new ProfileCompleterBiographyBinding((ScrollView) rootView, editTextHometown,
          editTextWhenDidYouMove, textViewBiographyContinue, textViewHeading);
    }
    // getResourceName turns the stored ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
