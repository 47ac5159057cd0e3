/*
 * Binds three required views of the profile_completer_bio_description layout (a text input, a
 * button and a heading) under a ScrollView root. Both inflate methods end in bind, which resolves
 * the IDs in declaration order and throws a NullPointerException naming the first ID it cannot
 * find.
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

public final class ProfileCompleterBioDescriptionBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextInputEditText editTextBioDescription;

  @NonNull
  public final Button textViewBioDescriptionContinue;

  @NonNull
  public final TextView textViewHeading;

  private ProfileCompleterBioDescriptionBinding(@NonNull ScrollView rootView,
      @NonNull TextInputEditText editTextBioDescription,
      @NonNull Button textViewBioDescriptionContinue, @NonNull TextView textViewHeading) {
    this.rootView = rootView;
    this.editTextBioDescription = editTextBioDescription;
    this.textViewBioDescriptionContinue = textViewBioDescriptionContinue;
    this.textViewHeading = textViewHeading;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCompleterBioDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters to the inflater; attaching happens through addView,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ProfileCompleterBioDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_completer_bio_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCompleterBioDescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it names the missing view. For example, if
    // editTextBioDescription resolves but the button does not, the message carries the name of
    // R.id.textViewBioDescriptionContinue, and textViewHeading is never looked up.
    missingId: {
      id = R.id.editTextBioDescription;
      TextInputEditText editTextBioDescription = rootView.findViewById(id);
      if (editTextBioDescription == null) {
        break missingId;
      }

      id = R.id.textViewBioDescriptionContinue;
      Button textViewBioDescriptionContinue = rootView.findViewById(id);
      if (textViewBioDescriptionContinue == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = rootView.findViewById(id);
      if (textViewHeading == null) {
        break missingId;
      }

      // Runs only after every lookup has succeeded; the cast throws ClassCastException if the root
      // is not a ScrollView.
      return new ProfileCompleterBioDescriptionBinding((ScrollView) rootView, editTextBioDescription,
          textViewBioDescriptionContinue, textViewHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
