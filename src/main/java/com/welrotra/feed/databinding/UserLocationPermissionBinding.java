/*
 * Holds typed references to the views of the user_location_permission layout: two buttons and a
 * subtitle under a LinearLayout root. The inflate overloads inflate the layout and hand the root
 * to bind, which can also be called directly on an already inflated view. bind resolves each child
 * by ID in order and throws a NullPointerException naming the first one it cannot find.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.feed.R;

public final class UserLocationPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button allowLocationButton;

  @NonNull
  public final TextView allowLocationSubtitle;

  @NonNull
  public final Button noThanksButton;

  private UserLocationPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull Button allowLocationButton, @NonNull TextView allowLocationSubtitle,
      @NonNull Button noThanksButton) {
    this.rootView = rootView;
    this.allowLocationButton = allowLocationButton;
    this.allowLocationSubtitle = allowLocationSubtitle;
    this.noThanksButton = noThanksButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLocationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLocationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater apply the parent's layout
    // parameters without adding the view. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.user_location_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLocationPermissionBinding bind(@NonNull View rootView) {
    int id;
    // If any lookup returns null, the break skips construction, and id still holds the ID that
    // failed, which the error message below reports.
    missingId: {
      id = R.id.allow_location_button;
      Button allowLocationButton = (Button) rootView.findViewById(id);
      if (allowLocationButton == null) {
        break missingId;
      }

      id = R.id.allow_location_subtitle;
      TextView allowLocationSubtitle = (TextView) rootView.findViewById(id);
      if (allowLocationSubtitle == null) {
        break missingId;
      }

      id = R.id.no_thanks_button;
      Button noThanksButton = (Button) rootView.findViewById(id);
      if (noThanksButton == null) {
        break missingId;
      }

      // The cast assumes the given root is the layout's LinearLayout; any other root type throws
      // ClassCastException.
      return new UserLocationPermissionBinding((LinearLayout) rootView, allowLocationButton,
          allowLocationSubtitle, noThanksButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
