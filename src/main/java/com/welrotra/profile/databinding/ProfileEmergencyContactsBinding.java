/*
 * Holds typed references to the views of the profile_emergency_contacts layout: a launcher Button
 * and two TextViews, plus the root. inflate builds the tree and passes it to bind, which checks
 * the three children in order and throws an exception naming the first missing ID. The root needs
 * no lookup because the module field is the root itself.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.profile.R;

public final class ProfileEmergencyContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonEmergencyContactsLauncher;

  /**
   * Refers to the same LinearLayout object as rootView, since bind fills both from the view it was
   * given.
   */
  @NonNull
  public final LinearLayout profileEmergencyContactsModule;

  @NonNull
  public final TextView textViewEmergencyContactsCTA;

  @NonNull
  public final TextView textViewEmergencyContactsText;

  private ProfileEmergencyContactsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonEmergencyContactsLauncher,
      @NonNull LinearLayout profileEmergencyContactsModule,
      @NonNull TextView textViewEmergencyContactsCTA,
      @NonNull TextView textViewEmergencyContactsText) {
    this.rootView = rootView;
    this.buttonEmergencyContactsLauncher = buttonEmergencyContactsLauncher;
    this.profileEmergencyContactsModule = profileEmergencyContactsModule;
    this.textViewEmergencyContactsCTA = textViewEmergencyContactsCTA;
    this.textViewEmergencyContactsText = textViewEmergencyContactsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileEmergencyContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileEmergencyContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_emergency_contacts, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. With the no-parent overload this
      // branch is never taken.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileEmergencyContactsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonEmergencyContactsLauncher;
      Button buttonEmergencyContactsLauncher = rootView.findViewById(id);
      if (buttonEmergencyContactsLauncher == null) {
        break missingId;
      }

      // No findViewById or null check here, because the module is the root. Only the cast can
      // fail, with a ClassCastException if the root is not a LinearLayout.
      LinearLayout profileEmergencyContactsModule = (LinearLayout) rootView;

      id = R.id.textViewEmergencyContactsCTA;
      TextView textViewEmergencyContactsCTA = rootView.findViewById(id);
      if (textViewEmergencyContactsCTA == null) {
        break missingId;
      }

      id = R.id.textViewEmergencyContactsText;
      TextView textViewEmergencyContactsText = rootView.findViewById(id);
      if (textViewEmergencyContactsText == null) {
        break missingId;
      }

      return new ProfileEmergencyContactsBinding((LinearLayout) rootView,
          buttonEmergencyContactsLauncher, profileEmergencyContactsModule,
          textViewEmergencyContactsCTA, textViewEmergencyContactsText);
    }
    // id still holds the ID of the lookup that returned null. It is never the module's ID, because
    // that one is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
