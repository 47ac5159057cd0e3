/*
 * Wraps the composition screen's inflated layout with typed references to its root
 * ConstraintLayout, a post Button and a Toolbar. Callers either use inflate, which inflates the
 * layout and hands the root to bind, or call bind directly on an existing view. bind resolves each
 * child by ID once and fails fast if any is absent.
 */
package com.welrotra.composition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.composition.R;

public final class FragmentCompositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button compositionPostButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to get an instance is through bind, which ensures every field is
   * non-null.
   */
  private FragmentCompositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button compositionPostButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.compositionPostButton = compositionPostButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attaching is done separately below,
    // so a caller passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.fragment_composition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompositionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The id variable keeps the last ID tried, so breaking out of this block leaves it naming the
    // view that was not found.
    missingId: {
      id = R.id.composition_post_button;
      Button compositionPostButton = rootView.findViewById(id);
      if (compositionPostButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than a missing-ID error.
      return new FragmentCompositionBinding((ConstraintLayout) rootView, compositionPostButton,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
