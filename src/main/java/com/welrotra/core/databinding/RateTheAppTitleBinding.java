/*
 * Wraps a rate_the_app_title view whose root is itself a TextView and which exposes no child
 * fields; bind only checks and casts the inflated root.
 */
package com.welrotra.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.core.R;

public final class RateTheAppTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RateTheAppTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RateTheAppTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateTheAppTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout parameters only; attaching happens in the next step and then needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.rate_the_app_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateTheAppTitleBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and be stored, since casting null never
    // throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RateTheAppTitleBinding((TextView) rootView);
  }
}
