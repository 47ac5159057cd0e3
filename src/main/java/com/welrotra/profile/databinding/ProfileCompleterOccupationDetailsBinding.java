/*
 * Inflates the profile_completer_occupation_details layout and exposes its ScrollView root, a
 * RadioGroup, six RadioButtons and a Button as final fields. inflate hands the inflated root to
 * bind, which looks up the eight child IDs one by one. It calls the private constructor only if
 * none is null; otherwise it throws a NullPointerException naming the first absent ID. The binding
 * only holds references: it reads no checked state and installs no listeners on the group or
 * buttons.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.profile.R;

public final class ProfileCompleterOccupationDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The group is bound separately from its buttons; bind does not check that the six RadioButtons
   * below are children of this group, only that each ID exists under the root.
   */
  @NonNull
  public final RadioGroup radioButtonGroup;

  @NonNull
  public final RadioButton radioButtonOccupationCollegeStudent;

  @NonNull
  public final RadioButton radioButtonOccupationHighSchoolStudent;

  @NonNull
  public final RadioButton radioButtonOccupationOther;

  @NonNull
  public final RadioButton radioButtonOccupationRetired;

  @NonNull
  public final RadioButton radioButtonOccupationWorking;

  @NonNull
  public final RadioButton radioButtonStayAtHomeParent;

  @NonNull
  public final Button textViewOccupationContinue;

  /**
   * Parameters follow the same order as the lookups in bind; since several share the RadioButton
   * type, swapping two arguments would still compile but bind the wrong buttons.
   */
  private ProfileCompleterOccupationDetailsBinding(@NonNull ScrollView rootView,
      @NonNull RadioGroup radioButtonGroup,
      @NonNull RadioButton radioButtonOccupationCollegeStudent,
      @NonNull RadioButton radioButtonOccupationHighSchoolStudent,
      @NonNull RadioButton radioButtonOccupationOther,
      @NonNull RadioButton radioButtonOccupationRetired,
      @NonNull RadioButton radioButtonOccupationWorking,
      @NonNull RadioButton radioButtonStayAtHomeParent, @NonNull Button textViewOccupationContinue) {
    this.rootView = rootView;
    this.radioButtonGroup = radioButtonGroup;
    this.radioButtonOccupationCollegeStudent = radioButtonOccupationCollegeStudent;
    this.radioButtonOccupationHighSchoolStudent = radioButtonOccupationHighSchoolStudent;
    this.radioButtonOccupationOther = radioButtonOccupationOther;
    this.radioButtonOccupationRetired = radioButtonOccupationRetired;
    this.radioButtonOccupationWorking = radioButtonOccupationWorking;
    this.radioButtonStayAtHomeParent = radioButtonStayAtHomeParent;
    this.textViewOccupationContinue = textViewOccupationContinue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false); the returned root is not attached to any
   * container.
   */
  @NonNull
  public static ProfileCompleterOccupationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCompleterOccupationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so inflate returns the ScrollView root itself, which bind
    // can cast; the manual addView below does the attaching instead.
    View root = inflater.inflate(R.layout.profile_completer_occupation_details, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException, so a
    // parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCompleterOccupationDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.radioButtonGroup;
      RadioGroup radioButtonGroup = rootView.findViewById(id);
      if (radioButtonGroup == null) {
        break missingId;
      }

      // The six RadioButton lookups run in declaration order, so if, say, both the retired and
      // working buttons are missing, only radioButtonOccupationRetired is reported.
      id = R.id.radioButtonOccupationCollegeStudent;
      RadioButton radioButtonOccupationCollegeStudent = rootView.findViewById(id);
      if (radioButtonOccupationCollegeStudent == null) {
        break missingId;
      }

      id = R.id.radioButtonOccupationHighSchoolStudent;
      RadioButton radioButtonOccupationHighSchoolStudent = rootView.findViewById(id);
      if (radioButtonOccupationHighSchoolStudent == null) {
        break missingId;
      }

      id = R.id.radioButtonOccupationOther;
      RadioButton radioButtonOccupationOther = rootView.findViewById(id);
      if (radioButtonOccupationOther == null) {
        break missingId;
      }

      id = R.id.radioButtonOccupationRetired;
      RadioButton radioButtonOccupationRetired = rootView.findViewById(id);
      if (radioButtonOccupationRetired == null) {
        break missingId;
      }

      id = R.id.radioButtonOccupationWorking;
      RadioButton radioButtonOccupationWorking = rootView.findViewById(id);
      if (radioButtonOccupationWorking == null) {
        break missingId;
      }

      id = R.id.radioButtonStayAtHomeParent;
      RadioButton radioButtonStayAtHomeParent = rootView.findViewById(id);
      if (radioButtonStayAtHomeParent == null) {
        break missingId;
      }

      id = R.id.textViewOccupationContinue;
      Button textViewOccupationContinue = rootView.findViewById(id);
      if (textViewOccupationContinue == null) {
        break missingId;
      }

      // Casting throws ClassCastException when the root is not a ScrollView; this check runs only
      // after all eight children were found.
      return new ProfileCompleterOccupationDetailsBinding((ScrollView) rootView, radioButtonGroup,
          radioButtonOccupationCollegeStudent, radioButtonOccupationHighSchoolStudent,
          radioButtonOccupationOther, radioButtonOccupationRetired, radioButtonOccupationWorking,
          radioButtonStayAtHomeParent, textViewOccupationContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
