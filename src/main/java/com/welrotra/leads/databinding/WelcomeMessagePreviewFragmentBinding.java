/*
 * Binds the welcome_message_preview_fragment layout, a ConstraintLayout root that holds a toolbar
 * and a nested preview section. bind first finds the preview container and passes it to
 * WelcomeMessagePreviewBinding.bind, so that section gets its own binding object. It then finds
 * the toolbar and builds the instance. inflate loads the layout and hands its root to bind.
 */
package com.welrotra.leads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.leads.R;

public final class WelcomeMessagePreviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding whose getRoot is the view with ID preview, so its child views are reached as
   * preview.title, preview.sendSwitch and so on.
   */
  @NonNull
  public final WelcomeMessagePreviewBinding preview;

  @NonNull
  public final Toolbar toolbar;

  private WelcomeMessagePreviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull WelcomeMessagePreviewBinding preview, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.preview = preview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeMessagePreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeMessagePreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attaching is done below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.welcome_message_preview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeMessagePreviewFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.preview;
      View preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }
      // The nested bind runs before the toolbar lookup, so a missing view inside the preview is
      // thrown first, with that child's ID, even if the toolbar is also absent. The preview view
      // must also be a ScrollView for the nested cast to succeed.
      WelcomeMessagePreviewBinding binding_preview = WelcomeMessagePreviewBinding.bind(preview);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new WelcomeMessagePreviewFragmentBinding((ConstraintLayout) rootView, binding_preview,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
