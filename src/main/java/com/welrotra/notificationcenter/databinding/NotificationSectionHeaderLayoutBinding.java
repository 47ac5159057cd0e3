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
 * A view binding for the {@code notification_section_header_layout.xml}
 * layout.
 */
@SuppressWarnings("StringFormatInvalid")
public final class NotificationSectionHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private NotificationSectionHeaderLayoutBinding(@NonNull TextView rootView) {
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
  public static NotificationSectionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a view binding from layout resources with an optional parent.
   */
  @NonNull
  public static NotificationSectionHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added explicitly when asked, so the returned binding always wraps
    // the header view.
    View root = inflater.inflate(R.layout.notification_section_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds view hierarchy from a root view.
   */
  @NonNull
  public static NotificationSectionHeaderLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, and casting null does not fail. Without
    // this check, a binding holding a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The header layout is a lone TextView root. Wrapping the root in a layout changes this cast
    // and the getRoot type.
    return new NotificationSectionHeaderLayoutBinding((TextView) rootView);
  }
}
