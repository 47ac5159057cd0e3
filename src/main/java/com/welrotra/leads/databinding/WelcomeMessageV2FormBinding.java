/*
 * Binds the welcome_message_v2_form layout, a ConstraintLayout root holding a switch, two text
 * input layouts with their edit fields, a suggestion text and a banner row. Both inflate overloads
 * load the layout and pass its root to bind. bind checks the seven children in the order the
 * fields are declared and stops at the first missing one. WelcomeMessageV2FragmentBinding calls
 * bind on its nested form view, so this class serves both as a standalone layout binding and as a
 * nested one.
 */
package com.welrotra.leads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.welrotra.blocks.rows.Row;
import com.welrotra.blocks.switches.Switch;
import com.welrotra.blocks.textfields.TextInputLayout;
import com.welrotra.leads.R;

public final class WelcomeMessageV2FormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch autoFillSwitch;

  /**
   * The project's TextInputLayout block type, taken from the import, not Material's layout class.
   */
  @NonNull
  public final TextInputLayout body;

  /**
   * The Material TextInputEditText, which differs from the project's class used for subjectValue;
   * check the import before treating the two fields as the same type.
   */
  @NonNull
  public final TextInputEditText bodyValue;

  @NonNull
  public final TextInputLayout subject;

  /**
   * Fully qualified because the simple name TextInputEditText is already taken by the Material
   * import.
   */
  @NonNull
  public final com.welrotra.blocks.textfields.TextInputEditText subjectValue;

  @NonNull
  public final TextView suggestionText;

  /**
   * The project's Row block type. It is found by ID like the other fields, so its own children are
   * not bound here.
   */
  @NonNull
  public final Row topBanner;

  private WelcomeMessageV2FormBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch autoFillSwitch, @NonNull TextInputLayout body,
      @NonNull TextInputEditText bodyValue, @NonNull TextInputLayout subject,
      @NonNull com.welrotra.blocks.textfields.TextInputEditText subjectValue,
      @NonNull TextView suggestionText, @NonNull Row topBanner) {
    this.rootView = rootView;
    this.autoFillSwitch = autoFillSwitch;
    this.body = body;
    this.bodyValue = bodyValue;
    this.subject = subject;
    this.subjectValue = subjectValue;
    this.suggestionText = suggestionText;
    this.topBanner = topBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeMessageV2FormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeMessageV2FormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the root is attached by
    // calling addView on it.
    View root = inflater.inflate(R.layout.welcome_message_v2_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeMessageV2FormBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.auto_fill_switch;
      Switch autoFillSwitch = rootView.findViewById(id);
      if (autoFillSwitch == null) {
        break missingId;
      }

      id = R.id.body;
      // The assignment casts the found view to the project's TextInputLayout, so a view with this
      // ID but a different class throws ClassCastException.
      TextInputLayout body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.body_value;
      // Must be the Material class; a view of the project's edit-text class here would fail the
      // cast unless it extends the Material one.
      TextInputEditText bodyValue = rootView.findViewById(id);
      if (bodyValue == null) {
        break missingId;
      }

      id = R.id.subject;
      TextInputLayout subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.subject_value;
      // Here the assignment targets the project's edit-text class instead, so the two edit fields
      // in the layout must use different classes that match these declarations.
      com.welrotra.blocks.textfields.TextInputEditText subjectValue = rootView.findViewById(id);
      if (subjectValue == null) {
        break missingId;
      }

      id = R.id.suggestion_text;
      TextView suggestionText = rootView.findViewById(id);
      if (suggestionText == null) {
        break missingId;
      }

      id = R.id.top_banner;
      Row topBanner = rootView.findViewById(id);
      if (topBanner == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even after every child was found.
      return new WelcomeMessageV2FormBinding((ConstraintLayout) rootView, autoFillSwitch, body,
          bodyValue, subject, subjectValue, suggestionText, topBanner);
    }
    // For example, a layout without suggestion_text leaves id at R.id.suggestion_text, and the
    // message ends with ":id/suggestion_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
