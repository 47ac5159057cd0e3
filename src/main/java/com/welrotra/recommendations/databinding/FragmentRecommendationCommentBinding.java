/*
 * Inflates the comment fragment layout and keeps only its root ConstraintLayout; no child view is
 * looked up, so bind just checks for null and casts.
 */
package com.welrotra.recommendations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.recommendations.R;

public final class FragmentRecommendationCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentRecommendationCommentBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendationCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendationCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent, so bind always receives the
    // root; attaching happens below when asked.
    View root = inflater.inflate(R.layout.fragment_recommendation_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendationCommentBinding bind(@NonNull View rootView) {
    // Guards against a null root despite the annotation, failing with the parameter name as the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new FragmentRecommendationCommentBinding((ConstraintLayout) rootView);
  }
}
