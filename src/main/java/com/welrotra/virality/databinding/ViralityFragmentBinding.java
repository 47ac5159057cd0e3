/*
 * Binds the virality screen's ConstraintLayout root to a toolbar, a skip control and a loading
 * ProgressBar. The flow matches the other bindings: inflate builds the tree, bind looks up each
 * child by id, and the first absent id aborts with a NullPointerException naming it. Once built,
 * the instance does not change.
 */
package com.welrotra.virality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.virality.R;

public final class ViralityFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The skip control is typed as a TextView, so the element with id skip_button must be a TextView
   * or a subclass; any other type fails with a ClassCastException when bind assigns the
   * findViewById result.
   */
  @NonNull
  public final TextView skipButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar viralityLoadingIndicator;

  private ViralityFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView skipButton,
      @NonNull Toolbar toolbar, @NonNull ProgressBar viralityLoadingIndicator) {
    this.rootView = rootView;
    this.skipButton = skipButton;
    this.toolbar = toolbar;
    this.viralityLoadingIndicator = viralityLoadingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViralityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViralityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.virality_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViralityFragmentBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.skip_button;
      TextView skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.virality_loading_indicator;
      ProgressBar viralityLoadingIndicator = rootView.findViewById(id);
      if (viralityLoadingIndicator == null) {
        break missingId;
      }

      // This line is reached only after all three lookups succeed; the root cast requires the
      // inflated layout's top element to be a ConstraintLayout.
      return new ViralityFragmentBinding((ConstraintLayout) rootView, skipButton, toolbar,
          viralityLoadingIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
