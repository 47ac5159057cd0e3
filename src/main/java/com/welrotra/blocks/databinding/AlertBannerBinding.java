/*
 * Holds typed references to the icon and two text views of the alert_banner layout. inflate adds
 * the layout's views directly into the given parent and then binds that parent, so the parent
 * itself becomes the root; bind can also be called alone on any view that already holds the three
 * IDs. The lookups run in order and the first missing ID aborts with an exception, so a built
 * binding never has a null field.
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

public final class AlertBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView endTextView;

  @NonNull
  public final TextView startTextView;

  private AlertBannerBinding(@NonNull View rootView, @NonNull ImageView actionIcon,
      @NonNull TextView endTextView, @NonNull TextView startTextView) {
    this.rootView = rootView;
    this.actionIcon = actionIcon;
    this.endTextView = endTextView;
    this.startTextView = startTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the result to parent, so the views sit inside parent and
    // bind must search parent, not a separate root.
    inflater.inflate(R.layout.alert_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static AlertBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionIcon;
      ImageView actionIcon = rootView.findViewById(id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.endTextView;
      TextView endTextView = rootView.findViewById(id);
      if (endTextView == null) {
        break missingId;
      }

      id = R.id.startTextView;
      TextView startTextView = rootView.findViewById(id);
      if (startTextView == null) {
        break missingId;
      }

      return new AlertBannerBinding(rootView, actionIcon, endTextView, startTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
