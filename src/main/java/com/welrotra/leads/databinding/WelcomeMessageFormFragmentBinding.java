/*
 * Binds welcome_message_form_fragment, a ConstraintLayout with a toolbar, a save button and an
 * included form. bind turns the form view into a WelcomeMessageFormBinding, which in turn binds
 * its fields layout. One call here therefore resolves a chain of three bindings down to the text
 * inputs. A missing id at any level throws with that id's name.
 */
package com.welrotra.leads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.leads.R;

public final class WelcomeMessageFormFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Inputs are reached through this chain, for example form.fields.subjectText.
   */
  @NonNull
  public final WelcomeMessageFormBinding form;

  @NonNull
  public final Button save;

  @NonNull
  public final Toolbar toolbar;

  private WelcomeMessageFormFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull WelcomeMessageFormBinding form, @NonNull Button save, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.form = form;
    this.save = save;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeMessageFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeMessageFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.welcome_message_form_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeMessageFormFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.form;
      // This view must be a ScrollView containing the fields layout for
      // WelcomeMessageFormBinding.bind to succeed; its failure propagates before save and toolbar
      // are checked.
      View form = rootView.findViewById(id);
      if (form == null) {
        break missingId;
      }
      WelcomeMessageFormBinding binding_form = WelcomeMessageFormBinding.bind(form);

      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new WelcomeMessageFormFragmentBinding((ConstraintLayout) rootView, binding_form, save,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
