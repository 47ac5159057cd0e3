/*
 * Binds the welcome_message_v2_fragment layout, a ScrollView root holding a toolbar, a button, a
 * progress bar, and two nested sections, error and form, that each get their own binding object.
 * bind resolves the nested sections first, each through its own class's bind, then the three plain
 * views, and throws on the first missing ID. inflate loads the layout and hands its root to bind.
 */
package com.welrotra.leads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.leads.R;

public final class WelcomeMessageV2FragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Nested binding; its image and title are reached as error.image and error.title.
   */
  @NonNull
  public final WelcomeMessageV2ErrorBinding error;

  /**
   * Nested binding for the input section; its edit fields are reached through form, for example
   * form.bodyValue.
   */
  @NonNull
  public final WelcomeMessageV2FormBinding form;

  @NonNull
  public final ProgressBar loading;

  /**
   * The project's Button block type, not android.widget.Button.
   */
  @NonNull
  public final Button rightButton;

  @NonNull
  public final Toolbar toolbar;

  private WelcomeMessageV2FragmentBinding(@NonNull ScrollView rootView,
      @NonNull WelcomeMessageV2ErrorBinding error, @NonNull WelcomeMessageV2FormBinding form,
      @NonNull ProgressBar loading, @NonNull Button rightButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.error = error;
    this.form = form;
    this.loading = loading;
    this.rightButton = rightButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeMessageV2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeMessageV2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.welcome_message_v2_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeMessageV2FragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.error;
      View error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException, naming the inner ID, if a child of
      // the error section is missing. Because it runs before the form lookup, error-section
      // problems are reported before any form problem.
      WelcomeMessageV2ErrorBinding binding_error = WelcomeMessageV2ErrorBinding.bind(error);

      id = R.id.form;
      View form = rootView.findViewById(id);
      if (form == null) {
        break missingId;
      }
      // The form view must be a ConstraintLayout with all seven of its children, or this nested
      // bind throws before loading, rightButton and toolbar are checked.
      WelcomeMessageV2FormBinding binding_form = WelcomeMessageV2FormBinding.bind(form);

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.right_button;
      Button rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException.
      return new WelcomeMessageV2FragmentBinding((ScrollView) rootView, binding_error, binding_form,
          loading, rightButton, toolbar);
    }
    // If only the toolbar is missing, id ends as R.id.toolbar and the message ends with
    // ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
