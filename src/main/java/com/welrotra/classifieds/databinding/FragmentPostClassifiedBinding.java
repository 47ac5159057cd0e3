/*
 * Binds the fragment_post_classified layout to typed fields: the app bar, a LinearLayout loading
 * indicator, the next text view, the toolbar and the collapsing toolbar layout. inflate creates
 * the layout and defers to bind. bind resolves each ID in turn beneath a ConstraintLayout root and
 * constructs the binding only when all five are found. A missing ID ends in a NullPointerException
 * naming that ID, so a layout edit that drops or renames one of these views fails at bind time.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.welrotra.classifieds.R;

/**
 * Instances are immutable, and getRoot returns the same ConstraintLayout that was passed to bind.
 */
public final class FragmentPostClassifiedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout createLoadingIndicator;

  @NonNull
  public final TextView next;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private FragmentPostClassifiedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout createLoadingIndicator,
      @NonNull TextView next, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.createLoadingIndicator = createLoadingIndicator;
    this.next = next;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostClassifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostClassifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the view is added by hand below so that the root, not the
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_post_classified, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostClassifiedBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that is reported.
    int id;
    // Checks follow declaration order. With createLoadingIndicator and next both missing, id still
    // holds createLoadingIndicator when the block is left.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.createLoadingIndicator;
      LinearLayout createLoadingIndicator = rootView.findViewById(id);
      if (createLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException for a root of any other type.
      return new FragmentPostClassifiedBinding((ConstraintLayout) rootView, appBar,
          createLoadingIndicator, next, toolbar, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
