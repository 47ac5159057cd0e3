/*
 * Inflates or wraps the pilot_tutorial layout and exposes its root LinearLayout through the
 * ViewBinding interface. Both inflate overloads end in bind, which only checks for null and casts,
 * since no child views are held.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class PilotTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PilotTutorialBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PilotTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PilotTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false while still passing parent lets the parent supply layout
    // params. The child is added by hand below, so attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.pilot_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PilotTutorialBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PilotTutorialBinding((LinearLayout) rootView);
  }
}
