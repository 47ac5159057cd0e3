/*
 * Wraps the fullscreen_indeterminate_progress_bar layout, whose root view is the only bound view.
 * bind does no id lookups and stores the same LinearLayout as both the root and
 * fullScreenProgressBarContainer.
 */
package com.welrotra.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.core.R;

public final class FullscreenIndeterminateProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView. No child search is made for it.
   */
  @NonNull
  public final LinearLayout fullScreenProgressBarContainer;

  private FullscreenIndeterminateProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fullScreenProgressBarContainer) {
    this.rootView = rootView;
    this.fullScreenProgressBarContainer = fullScreenProgressBarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenIndeterminateProgressBarBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenIndeterminateProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. It is attached separately when requested.
    View root = inflater.inflate(R.layout.fullscreen_indeterminate_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenIndeterminateProgressBarBinding bind(@NonNull View rootView) {
    // There is no findViewById call here to fail first, so a null root throws a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException.
    LinearLayout fullScreenProgressBarContainer = (LinearLayout) rootView;

    return new FullscreenIndeterminateProgressBarBinding((LinearLayout) rootView,
        fullScreenProgressBarContainer);
  }
}
