/*
 * Binds the rollup call-to-action layout, which consists of one Button as its root. bind checks
 * the root for null and casts it to Button. It then stores that one view both as the root and as
 * rollupCtaButton, so getRoot and the field return the same object.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.feed.R;

public final class RollupCtaButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button rollupCtaButton;

  private RollupCtaButtonBinding(@NonNull Button rootView, @NonNull Button rollupCtaButton) {
    this.rootView = rootView;
    this.rollupCtaButton = rollupCtaButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static RollupCtaButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RollupCtaButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the button is added to it afterwards, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.rollup_cta_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RollupCtaButtonBinding bind(@NonNull View rootView) {
    // Explicit null guard: annotations alone do not stop a null argument, and here it fails with
    // the message rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-Button root fails with a ClassCastException; there is no id lookup, so no missing-view
    // message can arise.
    Button rollupCtaButton = (Button) rootView;

    return new RollupCtaButtonBinding((Button) rootView, rollupCtaButton);
  }
}
