/*
 * Binds the story_tophat layout, exposing its info banner, info image and urgent alert banner as
 * typed fields. inflate creates the view tree, attaches it to a parent only on request, and hands
 * it to bind. bind checks the three children in a fixed order and builds the binding once all are
 * found; otherwise it throws NullPointerException naming the first id that was not found. The root
 * must be a ConstraintLayout.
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

import com.welrotra.feed.R;

public final class StoryTophatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView infoBanner;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final TextView urgentAlertBanner;

  private StoryTophatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView infoBanner,
      @NonNull ImageView infoImage, @NonNull TextView urgentAlertBanner) {
    this.rootView = rootView;
    this.infoBanner = infoBanner;
    this.infoImage = infoImage;
    this.urgentAlertBanner = urgentAlertBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoryTophatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoryTophatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent for layout params, and leaves adding the
    // view to the branch below.
    View root = inflater.inflate(R.layout.story_tophat, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoryTophatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Checked first: if infoBanner and urgentAlertBanner are both absent, the error names only
      // infoBanner, since the break leaves id at its value.
      id = R.id.infoBanner;
      TextView infoBanner = rootView.findViewById(id);
      if (infoBanner == null) {
        break missingId;
      }

      id = R.id.infoImage;
      ImageView infoImage = rootView.findViewById(id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.urgentAlertBanner;
      TextView urgentAlertBanner = rootView.findViewById(id);
      if (urgentAlertBanner == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the inflated root is not a ConstraintLayout, even
      // if all three children were found.
      return new StoryTophatBinding((ConstraintLayout) rootView, infoBanner, infoImage,
          urgentAlertBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
