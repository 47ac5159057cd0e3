/*
 * Binds generic_feed_item, a ConstraintLayout root with a blocks Button, two image views and two
 * text views, each resolved once in bind. The inflate overloads inflate the layout, optionally add
 * it to a parent, then call bind. bind returns a binding only when all five ids are found.
 * Otherwise it throws a NullPointerException carrying the resource name of the first missing id.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.feed.R;

public final class GenericFeedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final ImageView genericFeedItemMenu;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so bind is the only path that builds an instance. Its null checks are what make the
   * NonNull fields hold.
   */
  private GenericFeedItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull ImageView backgroundImageView, @NonNull TextView detailTextView,
      @NonNull ImageView genericFeedItemMenu, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.backgroundImageView = backgroundImageView;
    this.detailTextView = detailTextView;
    this.genericFeedItemMenu = genericFeedItemMenu;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot derive layout params for the root from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and any attach happens before bind. A failed bind therefore
    // still leaves the view added to parent.
    View root = inflater.inflate(R.layout.generic_feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericFeedItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The ids mix underscore and camel-case names while the fields are all camel-case. When
      // editing the XML, match the ids used here rather than the field names.
      id = R.id.action_button;
      Button actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.background_imageView;
      ImageView backgroundImageView = rootView.findViewById(id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.detail_textView;
      TextView detailTextView = rootView.findViewById(id);
      if (detailTextView == null) {
        break missingId;
      }

      id = R.id.genericFeedItemMenu;
      ImageView genericFeedItemMenu = rootView.findViewById(id);
      if (genericFeedItemMenu == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all five lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new GenericFeedItemBinding((ConstraintLayout) rootView, actionButton,
          backgroundImageView, detailTextView, genericFeedItemMenu, titleTextView);
    }
    // For example, if both detail_textView and title_textView are absent, id holds
    // detail_textView, because that lookup fails first, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
