/*
 * Wraps the back_to_feed_button layout, whose root is itself the button, so the binding needs no
 * child lookups. inflate builds the layout and passes its root to bind, which casts it and returns
 * a binding that holds it twice.
 */
package com.welrotra.digest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.digest.R;

public final class BackToFeedButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button digestBackButton;

  private BackToFeedButtonBinding(@NonNull Button rootView, @NonNull Button digestBackButton) {
    this.rootView = rootView;
    this.digestBackButton = digestBackButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static BackToFeedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackToFeedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.back_to_feed_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackToFeedButtonBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. With no children to find there is no missing-id report,
    // and a null root fails here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be this Button type, or the cast throws ClassCastException. getRoot and
    // digestBackButton then return the same object.
    Button digestBackButton = (Button) rootView;

    return new BackToFeedButtonBinding((Button) rootView, digestBackButton);
  }
}
