/*
 * Binds welcome_message_form_fields, a ConstraintLayout holding three pairs of inputs named
 * subject, salutation and message, each a TextInputLayout with a TextInputEditText. bind checks
 * all six ids in a fixed order and hands them to the private constructor. The first missing id
 * stops the checks and is named in the thrown exception. WelcomeMessageFormBinding reaches this
 * class through its fields member.
 */
package com.welrotra.leads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.textfields.TextInputEditText;
import com.welrotra.blocks.textfields.TextInputLayout;
import com.welrotra.leads.R;

public final class WelcomeMessageFormFieldsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each layout and its edit text are looked up by separate ids, so removing either one from the
   * layout makes bind throw.
   */
  @NonNull
  public final TextInputLayout message;

  @NonNull
  public final TextInputEditText messageText;

  @NonNull
  public final TextInputLayout salutation;

  @NonNull
  public final TextInputEditText salutationText;

  @NonNull
  public final TextInputLayout subject;

  @NonNull
  public final TextInputEditText subjectText;

  private WelcomeMessageFormFieldsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputLayout message, @NonNull TextInputEditText messageText,
      @NonNull TextInputLayout salutation, @NonNull TextInputEditText salutationText,
      @NonNull TextInputLayout subject, @NonNull TextInputEditText subjectText) {
    this.rootView = rootView;
    this.message = message;
    this.messageText = messageText;
    this.salutation = salutation;
    this.salutationText = salutationText;
    this.subject = subject;
    this.subjectText = subjectText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeMessageFormFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeMessageFormFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below attaches, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.welcome_message_form_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeMessageFormFieldsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order is message, message_text, salutation, salutation_text, subject, subject_text;
      // for example, if both salutation_text and subject are missing, the exception names
      // salutation_text because it is checked first.
      id = R.id.message;
      TextInputLayout message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextInputEditText messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.salutation;
      TextInputLayout salutation = rootView.findViewById(id);
      if (salutation == null) {
        break missingId;
      }

      id = R.id.salutation_text;
      TextInputEditText salutationText = rootView.findViewById(id);
      if (salutationText == null) {
        break missingId;
      }

      id = R.id.subject;
      TextInputLayout subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.subject_text;
      TextInputEditText subjectText = rootView.findViewById(id);
      if (subjectText == null) {
        break missingId;
      }

      // Arguments follow the field order; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new WelcomeMessageFormFieldsBinding((ConstraintLayout) rootView, message, messageText,
          salutation, salutationText, subject, subjectText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
