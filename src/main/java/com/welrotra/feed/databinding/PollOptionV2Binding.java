/*
 * Binds the poll_option_v2 layout, with a ShimmerFrameLayout root, to fields for its check box,
 * option and percentage text, answer icon and NDPollProgressBar. Both inflate overloads inflate
 * detached and hand the view to bind, which resolves children by id in a fixed order and throws
 * naming the first one absent. pollOptionShimmerContainer and getRoot return the same root object.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welrotra.feed.R;
import com.welrotra.view.misc.NDPollProgressBar;

public final class PollOptionV2Binding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final CheckBox option;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ImageView pollAnswerIcon;

  @NonNull
  public final ShimmerFrameLayout pollOptionShimmerContainer;

  @NonNull
  public final NDPollProgressBar progressBar;

  private PollOptionV2Binding(@NonNull ShimmerFrameLayout rootView, @NonNull CheckBox option,
      @NonNull TextView optionText, @NonNull TextView percentage,
      @NonNull ImageView pollAnswerIcon,
      @NonNull ShimmerFrameLayout pollOptionShimmerContainer,
      @NonNull NDPollProgressBar progressBar) {
    this.rootView = rootView;
    this.option = option;
    this.optionText = optionText;
    this.percentage = percentage;
    this.pollAnswerIcon = pollAnswerIcon;
    this.pollOptionShimmerContainer = pollOptionShimmerContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollOptionV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollOptionV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView is done separately, so attachToParent true with
    // a null parent throws.
    View root = inflater.inflate(R.layout.poll_option_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollOptionV2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.option;
      CheckBox option = rootView.findViewById(id);
      if (option == null) {
        break missingId;
      }

      id = R.id.optionText;
      TextView optionText = rootView.findViewById(id);
      if (optionText == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = rootView.findViewById(id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.pollAnswerIcon;
      ImageView pollAnswerIcon = rootView.findViewById(id);
      if (pollAnswerIcon == null) {
        break missingId;
      }

      // A cast of the root, not a lookup, so it can't leave the block. A root of another type
      // throws ClassCastException here, before progressBar is even looked up.
      ShimmerFrameLayout pollOptionShimmerContainer = (ShimmerFrameLayout) rootView;

      id = R.id.progressBar;
      // Checked last, so when both this and an earlier view are missing the message names the
      // earlier one.
      NDPollProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new PollOptionV2Binding((ShimmerFrameLayout) rootView, option, optionText, percentage,
          pollAnswerIcon, pollOptionShimmerContainer, progressBar);
    }
    // id was last set before the failing lookup, so getResourceName yields that view's full
    // resource name; e.g. a missing progressBar reports a name ending in id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
