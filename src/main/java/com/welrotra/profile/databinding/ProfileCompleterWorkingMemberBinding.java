/*
 * Binds the profile_completer_working_member layout: a ScrollView root with three EditTexts, three
 * TextViews and one Button held as final fields. inflate creates the tree and passes its root to
 * bind. bind finds each view by ID and throws a NullPointerException naming the first missing ID,
 * so a returned binding always has all seven views.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.profile.R;

public final class ProfileCompleterWorkingMemberBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This is the first of three EditText fields. bind only checks that they exist and reads no text
   * from them.
   */
  @NonNull
  public final EditText editTextCity;

  @NonNull
  public final EditText editTextWorkCompany;

  @NonNull
  public final EditText editTextWorkJobTitle;

  @NonNull
  public final TextView textViewCity;

  @NonNull
  public final TextView textViewCompany;

  @NonNull
  public final TextView textViewJobTitleText;

  /**
   * Declared as the blocks Button, despite its textView prefix.
   */
  @NonNull
  public final Button textViewWorkingMemberContinue;

  private ProfileCompleterWorkingMemberBinding(@NonNull ScrollView rootView,
      @NonNull EditText editTextCity, @NonNull EditText editTextWorkCompany,
      @NonNull EditText editTextWorkJobTitle, @NonNull TextView textViewCity,
      @NonNull TextView textViewCompany, @NonNull TextView textViewJobTitleText,
      @NonNull Button textViewWorkingMemberContinue) {
    this.rootView = rootView;
    this.editTextCity = editTextCity;
    this.editTextWorkCompany = editTextWorkCompany;
    this.editTextWorkJobTitle = editTextWorkJobTitle;
    this.textViewCity = textViewCity;
    this.textViewCompany = textViewCompany;
    this.textViewJobTitleText = textViewJobTitleText;
    this.textViewWorkingMemberContinue = textViewWorkingMemberContinue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCompleterWorkingMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCompleterWorkingMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout's root, which bind casts to ScrollView.
    View root = inflater.inflate(R.layout.profile_completer_working_member, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCompleterWorkingMemberBinding bind(@NonNull View rootView) {
    // Stops at the first view that is not found; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.editTextCity;
      EditText editTextCity = rootView.findViewById(id);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.editTextWorkCompany;
      EditText editTextWorkCompany = rootView.findViewById(id);
      if (editTextWorkCompany == null) {
        break missingId;
      }

      id = R.id.editTextWorkJobTitle;
      EditText editTextWorkJobTitle = rootView.findViewById(id);
      if (editTextWorkJobTitle == null) {
        break missingId;
      }

      id = R.id.textViewCity;
      TextView textViewCity = rootView.findViewById(id);
      if (textViewCity == null) {
        break missingId;
      }

      id = R.id.textViewCompany;
      TextView textViewCompany = rootView.findViewById(id);
      if (textViewCompany == null) {
        break missingId;
      }

      id = R.id.textViewJobTitleText;
      TextView textViewJobTitleText = rootView.findViewById(id);
      if (textViewJobTitleText == null) {
        break missingId;
      }

      id = R.id.textViewWorkingMemberContinue;
      Button textViewWorkingMemberContinue = rootView.findViewById(id);
      if (textViewWorkingMemberContinue == null) {
        break missingId;
      }

      // All seven lookups passed. The cast throws ClassCastException if rootView is not a
      // ScrollView.
      return new ProfileCompleterWorkingMemberBinding((ScrollView) rootView, editTextCity,
          editTextWorkCompany, editTextWorkJobTitle, textViewCity, textViewCompany,
          textViewJobTitleText, textViewWorkingMemberContinue);
    }
    // For example, if only textViewCity is missing, the three EditText lookups pass. id then holds
    // R.id.textViewCity, and the message ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
