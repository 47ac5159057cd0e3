/*
 * Wraps the feed_settings_radio_button layout, whose root is itself the only bound view, a
 * RadioButton. Both inflate methods end in bind, which checks the view for null and casts it, so
 * no children are looked up.
 */
package com.welrotra.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.settings.R;

import java.util.Objects;

public final class FeedSettingsRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private FeedSettingsRadioButtonBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedSettingsRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedSettingsRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that inflate returns the RadioButton rather than the
    // parent.
    View root = inflater.inflate(R.layout.feed_settings_radio_button, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedSettingsRadioButtonBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the given view is not a RadioButton.
    return new FeedSettingsRadioButtonBinding((RadioButton) rootView);
  }
}
