/*
 * Collects the views of the business-name screen from a ConstraintLayout root into final typed
 * fields. bind resolves each child by resource id in a fixed sequence and wraps the back header in
 * its own binding. It builds the instance only once all lookups succeed, and the first miss ends
 * the sequence with a NullPointerException naming that id. One field is the root view itself
 * rather than a looked-up child.
 */
package com.example.businessonboarding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.businessonboarding.R;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocks.textfields.TextInputEditText;
import com.welrotra.blocks.textfields.TextInputLayout;

public final class FragmentCreatePageNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackHeaderBinding boBackHeader;

  @NonNull
  public final TextInputEditText boBusinessName;

  @NonNull
  public final TextInputLayout boBusinessNameLayout;

  @NonNull
  public final TextView boCreatePageNameHeader;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for an id, so this
   * field can never trigger the missing-view error.
   */
  @NonNull
  public final ConstraintLayout boCreatePageNameLayout;

  @NonNull
  public final TextView boCreatePageNameSubheader;

  @NonNull
  public final Button boNextButton;

  private FragmentCreatePageNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackHeaderBinding boBackHeader, @NonNull TextInputEditText boBusinessName,
      @NonNull TextInputLayout boBusinessNameLayout, @NonNull TextView boCreatePageNameHeader,
      @NonNull ConstraintLayout boCreatePageNameLayout, @NonNull TextView boCreatePageNameSubheader,
      @NonNull Button boNextButton) {
    this.rootView = rootView;
    this.boBackHeader = boBackHeader;
    this.boBusinessName = boBusinessName;
    this.boBusinessNameLayout = boBusinessNameLayout;
    this.boCreatePageNameHeader = boCreatePageNameHeader;
    this.boCreatePageNameLayout = boCreatePageNameLayout;
    this.boCreatePageNameSubheader = boCreatePageNameSubheader;
    this.boNextButton = boNextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePageNameBinding bind(@NonNull View rootView) {
    // Holds the most recent id tried, so after a break it identifies which lookup returned null.
    int id;
    missingId: {
      id = R.id.bo_back_header;
      View boBackHeader = rootView.findViewById(id);
      if (boBackHeader == null) {
        break missingId;
      }
      BackHeaderBinding boBackHeaderBinding = BackHeaderBinding.bind(boBackHeader);

      id = R.id.bo_business_name;
      TextInputEditText boBusinessName = (TextInputEditText) rootView.findViewById(id);
      if (boBusinessName == null) {
        break missingId;
      }

      id = R.id.bo_business_name_layout;
      TextInputLayout boBusinessNameLayout = (TextInputLayout) rootView.findViewById(id);
      if (boBusinessNameLayout == null) {
        break missingId;
      }

      id = R.id.bo_create_page_name_header;
      TextView boCreatePageNameHeader = (TextView) rootView.findViewById(id);
      if (boCreatePageNameHeader == null) {
        break missingId;
      }

      // No findViewById here, because the name layout is the root itself. This cast succeeds
      // exactly when the final constructor cast does, and id still holds
      // bo_create_page_name_header from the previous step.
      ConstraintLayout boCreatePageNameLayout = (ConstraintLayout) rootView;

      id = R.id.bo_create_page_name_subheader;
      TextView boCreatePageNameSubheader = (TextView) rootView.findViewById(id);
      if (boCreatePageNameSubheader == null) {
        break missingId;
      }

      id = R.id.bo_next_button;
      Button boNextButton = (Button) rootView.findViewById(id);
      if (boNextButton == null) {
        break missingId;
      }

      // The root is cast twice, once here and once above; both refer to the same object, so
      // rootView and boCreatePageNameLayout are always identical.
      return new FragmentCreatePageNameBinding((ConstraintLayout) rootView, boBackHeaderBinding,
          boBusinessName, boBusinessNameLayout, boCreatePageNameHeader, boCreatePageNameLayout,
          boCreatePageNameSubheader, boNextButton);
    }
    // For example, a layout lacking only bo_next_button passes the five earlier checks and breaks
    // at the last one, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
