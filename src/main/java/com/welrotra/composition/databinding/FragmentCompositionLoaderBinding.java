/*
 * Wraps the loading layout, whose root ConstraintLayout also serves as the loading container,
 * together with a ProgressBar inside it. inflate turns the layout resource into views and passes
 * the root to bind, which checks the single required child and builds the holder.
 */
package com.welrotra.composition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.composition.R;

public final class FragmentCompositionLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout compositionLoading;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * compositionLoading and rootView end up as the same object, because bind passes the root for
   * both.
   */
  private FragmentCompositionLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout compositionLoading, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.compositionLoading = compositionLoading;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompositionLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompositionLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_composition_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompositionLoaderBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // No lookup is needed here because this is the root itself, so it can never be missing. A
      // root that is not a ConstraintLayout throws ClassCastException at this cast.
      ConstraintLayout compositionLoading = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentCompositionLoaderBinding((ConstraintLayout) rootView, compositionLoading,
          progressBar);
    }
    // Since progress_bar is the only ID checked, this always reports that ID. getResourceName
    // gives the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
