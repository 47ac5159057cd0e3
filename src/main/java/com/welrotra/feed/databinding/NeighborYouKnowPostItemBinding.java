/*
 * Exposes the title, body and chevron Image of a ConstraintLayout-rooted post item layout to code
 * that fills them in. The views are found by id in bind, reached either directly or through
 * inflate. A tree lacking any of the three makes bind throw instead of returning a partial
 * binding.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.image.Image;
import com.welrotra.feed.R;

public final class NeighborYouKnowPostItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView neighborYouKnowPostBody;

  @NonNull
  public final Image neighborYouKnowPostChevron;

  @NonNull
  public final TextView neighborYouKnowPostTitle;

  private NeighborYouKnowPostItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView neighborYouKnowPostBody, @NonNull Image neighborYouKnowPostChevron,
      @NonNull TextView neighborYouKnowPostTitle) {
    this.rootView = rootView;
    this.neighborYouKnowPostBody = neighborYouKnowPostBody;
    this.neighborYouKnowPostChevron = neighborYouKnowPostChevron;
    this.neighborYouKnowPostTitle = neighborYouKnowPostTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeighborYouKnowPostItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeighborYouKnowPostItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false only borrows its layout params. The manual addView
    // afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.neighbor_you_know_post_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeighborYouKnowPostItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go body, chevron, then title. id keeps the id of the first one missing, so if
    // chevron and title are both absent, the message names the chevron.
    missingId: {
      id = R.id.neighbor_you_know_post_body;
      TextView neighborYouKnowPostBody = rootView.findViewById(id);
      if (neighborYouKnowPostBody == null) {
        break missingId;
      }

      id = R.id.neighbor_you_know_post_chevron;
      Image neighborYouKnowPostChevron = rootView.findViewById(id);
      if (neighborYouKnowPostChevron == null) {
        break missingId;
      }

      id = R.id.neighbor_you_know_post_title;
      TextView neighborYouKnowPostTitle = rootView.findViewById(id);
      if (neighborYouKnowPostTitle == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new NeighborYouKnowPostItemBinding((ConstraintLayout) rootView,
          neighborYouKnowPostBody, neighborYouKnowPostChevron, neighborYouKnowPostTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
