/*
 * Wraps a layout that is nothing but an EpoxyRecyclerView, so the root and the list are one view
 * and bind performs no lookups. inflate still goes through bind, and the resulting object exposes
 * that same view both as getRoot and as optionsEpoxyRecyclerView.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.classifieds.R;

import java.util.Objects;

public final class SocialSharingBottomSheetOptionsViewBinding implements ViewBinding {
  @NonNull
  private final EpoxyRecyclerView rootView;

  @NonNull
  public final EpoxyRecyclerView optionsEpoxyRecyclerView;

  private SocialSharingBottomSheetOptionsViewBinding(@NonNull EpoxyRecyclerView rootView,
      @NonNull EpoxyRecyclerView optionsEpoxyRecyclerView) {
    this.rootView = rootView;
    this.optionsEpoxyRecyclerView = optionsEpoxyRecyclerView;
  }

  @Override
  @NonNull
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialSharingBottomSheetOptionsViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialSharingBottomSheetOptionsViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.social_sharing_bottom_sheet_options_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialSharingBottomSheetOptionsViewBinding bind(@NonNull View rootView) {
    // With no child to search, the only checks left are this null check and the cast below. The
    // null check throws NullPointerException with the message rootView, and the cast throws
    // ClassCastException if the root is any other type.
    Objects.requireNonNull(rootView, "rootView");
    EpoxyRecyclerView optionsEpoxyRecyclerView = (EpoxyRecyclerView) rootView;

    return new SocialSharingBottomSheetOptionsViewBinding((EpoxyRecyclerView) rootView,
        optionsEpoxyRecyclerView);
  }
}
