/*
 * Binds the pill layout, which is inflated into a caller's parent and supplies an icon and a text.
 * inflate attaches the content, then bind looks up both ids under parent, which becomes the
 * binding's root.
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

public final class PillBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView feedPillIcon;

  @NonNull
  public final TextView feedPillText;

  private PillBinding(@NonNull View rootView, @NonNull ImageView feedPillIcon,
      @NonNull TextView feedPillText) {
    this.rootView = rootView;
    this.feedPillIcon = feedPillIcon;
    this.feedPillText = feedPillText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PillBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root this overload attaches the inflated views to parent, so nothing needs
    // adding afterwards.
    inflater.inflate(R.layout.pill, parent);
    return bind(parent);
  }

  @NonNull
  public static PillBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is named in the exception.
    int id;
    // If feed_pill_icon is missing, feed_pill_text is never looked up and the exception names the
    // icon.
    missingId: {
      id = R.id.feed_pill_icon;
      ImageView feedPillIcon = rootView.findViewById(id);
      if (feedPillIcon == null) {
        break missingId;
      }

      id = R.id.feed_pill_text;
      TextView feedPillText = rootView.findViewById(id);
      if (feedPillText == null) {
        break missingId;
      }

      return new PillBinding(rootView, feedPillIcon, feedPillText);
    }
    // Reached only on a miss, so id is never one whose lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
