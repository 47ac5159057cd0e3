/*
 * Wraps an inflated nux_main_layout whose FrameLayout root must contain a ScrollView with ID
 * nuxScrollViewContent. It exposes that scroll view and returns the root from getRoot. Both
 * inflate overloads end in bind, which checks the single child before building the object.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class NuxMainLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollView nuxScrollViewContent;

  private NuxMainLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollView nuxScrollViewContent) {
    this.rootView = rootView;
    this.nuxScrollViewContent = nuxScrollViewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuxMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuxMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only supplies layout params, and the addView below does
    // the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nux_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuxMainLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.nuxScrollViewContent;
    ScrollView nuxScrollViewContent = rootView.findViewById(id);
    if (nuxScrollViewContent == null) {
      // With only one required child there is no labelled block: the missing ID is resolved to its
      // resource name and thrown at once.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new NuxMainLayoutBinding((FrameLayout) rootView, nuxScrollViewContent);
  }
}
