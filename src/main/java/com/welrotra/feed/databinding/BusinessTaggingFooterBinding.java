/*
 * Wraps the footer layout, whose LinearLayout root is itself the progressFeedback row and which
 * holds a skip button. bind casts the root and finds only the button by id. If the button is
 * absent, bind throws a NullPointerException naming that id. The second flow dialog layout builds
 * this binding for its included footer.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.feed.R;

public final class BusinessTaggingFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout progressFeedback;

  /**
   * This is the Button class from com.welrotra.blocks.buttons, not the platform widget.
   */
  @NonNull
  public final Button skipButton;

  private BusinessTaggingFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout progressFeedback, @NonNull Button skipButton) {
    this.rootView = rootView;
    this.progressFeedback = progressFeedback;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessTaggingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessTaggingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.business_tagging_footer, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessTaggingFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast, not a lookup, so a non-LinearLayout root throws
      // ClassCastException before any id is checked.
      LinearLayout progressFeedback = (LinearLayout) rootView;

      id = R.id.skipButton;
      Button skipButton = rootView.findViewById(id);
      if (skipButton == null) {
        break missingId;
      }

      return new BusinessTaggingFooterBinding((LinearLayout) rootView, progressFeedback,
          skipButton);
    }
    // The only id that can be reported here is skipButton's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
