/*
 * Binds the layout_limited_access layout, a ConstraintLayout root holding one banner text view.
 * inflate creates the tree and passes its root to bind. bind finds the banner by id and casts it
 * to AppCompatTextView. If the banner is absent, bind throws a NullPointerException naming the
 * resource instead of returning.
 */
package com.welrotra.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.core.R;

public final class LayoutLimitedAccessBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so a root of another type throws a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be an AppCompatTextView or a subclass. A plain TextView with this id fails the cast in
   * bind.
   */
  @NonNull
  public final AppCompatTextView bannerMessage;

  private LayoutLimitedAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView bannerMessage) {
    this.rootView = rootView;
    this.bannerMessage = bannerMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLimitedAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLimitedAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, and addView below attaches only when asked. The parent still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.layout_limited_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLimitedAccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // There is a single lookup, so the only id a failure can report is banner_message.
    missingId: {
      id = R.id.banner_message;
      AppCompatTextView bannerMessage = (AppCompatTextView) rootView.findViewById(id);
      if (bannerMessage == null) {
        break missingId;
      }

      // Reached only when the banner was found.
      return new LayoutLimitedAccessBinding((ConstraintLayout) rootView, bannerMessage);
    }
    // Resolves the stored id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
