/*
 * Holds direct references to the four views of the verification_complete_layout and to its
 * ConstraintLayout root. inflate builds the tree, optionally adds it to a parent, and then calls
 * bind. bind looks up each view and either builds the binding or throws naming the first missing
 * id. The fields are final and set once, so a binding always points at the same views.
 */
package com.welrotra.verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.verification.R;

public final class VerificationCompleteFragmentBinding implements ViewBinding {
  /**
   * Kept private, so the root is read through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView verificationCompleteHeader;

  @NonNull
  public final ImageView verificationCompleteHousesImage;

  @NonNull
  public final TextView verificationCompleteSubheader;

  @NonNull
  public final Button verificationCompleteSubmit;

  /**
   * Only bind calls this, after checking that all four views exist.
   */
  private VerificationCompleteFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView verificationCompleteHeader,
      @NonNull ImageView verificationCompleteHousesImage,
      @NonNull TextView verificationCompleteSubheader, @NonNull Button verificationCompleteSubmit) {
    this.rootView = rootView;
    this.verificationCompleteHeader = verificationCompleteHeader;
    this.verificationCompleteHousesImage = verificationCompleteHousesImage;
    this.verificationCompleteSubheader = verificationCompleteSubheader;
    this.verificationCompleteSubmit = verificationCompleteSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root and not the parent; the
    // parent is still given so that layout params can be created for the root.
    View root = inflater.inflate(R.layout.verification_complete_fragment, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationCompleteFragmentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.verification_complete_header;
      // A view of a different type under this id throws ClassCastException on assignment, not the
      // missing-view exception.
      TextView verificationCompleteHeader = rootView.findViewById(id);
      if (verificationCompleteHeader == null) {
        break missingId;
      }

      id = R.id.verification_complete_houses_image;
      ImageView verificationCompleteHousesImage = rootView.findViewById(id);
      if (verificationCompleteHousesImage == null) {
        break missingId;
      }

      id = R.id.verification_complete_subheader;
      TextView verificationCompleteSubheader = rootView.findViewById(id);
      if (verificationCompleteSubheader == null) {
        break missingId;
      }

      id = R.id.verification_complete_submit;
      Button verificationCompleteSubmit = rootView.findViewById(id);
      if (verificationCompleteSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new VerificationCompleteFragmentBinding((ConstraintLayout) rootView,
          verificationCompleteHeader, verificationCompleteHousesImage,
          verificationCompleteSubheader, verificationCompleteSubmit);
    }
    // For example, if the header and houses image are found but verification_complete_subheader is
    // not, id is R.id.verification_complete_subheader and the message ends with that full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
