/*
 * Holds typed references to the two animated views of feed_is_loading_layout2, a Lottie view and
 * an image, which sit under a FrameLayout root. inflate builds the tree from the layout and passes
 * its root to bind. bind finds both views by id and returns a holder only if both are found;
 * otherwise it throws a NullPointerException carrying the missing id's resource name.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.welrotra.feed.R;

public final class FeedIsLoadingLayout2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView bouncingDots;

  @NonNull
  public final ImageView waveAnimation;

  private FeedIsLoadingLayout2Binding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView bouncingDots, @NonNull ImageView waveAnimation) {
    this.rootView = rootView;
    this.bouncingDots = bouncingDots;
    this.waveAnimation = waveAnimation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedIsLoadingLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedIsLoadingLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root; attaching is done by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.feed_is_loading_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedIsLoadingLayout2Binding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    // Lookups run in the order written, so if both views are missing, only bouncing_dots is named
    // in the exception.
    missingId: {
      id = R.id.bouncing_dots;
      // findViewById's generic result is cast on assignment, so a view with this id that is not a
      // LottieAnimationView fails with ClassCastException.
      LottieAnimationView bouncingDots = rootView.findViewById(id);
      if (bouncingDots == null) {
        break missingId;
      }

      id = R.id.wave_animation;
      ImageView waveAnimation = rootView.findViewById(id);
      if (waveAnimation == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a FrameLayout throws
      // ClassCastException here.
      return new FeedIsLoadingLayout2Binding((FrameLayout) rootView, bouncingDots,
          waveAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
