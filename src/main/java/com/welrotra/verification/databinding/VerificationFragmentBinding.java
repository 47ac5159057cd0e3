/*
 * Holds direct references to the verification_fragment layout's root, a frame container and a
 * progress bar. inflate creates the tree and passes it to bind, which finds both views or throws
 * naming the first one missing.
 */
package com.welrotra.verification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.verification.R;

public final class VerificationFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only its lookup happens here; nothing in this class adds children to it.
   */
  @NonNull
  public final FrameLayout verificationChallengeContainer;

  @NonNull
  public final ProgressBar verificationLoadingIndicator;

  private VerificationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout verificationChallengeContainer,
      @NonNull ProgressBar verificationLoadingIndicator) {
    this.rootView = rootView;
    this.verificationChallengeContainer = verificationChallengeContainer;
    this.verificationLoadingIndicator = verificationLoadingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's root and not the parent, which
    // bind needs; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.verification_fragment, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerificationFragmentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.verification_challenge_container;
      FrameLayout verificationChallengeContainer = rootView.findViewById(id);
      if (verificationChallengeContainer == null) {
        break missingId;
      }

      id = R.id.verification_loading_indicator;
      ProgressBar verificationLoadingIndicator = rootView.findViewById(id);
      if (verificationLoadingIndicator == null) {
        break missingId;
      }

      // The layout's top element must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new VerificationFragmentBinding((ConstraintLayout) rootView,
          verificationChallengeContainer, verificationLoadingIndicator);
    }
    // For example, if the container is found but verification_loading_indicator is not, the
    // message ends with the full resource name of R.id.verification_loading_indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
