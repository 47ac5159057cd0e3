/*
 * Gives typed access to the views of feed_list_rollup: a root LinearLayout holding a ViewStub, a
 * call-to-action container and a see-more button of the blocks Button type. inflate builds the
 * tree and delegates to bind, which resolves the children by id before constructing the holder.
 * feedRollupList is the root itself rather than a child.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.feed.R;

public final class FeedListRollupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is still a placeholder when bound; after ViewStub.inflate the stub is removed from the
   * tree, so the inflated view must be taken from that call's return value.
   */
  @NonNull
  public final ViewStub feedRollup;

  /**
   * Same object as rootView; bind gets it by casting the root.
   */
  @NonNull
  public final LinearLayout feedRollupList;

  @NonNull
  public final LinearLayout rollupCtaContainer;

  /**
   * This is the imported blocks Button, not android.widget.Button, so a view with this id of
   * another type fails the cast on assignment in bind.
   */
  @NonNull
  public final Button seeMoreButton;

  private FeedListRollupBinding(@NonNull LinearLayout rootView, @NonNull ViewStub feedRollup,
      @NonNull LinearLayout feedRollupList, @NonNull LinearLayout rollupCtaContainer,
      @NonNull Button seeMoreButton) {
    this.rootView = rootView;
    this.feedRollup = feedRollup;
    this.feedRollupList = feedRollupList;
    this.rollupCtaContainer = rollupCtaContainer;
    this.seeMoreButton = seeMoreButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedListRollupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedListRollupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params; attaching happens in the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.feed_list_rollup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedListRollupBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.feed_rollup;
      ViewStub feedRollup = rootView.findViewById(id);
      if (feedRollup == null) {
        break missingId;
      }

      // No lookup and no break here, so id keeps feed_rollup. A non-LinearLayout root throws
      // ClassCastException.
      LinearLayout feedRollupList = (LinearLayout) rootView;

      // This container is typed LinearLayout in this layout, unlike the FrameLayout with the same
      // id in the carousel rollup.
      id = R.id.rollup_cta_container;
      LinearLayout rollupCtaContainer = rootView.findViewById(id);
      if (rollupCtaContainer == null) {
        break missingId;
      }

      id = R.id.see_more_button;
      Button seeMoreButton = rootView.findViewById(id);
      if (seeMoreButton == null) {
        break missingId;
      }

      return new FeedListRollupBinding((LinearLayout) rootView, feedRollup, feedRollupList,
          rollupCtaContainer, seeMoreButton);
    }
    // The int id is turned into its full resource name. For example, if see_more_button is absent,
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
