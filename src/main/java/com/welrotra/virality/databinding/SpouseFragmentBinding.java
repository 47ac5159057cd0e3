/*
 * Binds the spouse screen's layout, a ConstraintLayout holding a continue button, a title, a
 * description, and an email text field with the input layout around it. inflate builds the view
 * tree and passes it to bind, which resolves all five children by id and stores them in final
 * fields, so holders of a binding can use them without null checks. If any lookup fails, bind
 * throws instead of returning, and the error names the resource id that was absent.
 */
package com.welrotra.virality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocks.textfields.TextInputEditText;
import com.welrotra.blocks.textfields.TextInputLayout;
import com.welrotra.virality.R;

public final class SpouseFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView pageDescription;

  @NonNull
  public final TextView pageTitle;

  /**
   * The edit text and the layout around it are bound as separate fields, and both must be present
   * in the layout for bind to succeed.
   */
  @NonNull
  public final TextInputEditText spouseEmailEdittext;

  @NonNull
  public final TextInputLayout spouseEmailLayout;

  private SpouseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button continueButton, @NonNull TextView pageDescription,
      @NonNull TextView pageTitle, @NonNull TextInputEditText spouseEmailEdittext,
      @NonNull TextInputLayout spouseEmailLayout) {
    this.rootView = rootView;
    this.continueButton = continueButton;
    this.pageDescription = pageDescription;
    this.pageTitle = pageTitle;
    this.spouseEmailEdittext = spouseEmailEdittext;
    this.spouseEmailLayout = spouseEmailLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpouseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpouseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spouse_fragment, parent, false);
    // parent is read only when attachToParent is true, so a null parent is accepted as long as
    // attaching is not requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpouseFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.continue_button;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.page_description;
      TextView pageDescription = rootView.findViewById(id);
      if (pageDescription == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.spouse_email_edittext;
      TextInputEditText spouseEmailEdittext = rootView.findViewById(id);
      if (spouseEmailEdittext == null) {
        break missingId;
      }

      id = R.id.spouse_email_layout;
      TextInputLayout spouseEmailLayout = rootView.findViewById(id);
      if (spouseEmailLayout == null) {
        break missingId;
      }

      return new SpouseFragmentBinding((ConstraintLayout) rootView, continueButton, pageDescription,
          pageTitle, spouseEmailEdittext, spouseEmailLayout);
    }
    // getResourceName turns the failed numeric id back into its package-qualified resource name,
    // such as the entry for spouse_email_layout, so the message points at the layout entry instead
    // of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
