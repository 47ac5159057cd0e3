/*
 * Binds the sixteen required views of R.layout.fragment_blocks_form, a ConstraintLayout root, to
 * typed final fields. inflate builds the tree and passes it to bind, which looks each id up in a
 * fixed order and throws a NullPointerException naming the first id not found; only when every
 * lookup succeeds does it call the private constructor. Callers may also bind a tree inflated
 * elsewhere, with the same checks.
 */
package com.welrotra.blocksdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.textfields.TextInputEditText;
import com.welrotra.blocks.textfields.TextInputLayout;
import com.welrotra.blocksdemo.R;

public final class FragmentBlocksFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the edit-text widget, so its text is read and set through this field directly;
   * inputFormPrice, by contrast, is bound as a TextInputLayout.
   */
  @NonNull
  public final TextInputEditText editTextPrice;

  @NonNull
  public final TextInputLayout inputForm2;

  @NonNull
  public final TextInputLayout inputForm3;

  @NonNull
  public final TextInputLayout inputFormCounter;

  @NonNull
  public final TextInputLayout inputFormDisabled1;

  @NonNull
  public final TextInputLayout inputFormError;

  @NonNull
  public final TextInputLayout inputFormPassword;

  @NonNull
  public final TextInputLayout inputFormPassword2;

  @NonNull
  public final TextInputLayout inputFormPassword3;

  @NonNull
  public final TextInputLayout inputFormPrice;

  /**
   * The only plain LinearLayout in the binding; a view with this id of any other type fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout inputFormSection;

  @NonNull
  public final TextInputLayout multilineForm1;

  @NonNull
  public final TextInputLayout multilineForm2;

  /**
   * textInput1 and textInputError are edit-text widgets, unlike the TextInputLayout fields with
   * similar names.
   */
  @NonNull
  public final TextInputEditText textInput1;

  @NonNull
  public final TextInputEditText textInputError;

  /**
   * Holds the ViewStub itself, not what it inflates; a ViewStub is replaced in the hierarchy once
   * inflated, so the inflated view must be taken from the value ViewStub.inflate() returns, not
   * through this field.
   */
  @NonNull
  public final ViewStub textInputRollupStub;

  /**
   * Many parameters share the type TextInputLayout, so a swapped pair here or in bind's call would
   * still compile; the order must match bind's call argument for argument.
   */
  private FragmentBlocksFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText editTextPrice, @NonNull TextInputLayout inputForm2,
      @NonNull TextInputLayout inputForm3, @NonNull TextInputLayout inputFormCounter,
      @NonNull TextInputLayout inputFormDisabled1, @NonNull TextInputLayout inputFormError,
      @NonNull TextInputLayout inputFormPassword, @NonNull TextInputLayout inputFormPassword2,
      @NonNull TextInputLayout inputFormPassword3, @NonNull TextInputLayout inputFormPrice,
      @NonNull LinearLayout inputFormSection, @NonNull TextInputLayout multilineForm1,
      @NonNull TextInputLayout multilineForm2, @NonNull TextInputEditText textInput1,
      @NonNull TextInputEditText textInputError, @NonNull ViewStub textInputRollupStub) {
    this.rootView = rootView;
    this.editTextPrice = editTextPrice;
    this.inputForm2 = inputForm2;
    this.inputForm3 = inputForm3;
    this.inputFormCounter = inputFormCounter;
    this.inputFormDisabled1 = inputFormDisabled1;
    this.inputFormError = inputFormError;
    this.inputFormPassword = inputFormPassword;
    this.inputFormPassword2 = inputFormPassword2;
    this.inputFormPassword3 = inputFormPassword3;
    this.inputFormPrice = inputFormPrice;
    this.inputFormSection = inputFormSection;
    this.multilineForm1 = multilineForm1;
    this.multilineForm2 = multilineForm2;
    this.textInput1 = textInput1;
    this.textInputError = textInputError;
    this.textInputRollupStub = textInputRollupStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlocksFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlocksFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching, when requested,
    // is done by hand below before binding.
    View root = inflater.inflate(R.layout.fragment_blocks_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlocksFormBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // id always holds the id being tried, so a break leaves it naming the first missing view. For
    // example, if input_form_password_2 and text_input_rollup_stub are both missing, the message
    // names input_form_password_2, tried eighth, and the stub, tried last, is never reached.
    missingId: {
      id = R.id.edit_text_price;
      // findViewById's result is cast to the declared type on assignment, so a view with this id
      // of the wrong type throws ClassCastException here rather than breaking out.
      TextInputEditText editTextPrice = rootView.findViewById(id);
      if (editTextPrice == null) {
        break missingId;
      }

      id = R.id.input_form_2;
      TextInputLayout inputForm2 = rootView.findViewById(id);
      if (inputForm2 == null) {
        break missingId;
      }

      id = R.id.input_form_3;
      TextInputLayout inputForm3 = rootView.findViewById(id);
      if (inputForm3 == null) {
        break missingId;
      }

      id = R.id.input_form_counter;
      TextInputLayout inputFormCounter = rootView.findViewById(id);
      if (inputFormCounter == null) {
        break missingId;
      }

      id = R.id.input_form_disabled_1;
      TextInputLayout inputFormDisabled1 = rootView.findViewById(id);
      if (inputFormDisabled1 == null) {
        break missingId;
      }

      id = R.id.input_form_error;
      TextInputLayout inputFormError = rootView.findViewById(id);
      if (inputFormError == null) {
        break missingId;
      }

      id = R.id.input_form_password;
      TextInputLayout inputFormPassword = rootView.findViewById(id);
      if (inputFormPassword == null) {
        break missingId;
      }

      id = R.id.input_form_password_2;
      TextInputLayout inputFormPassword2 = rootView.findViewById(id);
      if (inputFormPassword2 == null) {
        break missingId;
      }

      id = R.id.input_form_password_3;
      TextInputLayout inputFormPassword3 = rootView.findViewById(id);
      if (inputFormPassword3 == null) {
        break missingId;
      }

      id = R.id.input_form_price;
      TextInputLayout inputFormPrice = rootView.findViewById(id);
      if (inputFormPrice == null) {
        break missingId;
      }

      // input_form_section is the one lookup typed as LinearLayout; a change of its type in the
      // layout must be matched here and in the field.
      id = R.id.input_form_section;
      LinearLayout inputFormSection = rootView.findViewById(id);
      if (inputFormSection == null) {
        break missingId;
      }

      id = R.id.multiline_form_1;
      TextInputLayout multilineForm1 = rootView.findViewById(id);
      if (multilineForm1 == null) {
        break missingId;
      }

      id = R.id.multiline_form_2;
      TextInputLayout multilineForm2 = rootView.findViewById(id);
      if (multilineForm2 == null) {
        break missingId;
      }

      id = R.id.text_input_1;
      TextInputEditText textInput1 = rootView.findViewById(id);
      if (textInput1 == null) {
        break missingId;
      }

      id = R.id.text_input_error;
      TextInputEditText textInputError = rootView.findViewById(id);
      if (textInputError == null) {
        break missingId;
      }

      id = R.id.text_input_rollup_stub;
      // A ViewStub removes itself from its parent when inflated, so binding a tree in which the
      // stub was already inflated can fail at this lookup.
      ViewStub textInputRollupStub = rootView.findViewById(id);
      if (textInputRollupStub == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded; the root must be a ConstraintLayout or
      // this cast throws.
      return new FragmentBlocksFormBinding((ConstraintLayout) rootView, editTextPrice, inputForm2,
          inputForm3, inputFormCounter, inputFormDisabled1, inputFormError, inputFormPassword,
          inputFormPassword2, inputFormPassword3, inputFormPrice, inputFormSection, multilineForm1,
          multilineForm2, textInput1, textInputError, textInputRollupStub);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
