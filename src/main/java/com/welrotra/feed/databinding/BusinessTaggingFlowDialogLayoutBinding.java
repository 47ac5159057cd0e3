/*
 * Wraps the flow dialog layout, which has a LinearLayout root, and exposes its two FrameLayout
 * slots, one for the footer and one for the current step. bind looks up both under the root, and
 * inflate leads to bind. If either slot is absent, a NullPointerException names it.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class BusinessTaggingFlowDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout footerContainer;

  @NonNull
  public final FrameLayout stepContainer;

  private BusinessTaggingFlowDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout footerContainer, @NonNull FrameLayout stepContainer) {
    this.rootView = rootView;
    this.footerContainer = footerContainer;
    this.stepContainer = stepContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessTaggingFlowDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessTaggingFlowDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_tagging_flow_dialog_layout, parent, false);
    // When attachToParent is true, parent must be non-null. The inflater received attach set to
    // false, so the view is added exactly once, here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessTaggingFlowDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // footerContainer is checked first, so if both slots were missing the message would name
    // footerContainer.
    missingId: {
      id = R.id.footerContainer;
      FrameLayout footerContainer = rootView.findViewById(id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.stepContainer;
      FrameLayout stepContainer = rootView.findViewById(id);
      if (stepContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws
      // ClassCastException.
      return new BusinessTaggingFlowDialogLayoutBinding((LinearLayout) rootView, footerContainer,
          stepContainer);
    }
    // Converts the id of the missing slot into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
