package com.welrotra.notificationcenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.notificationcenter.R;

/**
 * A view binding for the {@code notification_center_empty_view.xml} layout.
 */
@SuppressWarnings("StringFormatInvalid")
public final class NotificationCenterEmptyViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private NotificationCenterEmptyViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates a view binding from layout resources.
   */
  @NonNull
  public static NotificationCenterEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a view binding from layout resources with an optional parent.
   */
  @NonNull
  public static NotificationCenterEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, and attaching is done below. Passing true to inflate
    // would return the parent instead of the new view, and the TextView cast in bind would fail.
    View root = inflater.inflate(R.layout.notification_center_empty_view, parent, false);
    // parent is nullable, so passing attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds view hierarchy from a root view.
   */
  @NonNull
  public static NotificationCenterEmptyViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout's root is its only view. A root of any other type fails this cast with
    // ClassCastException.
    return new NotificationCenterEmptyViewBinding((TextView) rootView);
  }
}
