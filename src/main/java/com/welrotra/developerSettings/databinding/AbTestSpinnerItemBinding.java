/*
 * Wraps the ab_test_spinner_item layout, whose root is itself a single TextView, so the binding
 * exposes that one view both as its root and as abTestSpinnerText.
 */
package com.welrotra.developerSettings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.developerSettings.R;

public final class AbTestSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView abTestSpinnerText;

  private AbTestSpinnerItemBinding(@NonNull TextView rootView,
      @NonNull TextView abTestSpinnerText) {
    this.rootView = rootView;
    this.abTestSpinnerText = abTestSpinnerText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AbTestSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbTestSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed to false, so the parent only supplies layout parameters,
    // then adds the view by hand; passing true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.ab_test_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbTestSpinnerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed: the root is cast to TextView and stored twice, and a root of any other
    // type throws ClassCastException.
    TextView abTestSpinnerText = (TextView) rootView;
    return new AbTestSpinnerItemBinding((TextView) rootView, abTestSpinnerText);
  }
}
