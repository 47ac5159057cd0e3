/*
 * Wraps R.layout.fragment_blocks_elevation, exposing only its ScrollView root and no child views
 * by id. inflate builds the tree and passes it to bind, which just null-checks and casts the root.
 */
package com.welrotra.blocksdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocksdemo.R;

public final class FragmentBlocksElevationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentBlocksElevationBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlocksElevationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlocksElevationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_blocks_elevation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlocksElevationBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null succeeds, so a null root would otherwise be stored
    // without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ScrollView fails with ClassCastException; there are no child ids whose
    // absence could be reported.
    return new FragmentBlocksElevationBinding((ScrollView) rootView);
  }
}
