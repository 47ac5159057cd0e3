/*
 * Binds the loading layout to typed fields: bind finds a Group, a ProgressBar and an overlay view
 * by id and builds the binding only once all three exist. A missing one ends binding with a
 * NullPointerException naming its resource, and the inflate overloads only create the view tree
 * and pass its root to bind.
 */
package com.welrotra.nux.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.welrotra.nux.R;

public final class NuxThirdPartyAutoSignInBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group that sets the visibility of the views it references together.
   */
  @NonNull
  public final Group loading;

  @NonNull
  public final ProgressBar loadingIcon;

  @NonNull
  public final View overlayBackground;

  private NuxThirdPartyAutoSignInBinding(@NonNull ConstraintLayout rootView, @NonNull Group loading,
      @NonNull ProgressBar loadingIcon, @NonNull View overlayBackground) {
    this.rootView = rootView;
    this.loading = loading;
    this.loadingIcon = loadingIcon;
    this.overlayBackground = overlayBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuxThirdPartyAutoSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root itself when attachToParent is true, which then
   * requires a non-null parent.
   */
  @NonNull
  public static NuxThirdPartyAutoSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nux_third_party_auto_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the three ids in order and constructs the binding only if all are found; otherwise
   * break skips the return and the shared throw reports the last id tried.
   */
  @NonNull
  public static NuxThirdPartyAutoSignInBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.loading;
      Group loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      ProgressBar loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      id = R.id.overlay_background;
      View overlayBackground = rootView.findViewById(id);
      if (overlayBackground == null) {
        break missingId;
      }

      return new NuxThirdPartyAutoSignInBinding((ConstraintLayout) rootView, loading, loadingIcon,
          overlayBackground);
    }
    // The id here is the one that found nothing, expanded by getResourceName into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
