/*
 * Binds a single notification row. inflate loads the row layout, and bind looks up its avatar,
 * date text and heading text by ID and casts the root to ConstraintLayout. Lookups run in a fixed
 * order and stop at the first missing view, which is reported by resource name through a
 * NullPointerException. As a result, a layout change that drops or renames one of these IDs fails
 * on the first bind, not later when a field is used.
 */
package com.welrotra.notificationcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.avatarandreactions.Avatar;
import com.welrotra.notificationcenter.R;

/**
 * A view binding for the {@code notification_row_layout.xml} layout.
 */
@SuppressWarnings("StringFormatInvalid")
public final class NotificationRowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Avatar imageViewAvatar;

  @NonNull
  public final TextView textViewNotificationDate;

  @NonNull
  public final TextView textViewNotificationHeading;

  private NotificationRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Avatar imageViewAvatar, @NonNull TextView textViewNotificationDate,
      @NonNull TextView textViewNotificationHeading) {
    this.rootView = rootView;
    this.imageViewAvatar = imageViewAvatar;
    this.textViewNotificationDate = textViewNotificationDate;
    this.textViewNotificationHeading = textViewNotificationHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a view binding from layout resources.
   */
  @NonNull
  public static NotificationRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a view binding from layout resources with an optional parent.
   */
  @NonNull
  public static NotificationRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The row is added by hand so that bind receives the
    // row root, which inflate would not return if it attached directly. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds view hierarchy from a root view.
   */
  @NonNull
  public static NotificationRowLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup and still holds it after a break. For example, if only
    // the heading is missing, the avatar and date checks pass, id ends as
    // textViewNotificationHeading, and the message names that ID.
    int id;
    missingId: {
      id = R.id.imageViewAvatar;
      Avatar imageViewAvatar = rootView.findViewById(id);
      if (imageViewAvatar == null) {
        break missingId;
      }

      id = R.id.textViewNotificationDate;
      TextView textViewNotificationDate = rootView.findViewById(id);
      if (textViewNotificationDate == null) {
        break missingId;
      }

      id = R.id.textViewNotificationHeading;
      TextView textViewNotificationHeading = rootView.findViewById(id);
      if (textViewNotificationHeading == null) {
        break missingId;
      }

      // The root is not checked by ID like the child views; the cast throws ClassCastException if
      // the row layout's root is not a ConstraintLayout.
      return new NotificationRowLayoutBinding((ConstraintLayout) rootView, imageViewAvatar,
          textViewNotificationDate, textViewNotificationHeading);
    }
    // Reached only through a break, so at this point id is one of the three lookup IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
