/*
 * Binds a layout whose root is a SquareFrameLayout containing one image view, exposed as photo.
 * Inflation always goes through bind, so a holder exists only once photo has been found.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;
import com.welrotra.contentCreation.shared.view.SquareFrameLayout;

public final class LayoutTopicPlaceholderBinding implements ViewBinding {
  @NonNull
  private final SquareFrameLayout rootView;

  @NonNull
  public final ImageView photo;

  private LayoutTopicPlaceholderBinding(@NonNull SquareFrameLayout rootView,
      @NonNull ImageView photo) {
    this.rootView = rootView;
    this.photo = photo;
  }

  @Override
  @NonNull
  public SquareFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopicPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopicPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout params; a true attachToParent needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.layout_topic_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopicPlaceholderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      // The cast requires the inflated or supplied root to be a SquareFrameLayout.
      return new LayoutTopicPlaceholderBinding((SquareFrameLayout) rootView, photo);
    }
    // With a single lookup, reaching here means photo was absent, so the message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
