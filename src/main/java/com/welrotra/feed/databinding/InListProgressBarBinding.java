/*
 * Turns the in_list_progress_bar layout into an object whose only view is its LinearLayout root,
 * exposed both through getRoot and as inListProgressBarContainer. bind does no lookups, so it
 * cannot report a missing child.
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

public final class InListProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout inListProgressBarContainer;

  private InListProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout inListProgressBarContainer) {
    this.rootView = rootView;
    this.inListProgressBarContainer = inListProgressBarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InListProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InListProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.in_list_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InListProgressBarBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored. The
    // message names only the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    LinearLayout inListProgressBarContainer = (LinearLayout) rootView;

    return new InListProgressBarBinding((LinearLayout) rootView, inListProgressBarContainer);
  }
}
