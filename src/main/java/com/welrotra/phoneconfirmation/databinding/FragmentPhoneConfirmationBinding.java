/*
 * Binds the fragment_phone_confirmation layout: a ConstraintLayout root, a FrameLayout for
 * challenge content and a ProgressBar. inflate builds the tree and calls bind. bind finds the two
 * children in order and throws naming the first missing id, so neither field is ever null.
 */
package com.welrotra.phoneconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.phoneconfirmation.R;

public final class FragmentPhoneConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout phoneConfirmationChallengeContainer;

  @NonNull
  public final ProgressBar phoneConfirmationLoadingIndicator;

  private FragmentPhoneConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout phoneConfirmationChallengeContainer,
      @NonNull ProgressBar phoneConfirmationLoadingIndicator) {
    this.rootView = rootView;
    this.phoneConfirmationChallengeContainer = phoneConfirmationChallengeContainer;
    this.phoneConfirmationLoadingIndicator = phoneConfirmationLoadingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_phone_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneConfirmationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Two lookups: a null for either one breaks out to the error path, with id still holding the
    // view that was not found.
    missingId: {
      id = R.id.phone_confirmation_challenge_container;
      // A child of another class under this id would fail this assignment with ClassCastException
      // instead of the missing-id error.
      FrameLayout phoneConfirmationChallengeContainer = rootView.findViewById(id);
      if (phoneConfirmationChallengeContainer == null) {
        break missingId;
      }

      id = R.id.phone_confirmation_loading_indicator;
      ProgressBar phoneConfirmationLoadingIndicator = rootView.findViewById(id);
      if (phoneConfirmationLoadingIndicator == null) {
        break missingId;
      }

      // The root cast happens last, so a non-ConstraintLayout root throws ClassCastException only
      // after both children were found.
      return new FragmentPhoneConfirmationBinding((ConstraintLayout) rootView,
          phoneConfirmationChallengeContainer, phoneConfirmationLoadingIndicator);
    }
    // Example: if the loading indicator were absent, id would still be
    // R.id.phone_confirmation_loading_indicator, and the message would name that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
