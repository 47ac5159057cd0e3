/*
 * Wraps an inflated nux_response_recorded_layout, a LinearLayout root that must contain one Button
 * with ID doneButton, and exposes that button as a field. The inflate overloads end in bind, which
 * checks the button before building the object.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.feed.R;

public final class NuxResponseRecordedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button doneButton;

  private NuxResponseRecordedLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button doneButton) {
    this.rootView = rootView;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuxResponseRecordedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuxResponseRecordedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. parent, when given, only supplies layout params, and
    // attachToParent true adds the root to it below.
    View root = inflater.inflate(R.layout.nux_response_recorded_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuxResponseRecordedLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.doneButton;
    Button doneButton = rootView.findViewById(id);
    if (doneButton == null) {
      // Reports the missing view by its resource name rather than the numeric ID.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new NuxResponseRecordedLayoutBinding((LinearLayout) rootView, doneButton);
  }
}
