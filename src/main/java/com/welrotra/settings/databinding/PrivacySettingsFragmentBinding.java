/*
 * Holds the views of privacy_settings_fragment: a ConstraintLayout root containing a progress
 * spinner of type NDProgressSpinnerInline and a list of type NDEpoxyRecyclerView. inflate builds
 * the layout and delegates to bind, which finds both children by id and throws a
 * NullPointerException naming the first id that is absent.
 */
package com.welrotra.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.viewgroups.NDEpoxyRecyclerView;
import com.welrotra.settings.R;
import com.welrotra.view.misc.NDProgressSpinnerInline;

/**
 * A view binding for privacy_settings_fragment.xml.
 */
public final class PrivacySettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NDProgressSpinnerInline progressBar;

  @NonNull
  public final NDEpoxyRecyclerView recyclerView;

  private PrivacySettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull NDProgressSpinnerInline progressBar, @NonNull NDEpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacySettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacySettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true the root is
    // added afterwards, so a null parent then fails at addView.
    View root = inflater.inflate(R.layout.privacy_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacySettingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run progressBar first, then recyclerView; if both are missing only progressBar is
    // reported, because the first break leaves its id in id.
    missingId: {
      id = R.id.progressBar;
      NDProgressSpinnerInline progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      NDEpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type raises
      // ClassCastException here even when both children were found.
      return new PrivacySettingsFragmentBinding((ConstraintLayout) rootView, progressBar,
          recyclerView);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
