/*
 * Holds direct references to the five views of the verification_introduction_fragment layout and
 * to its ConstraintLayout root. The inflate overloads create the tree from that layout and, if
 * asked, add it to a parent; then they call bind. bind looks up every required id in order. It
 * passes the found views to the private constructor, or throws naming the first id it could not
 * find. The binding does not change the views afterwards.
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

public final class VerificationIntroductionFragmentBinding implements ViewBinding {
  /**
   * Private; callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button verificationIntroductionContinueButton;

  @NonNull
  public final TextView verificationIntroductionHeader;

  @NonNull
  public final ImageView verificationIntroductionHousesImage;

  @NonNull
  public final Button verificationIntroductionSignOutButton;

  @NonNull
  public final TextView verificationIntroductionSubheader;

  /**
   * Private, so every instance is built by bind with all five views already non-null.
   */
  private VerificationIntroductionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button verificationIntroductionContinueButton,
      @NonNull TextView verificationIntroductionHeader,
      @NonNull ImageView verificationIntroductionHousesImage,
      @NonNull Button verificationIntroductionSignOutButton,
      @NonNull TextView verificationIntroductionSubheader) {
    this.rootView = rootView;
    this.verificationIntroductionContinueButton = verificationIntroductionContinueButton;
    this.verificationIntroductionHeader = verificationIntroductionHeader;
    this.verificationIntroductionHousesImage = verificationIntroductionHousesImage;
    this.verificationIntroductionSignOutButton = verificationIntroductionSignOutButton;
    this.verificationIntroductionSubheader = verificationIntroductionSubheader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationIntroductionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, so that bind receives the layout's own root and not
    // the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.verification_introduction_fragment, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationIntroductionFragmentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.verification_introduction_continue_button;
      // The lookup searches the whole tree under the root. If a view of another type has this id,
      // the assignment throws ClassCastException instead of taking the missing-id path.
      Button verificationIntroductionContinueButton = rootView.findViewById(id);
      if (verificationIntroductionContinueButton == null) {
        break missingId;
      }

      id = R.id.verification_introduction_header;
      TextView verificationIntroductionHeader = rootView.findViewById(id);
      if (verificationIntroductionHeader == null) {
        break missingId;
      }

      id = R.id.verification_introduction_houses_image;
      ImageView verificationIntroductionHousesImage = rootView.findViewById(id);
      if (verificationIntroductionHousesImage == null) {
        break missingId;
      }

      id = R.id.verification_introduction_sign_out_button;
      Button verificationIntroductionSignOutButton = rootView.findViewById(id);
      if (verificationIntroductionSignOutButton == null) {
        break missingId;
      }

      id = R.id.verification_introduction_subheader;
      TextView verificationIntroductionSubheader = rootView.findViewById(id);
      if (verificationIntroductionSubheader == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new VerificationIntroductionFragmentBinding((ConstraintLayout) rootView,
          verificationIntroductionContinueButton, verificationIntroductionHeader,
          verificationIntroductionHousesImage, verificationIntroductionSignOutButton,
          verificationIntroductionSubheader);
    }
    // Only a break reaches here, so id is the failed lookup. For example, if the continue button,
    // header and houses image are found but verification_introduction_sign_out_button is not, that
    // id's full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
