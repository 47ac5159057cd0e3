/*
 * Holds typed references to the views of the feed_settings layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated tree straight to bind. bind
 * resolves fifteen child views by id in a fixed order and stops at the first one that is absent,
 * throwing with that view's resource name. Otherwise it builds an instance whose fields never
 * change afterwards. The root must be a LinearLayout, because bind casts it.
 */
package com.welrotra.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocks.switches.Switch;
import com.welrotra.settings.R;

public final class FeedSettingsBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, which returns it as a LinearLayout
   * rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar actionBarToolbar;

  @NonNull
  public final LinearLayout communityReviewSection;

  /**
   * Typed as RadioGroup, so the view under R.id.container must be a RadioGroup or a subclass; the
   * assignment in bind casts it implicitly and throws ClassCastException otherwise.
   */
  @NonNull
  public final RadioGroup container;

  @NonNull
  public final LinearLayout distributedContentSection;

  @NonNull
  public final EpoxyRecyclerView epoxyRecyclerView;

  /**
   * Switch here is the blocks library's own class, not android.widget.Switch, so the layout must
   * declare that class or a subclass for every Switch id bound in this file.
   */
  @NonNull
  public final Switch hideDistributedContent;

  @NonNull
  public final ScrollView mainView;

  @NonNull
  public final LinearLayout popularPostToggleContainer;

  @NonNull
  public final TextView postsFromWelrotraDescription;

  @NonNull
  public final TextView postsFromWelrotraHeader;

  @NonNull
  public final Switch showModerationActionsSwitch;

  @NonNull
  public final Switch showPopularPosts;

  @NonNull
  public final Switch videoAutoplaySwitch;

  @NonNull
  public final TextView videoDescription;

  @NonNull
  public final LinearLayout videoSection;

  /**
   * Private so instances come only from bind, which has checked every argument for null first.
   */
  private FeedSettingsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar actionBarToolbar,
      @NonNull LinearLayout communityReviewSection, @NonNull RadioGroup container,
      @NonNull LinearLayout distributedContentSection,
      @NonNull EpoxyRecyclerView epoxyRecyclerView, @NonNull Switch hideDistributedContent,
      @NonNull ScrollView mainView, @NonNull LinearLayout popularPostToggleContainer,
      @NonNull TextView postsFromWelrotraDescription, @NonNull TextView postsFromWelrotraHeader,
      @NonNull Switch showModerationActionsSwitch, @NonNull Switch showPopularPosts,
      @NonNull Switch videoAutoplaySwitch, @NonNull TextView videoDescription,
      @NonNull LinearLayout videoSection) {
    this.rootView = rootView;
    this.actionBarToolbar = actionBarToolbar;
    this.communityReviewSection = communityReviewSection;
    this.container = container;
    this.distributedContentSection = distributedContentSection;
    this.epoxyRecyclerView = epoxyRecyclerView;
    this.hideDistributedContent = hideDistributedContent;
    this.mainView = mainView;
    this.popularPostToggleContainer = popularPostToggleContainer;
    this.postsFromWelrotraDescription = postsFromWelrotraDescription;
    this.postsFromWelrotraHeader = postsFromWelrotraHeader;
    this.showModerationActionsSwitch = showModerationActionsSwitch;
    this.showPopularPosts = showPopularPosts;
    this.videoAutoplaySwitch = videoAutoplaySwitch;
    this.videoDescription = videoDescription;
    this.videoSection = videoSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and the
    // returned binding is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params come from it, but attaching is always false
    // here and done below by hand. That keeps the inflated view as the return value of inflate,
    // which bind needs as its root; attaching inside inflate would return the parent instead.
    View root = inflater.inflate(R.layout.feed_settings, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so the error names only the first missing id; if both container
      // and video_section were absent, the message would report container.
      id = R.id.action_bar_toolbar;
      Toolbar actionBarToolbar = rootView.findViewById(id);
      if (actionBarToolbar == null) {
        break missingId;
      }

      id = R.id.community_review_section;
      LinearLayout communityReviewSection = rootView.findViewById(id);
      if (communityReviewSection == null) {
        break missingId;
      }

      id = R.id.container;
      RadioGroup container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.distributed_content_section;
      LinearLayout distributedContentSection = rootView.findViewById(id);
      if (distributedContentSection == null) {
        break missingId;
      }

      id = R.id.epoxy_recycler_view;
      EpoxyRecyclerView epoxyRecyclerView = rootView.findViewById(id);
      if (epoxyRecyclerView == null) {
        break missingId;
      }

      id = R.id.hide_distributed_content;
      Switch hideDistributedContent = rootView.findViewById(id);
      if (hideDistributedContent == null) {
        break missingId;
      }

      id = R.id.main_view;
      ScrollView mainView = rootView.findViewById(id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.popular_post_toggle_container;
      LinearLayout popularPostToggleContainer = rootView.findViewById(id);
      if (popularPostToggleContainer == null) {
        break missingId;
      }

      id = R.id.posts_from_welrotra_description;
      TextView postsFromWelrotraDescription = rootView.findViewById(id);
      if (postsFromWelrotraDescription == null) {
        break missingId;
      }

      id = R.id.posts_from_welrotra_header;
      TextView postsFromWelrotraHeader = rootView.findViewById(id);
      if (postsFromWelrotraHeader == null) {
        break missingId;
      }

      id = R.id.show_moderation_actions_switch;
      Switch showModerationActionsSwitch = rootView.findViewById(id);
      if (showModerationActionsSwitch == null) {
        break missingId;
      }

      id = R.id.show_popular_posts;
      Switch showPopularPosts = rootView.findViewById(id);
      if (showPopularPosts == null) {
        break missingId;
      }

      id = R.id.video_autoplay_switch;
      Switch videoAutoplaySwitch = rootView.findViewById(id);
      if (videoAutoplaySwitch == null) {
        break missingId;
      }

      id = R.id.video_description;
      TextView videoDescription = rootView.findViewById(id);
      if (videoDescription == null) {
        break missingId;
      }

      id = R.id.video_section;
      LinearLayout videoSection = rootView.findViewById(id);
      if (videoSection == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout, even when
      // all fifteen children were found.
      return new FeedSettingsBinding((LinearLayout) rootView, actionBarToolbar, communityReviewSection, container, distributedContentSection, epoxyRecyclerView, hideDistributedContent, mainView, popularPostToggleContainer, postsFromWelrotraDescription, postsFromWelrotraHeader, showModerationActionsSwitch, showPopularPosts, videoAutoplaySwitch, videoDescription, videoSection);
    }
    // Reached only through a break, so id still holds the id of the view that was null;
    // getResourceName turns it into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
