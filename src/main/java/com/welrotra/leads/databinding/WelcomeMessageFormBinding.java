/*
 * Binds welcome_message_form, a ScrollView that wraps one included layout. bind finds the fields
 * view and converts it with WelcomeMessageFormFieldsBinding.bind, so a caller reaches the subject,
 * salutation and message inputs through the fields member.
 */
package com.welrotra.leads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.leads.R;

public final class WelcomeMessageFormBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A nested binding whose root is the ConstraintLayout of welcome_message_form_fields.
   */
  @NonNull
  public final WelcomeMessageFormFieldsBinding fields;

  private WelcomeMessageFormBinding(@NonNull ScrollView rootView,
      @NonNull WelcomeMessageFormFieldsBinding fields) {
    this.rootView = rootView;
    this.fields = fields;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeMessageFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeMessageFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.welcome_message_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeMessageFormBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so that after a break the exception can name it.
    int id;
    missingId: {
      id = R.id.fields;
      View fields = rootView.findViewById(id);
      if (fields == null) {
        break missingId;
      }
      // A missing input inside the fields layout throws from this call, with that inner id in the
      // message.
      WelcomeMessageFormFieldsBinding binding_fields = WelcomeMessageFormFieldsBinding.bind(fields);

      // The root must be a ScrollView or this cast throws ClassCastException;
      // WelcomeMessageFormFragmentBinding calls this bind on its form view, so the constraint
      // applies there as well.
      return new WelcomeMessageFormBinding((ScrollView) rootView, binding_fields);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
