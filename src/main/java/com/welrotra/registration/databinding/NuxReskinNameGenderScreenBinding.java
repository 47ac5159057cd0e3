/*
 * Wraps the inflated name-and-privacy-policy screen layout and gives typed references to its
 * views. inflate turns the layout resource into a view tree, optionally adds it to a parent, and
 * passes the tree to bind. bind looks up each required child by id and builds the holder only when
 * every lookup succeeds. All view fields are final and are set once in the private constructor, so
 * instances come only from inflate or bind. A missing view ends binding with a
 * NullPointerException that names the absent resource id.
 */
package com.welrotra.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocks.textfields.TextInputEditText;
import com.welrotra.blocks.textfields.TextInputLayout;
import com.welrotra.registration.R;

/**
 * Implements ViewBinding so callers can use getRoot as the screen's content view and reach
 * children through the public fields without their own lookups.
 */
public final class NuxReskinNameGenderScreenBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its static type is ConstraintLayout because bind
   * casts the root it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout continueButtonContainer;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final Button nuxReskinContinueButton;

  @NonNull
  public final TextView nuxReskinEmailPasswordTitleTextView;

  /**
   * The edit text and its surrounding input layout are held as separate fields, so callers can
   * read the text from one and reach the wrapping layout through the other.
   */
  @NonNull
  public final TextInputEditText nuxReskinFirstNameEditText;

  @NonNull
  public final TextInputLayout nuxReskinFirstNameEditTextLayout;

  @NonNull
  public final TextInputEditText nuxReskinLastNameEditText;

  @NonNull
  public final TextInputLayout nuxReskinLastNameEditTextLayout;

  @NonNull
  public final LinearLayout nuxReskinNameLinearLayout;

  @NonNull
  public final CheckBox nuxReskinPrivacyPolicyCheckBox;

  @NonNull
  public final TextView nuxReskinPrivacyPolicyCheckBoxError;

  @NonNull
  public final LinearLayout nuxReskinPrivacyPolicyCheckBoxLayout;

  private NuxReskinNameGenderScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout continueButtonContainer, @NonNull LinearLayout nameContainer,
      @NonNull Button nuxReskinContinueButton, @NonNull TextView nuxReskinEmailPasswordTitleTextView,
      @NonNull TextInputEditText nuxReskinFirstNameEditText,
      @NonNull TextInputLayout nuxReskinFirstNameEditTextLayout,
      @NonNull TextInputEditText nuxReskinLastNameEditText,
      @NonNull TextInputLayout nuxReskinLastNameEditTextLayout,
      @NonNull LinearLayout nuxReskinNameLinearLayout,
      @NonNull CheckBox nuxReskinPrivacyPolicyCheckBox,
      @NonNull TextView nuxReskinPrivacyPolicyCheckBoxError,
      @NonNull LinearLayout nuxReskinPrivacyPolicyCheckBoxLayout) {
    this.rootView = rootView;
    this.continueButtonContainer = continueButtonContainer;
    this.nameContainer = nameContainer;
    this.nuxReskinContinueButton = nuxReskinContinueButton;
    this.nuxReskinEmailPasswordTitleTextView = nuxReskinEmailPasswordTitleTextView;
    this.nuxReskinFirstNameEditText = nuxReskinFirstNameEditText;
    this.nuxReskinFirstNameEditTextLayout = nuxReskinFirstNameEditTextLayout;
    this.nuxReskinLastNameEditText = nuxReskinLastNameEditText;
    this.nuxReskinLastNameEditTextLayout = nuxReskinLastNameEditTextLayout;
    this.nuxReskinNameLinearLayout = nuxReskinNameLinearLayout;
    this.nuxReskinPrivacyPolicyCheckBox = nuxReskinPrivacyPolicyCheckBox;
    this.nuxReskinPrivacyPolicyCheckBoxError = nuxReskinPrivacyPolicyCheckBoxError;
    this.nuxReskinPrivacyPolicyCheckBoxLayout = nuxReskinPrivacyPolicyCheckBoxLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuxReskinNameGenderScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned unattached and no parent is used
    // when inflating it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuxReskinNameGenderScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed at false, so inflate returns the layout's own root rather
    // than the parent; attaching is done separately below, and bind always receives the inflated
    // root.
    View root = inflater.inflate(R.layout.nux_reskin_name_gender_screen, parent, false);
    // A caller passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout; a root of another type passes all the
   * lookups and then fails with a ClassCastException at the cast on the return.
   */
  @NonNull
  public static NuxReskinNameGenderScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any null lookup breaks straight to the error path below, and only falling
    // through to the return means all twelve views were found. Lookups run in a fixed order, so
    // when several are missing the error names the first in that order; with
    // continueButtonContainer present and nameContainer absent, the message names nameContainer.
    missingId: {
      id = R.id.continueButtonContainer;
      // findViewById searches the root itself and all its descendants, so the views may sit at any
      // depth under the root.
      LinearLayout continueButtonContainer = rootView.findViewById(id);
      if (continueButtonContainer == null) {
        break missingId;
      }

      id = R.id.nameContainer;
      LinearLayout nameContainer = rootView.findViewById(id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.nuxReskinContinueButton;
      Button nuxReskinContinueButton = rootView.findViewById(id);
      if (nuxReskinContinueButton == null) {
        break missingId;
      }

      id = R.id.nuxReskinEmailPasswordTitleTextView;
      TextView nuxReskinEmailPasswordTitleTextView = rootView.findViewById(id);
      if (nuxReskinEmailPasswordTitleTextView == null) {
        break missingId;
      }

      id = R.id.nuxReskinFirstNameEditText;
      TextInputEditText nuxReskinFirstNameEditText = rootView.findViewById(id);
      if (nuxReskinFirstNameEditText == null) {
        break missingId;
      }

      id = R.id.nuxReskinFirstNameEditTextLayout;
      TextInputLayout nuxReskinFirstNameEditTextLayout = rootView.findViewById(id);
      if (nuxReskinFirstNameEditTextLayout == null) {
        break missingId;
      }

      id = R.id.nuxReskinLastNameEditText;
      TextInputEditText nuxReskinLastNameEditText = rootView.findViewById(id);
      if (nuxReskinLastNameEditText == null) {
        break missingId;
      }

      id = R.id.nuxReskinLastNameEditTextLayout;
      TextInputLayout nuxReskinLastNameEditTextLayout = rootView.findViewById(id);
      if (nuxReskinLastNameEditTextLayout == null) {
        break missingId;
      }

      id = R.id.nuxReskinNameLinearLayout;
      LinearLayout nuxReskinNameLinearLayout = rootView.findViewById(id);
      if (nuxReskinNameLinearLayout == null) {
        break missingId;
      }

      id = R.id.nuxReskinPrivacyPolicyCheckBox;
      CheckBox nuxReskinPrivacyPolicyCheckBox = rootView.findViewById(id);
      if (nuxReskinPrivacyPolicyCheckBox == null) {
        break missingId;
      }

      id = R.id.nuxReskinPrivacyPolicyCheckBoxError;
      TextView nuxReskinPrivacyPolicyCheckBoxError = rootView.findViewById(id);
      if (nuxReskinPrivacyPolicyCheckBoxError == null) {
        break missingId;
      }

      id = R.id.nuxReskinPrivacyPolicyCheckBoxLayout;
      LinearLayout nuxReskinPrivacyPolicyCheckBoxLayout = rootView.findViewById(id);
      if (nuxReskinPrivacyPolicyCheckBoxLayout == null) {
        break missingId;
      }

      // The cast is the only place the root's type is checked.
      return new NuxReskinNameGenderScreenBinding((ConstraintLayout) rootView,
          continueButtonContainer, nameContainer, nuxReskinContinueButton,
          nuxReskinEmailPasswordTitleTextView, nuxReskinFirstNameEditText,
          nuxReskinFirstNameEditTextLayout, nuxReskinLastNameEditText,
          nuxReskinLastNameEditTextLayout, nuxReskinNameLinearLayout, nuxReskinPrivacyPolicyCheckBox, nuxReskinPrivacyPolicyCheckBoxError, nuxReskinPrivacyPolicyCheckBoxLayout);
    }
    // Resolves the numeric id to its resource name so the exception message is readable instead of
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
