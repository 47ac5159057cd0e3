/*
 * Gives typed access to the views of the feed_carousel_rollup layout, so callers don't have to
 * look each one up again. Either inflate overload builds the view tree from the layout and hands
 * its root to bind. bind can also be called on a tree that was inflated some other way; it finds
 * each required child by id and only then builds the immutable holder. The root LinearLayout is
 * held twice, as the private rootView and as feedRollupCarousel, so both fields point to the same
 * object.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.avatarandreactions.RichReactionActionBar;
import com.welrotra.feed.R;

public final class FeedCarouselRollupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is still the placeholder when bound. ViewStub.inflate replaces the stub in its parent and
   * returns the new view, so after inflating, callers must use that returned view rather than this
   * field.
   */
  @NonNull
  public final ViewStub feedRollup;

  /**
   * This is the root itself, taken by a cast in bind rather than by a findViewById lookup, so it
   * always equals getRoot().
   */
  @NonNull
  public final LinearLayout feedRollupCarousel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout progressBarContainer;

  @NonNull
  public final TextView progressBarTitle;

  @NonNull
  public final RichReactionActionBar richReactionsActionBar;

  /**
   * This is the second stub placeholder. It follows the same rule as feedRollup: once inflated,
   * the stub leaves the tree and the inflated view comes from the inflate call.
   */
  @NonNull
  public final ViewStub rollupByline;

  @NonNull
  public final FrameLayout rollupCtaContainer;

  private FeedCarouselRollupBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub feedRollup, @NonNull LinearLayout feedRollupCarousel,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout progressBarContainer,
      @NonNull TextView progressBarTitle, @NonNull RichReactionActionBar richReactionsActionBar,
      @NonNull ViewStub rollupByline, @NonNull FrameLayout rollupCtaContainer) {
    this.rootView = rootView;
    this.feedRollup = feedRollup;
    this.feedRollupCarousel = feedRollupCarousel;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.progressBarTitle = progressBarTitle;
    this.richReactionsActionBar = richReactionsActionBar;
    this.rollupByline = rollupByline;
    this.rollupCtaContainer = rollupCtaContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedCarouselRollupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedCarouselRollupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. The false keeps
    // the inflater from attaching the root, and the addView below does that instead, which means
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.feed_carousel_rollup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedCarouselRollupBinding bind(@NonNull View rootView) {
    // Looks up each required view; the id of the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labeled block to the error path below, with id still
    // holding the id that was not found. Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.feed_rollup;
      ViewStub feedRollup = rootView.findViewById(id);
      if (feedRollup == null) {
        break missingId;
      }

      // There is no lookup here: a root that is not a LinearLayout fails with ClassCastException,
      // not with the missing-view error. id still holds feed_rollup at this point.
      LinearLayout feedRollupCarousel = (LinearLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      LinearLayout progressBarContainer = rootView.findViewById(id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar_title;
      TextView progressBarTitle = rootView.findViewById(id);
      if (progressBarTitle == null) {
        break missingId;
      }

      id = R.id.rich_reactions_action_bar;
      RichReactionActionBar richReactionsActionBar = rootView.findViewById(id);
      if (richReactionsActionBar == null) {
        break missingId;
      }

      id = R.id.rollup_byline;
      ViewStub rollupByline = rootView.findViewById(id);
      if (rollupByline == null) {
        break missingId;
      }

      id = R.id.rollup_cta_container;
      FrameLayout rollupCtaContainer = rootView.findViewById(id);
      if (rollupCtaContainer == null) {
        break missingId;
      }

      return new FeedCarouselRollupBinding((LinearLayout) rootView, feedRollup,
          feedRollupCarousel, progressBar, progressBarContainer, progressBarTitle,
          richReactionsActionBar, rollupByline, rollupCtaContainer);
    }
    // getResourceName turns the int id back into its full resource name. For example, if
    // progressBarTitle alone is missing, id ends as R.id.progress_bar_title and the message
    // carries that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
