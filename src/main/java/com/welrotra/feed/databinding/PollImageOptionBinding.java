/*
 * Binds the poll_image_option layout, whose root is a ShimmerFrameLayout, to typed fields for its
 * gradient, check box, image, two text views and answer icon. inflate always inflates detached and
 * then routes through bind, which looks each child up by id and fails fast with the resource name
 * of the first one not found. The root is stored twice, as rootView and as
 * pollOptionShimmerContainer, so both name the same object.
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

public final class PollImageOptionBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View gradient;

  @NonNull
  public final CheckBox option;

  @NonNull
  public final ImageView optionImage;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ImageView pollAnswerIcon;

  /**
   * Same object as rootView: bind casts the root itself rather than looking up a child, so no id
   * is checked for it.
   */
  @NonNull
  public final ShimmerFrameLayout pollOptionShimmerContainer;

  private PollImageOptionBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View gradient,
      @NonNull CheckBox option, @NonNull ImageView optionImage, @NonNull TextView optionText,
      @NonNull TextView percentage, @NonNull ImageView pollAnswerIcon,
      @NonNull ShimmerFrameLayout pollOptionShimmerContainer) {
    this.rootView = rootView;
    this.gradient = gradient;
    this.option = option;
    this.optionImage = optionImage;
    this.optionText = optionText;
    this.percentage = percentage;
    this.pollAnswerIcon = pollAnswerIcon;
    this.pollOptionShimmerContainer = pollOptionShimmerContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollImageOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollImageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; attachment is done below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.poll_image_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollImageOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.gradient;
      // findViewById also matches the root itself and searches its whole subtree. The generic
      // return type is cast on assignment, so a view of another class under this id throws
      // ClassCastException rather than breaking out.
      View gradient = rootView.findViewById(id);
      if (gradient == null) {
        break missingId;
      }

      id = R.id.option;
      CheckBox option = rootView.findViewById(id);
      if (option == null) {
        break missingId;
      }

      id = R.id.optionImage;
      ImageView optionImage = rootView.findViewById(id);
      if (optionImage == null) {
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

      ShimmerFrameLayout pollOptionShimmerContainer = (ShimmerFrameLayout) rootView;

      return new PollImageOptionBinding((ShimmerFrameLayout) rootView, gradient, option, optionImage,
          optionText, percentage, pollAnswerIcon, pollOptionShimmerContainer);
    }
    // Reached only through a break, so id holds the first missing id in the order checked; e.g. if
    // both option and percentage are absent, the message names option.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
