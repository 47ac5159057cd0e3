/*
 * Holds typed references to the alertMessage text view and drawableLeft image of the alert_header
 * layout. inflate adds the layout's views into the given parent, which must be non-null, and then
 * binds that same parent as the root. bind finds each ID in order and stops at the first one
 * absent.
 */
package com.welrotra.blocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.R;

import java.util.Objects;

public final class AlertHeaderBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final ImageView drawableLeft;

  private AlertHeaderBinding(@NonNull View rootView, @NonNull TextView alertMessage,
      @NonNull ImageView drawableLeft) {
    this.rootView = rootView;
    this.alertMessage = alertMessage;
    this.drawableLeft = drawableLeft;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.alert_header, parent);
    return bind(parent);
  }

  @NonNull
  public static AlertHeaderBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so after a break it names the view that
    // was not found and the thrown message can report it.
    int id;
    missingId: {
      id = R.id.alertMessage;
      TextView alertMessage = rootView.findViewById(id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.drawableLeft;
      ImageView drawableLeft = rootView.findViewById(id);
      if (drawableLeft == null) {
        break missingId;
      }

      return new AlertHeaderBinding(rootView, alertMessage, drawableLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
