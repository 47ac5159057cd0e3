/*
 * Gives typed access to the views of the basic_post layout: the inflate overloads inflate it and
 * hand the root to bind, which finds each required descendant by id in a fixed order and builds an
 * instance only when all are present. A missing id ends bind with a NullPointerException naming
 * that id. All fields are final and set once by the private constructor. containerLayout is the
 * root itself, and ten of the fifteen public fields are ViewStubs that stay placeholders until a
 * caller inflates them.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocks.avatarandreactions.RichReactionActionBar;
import com.welrotra.feed.R;

public final class BasicPostBinding implements ViewBinding {
  /**
   * Same object as containerLayout, because bind passes the root view to both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView authorDescriptionLayout;

  /**
   * A ViewStub field keeps pointing at the stub even after ViewStub.inflate swaps it out of the
   * hierarchy, so the inflated content must be reached through the view that inflate returns; the
   * same holds for every ViewStub field below.
   */
  @NonNull
  public final ViewStub businessCardStub;

  /**
   * Not a view but a nested binding, created by BusinessTileBinding.bind from the view with id
   * business_tile.
   */
  @NonNull
  public final BusinessTileBinding businessTile;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ViewStub detailTopHatStub;

  @NonNull
  public final ViewStub eventCardViewStub;

  @NonNull
  public final ViewStub geoTagFeedPost;

  @NonNull
  public final TextView metadataText;

  @NonNull
  public final ViewStub moderationStub;

  @NonNull
  public final ViewStub photoLayout;

  @NonNull
  public final ViewStub pollViewStub;

  @NonNull
  public final ViewStub repostLayout;

  @NonNull
  public final RichReactionActionBar richReactionsActionBar;

  @NonNull
  public final ViewStub smartLinkViewStub;

  @NonNull
  public final ViewStub storyTophatStub;

  private BasicPostBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView authorDescriptionLayout, @NonNull ViewStub businessCardStub,
      @NonNull BusinessTileBinding businessTile, @NonNull LinearLayout containerLayout,
      @NonNull ViewStub detailTopHatStub, @NonNull ViewStub eventCardViewStub,
      @NonNull ViewStub geoTagFeedPost, @NonNull TextView metadataText,
      @NonNull ViewStub moderationStub, @NonNull ViewStub photoLayout,
      @NonNull ViewStub pollViewStub, @NonNull ViewStub repostLayout,
      @NonNull RichReactionActionBar richReactionsActionBar, @NonNull ViewStub smartLinkViewStub,
      @NonNull ViewStub storyTophatStub) {
    this.rootView = rootView;
    this.authorDescriptionLayout = authorDescriptionLayout;
    this.businessCardStub = businessCardStub;
    this.businessTile = businessTile;
    this.containerLayout = containerLayout;
    this.detailTopHatStub = detailTopHatStub;
    this.eventCardViewStub = eventCardViewStub;
    this.geoTagFeedPost = geoTagFeedPost;
    this.metadataText = metadataText;
    this.moderationStub = moderationStub;
    this.photoLayout = photoLayout;
    this.pollViewStub = pollViewStub;
    this.repostLayout = repostLayout;
    this.richReactionsActionBar = richReactionsActionBar;
    this.smartLinkViewStub = smartLinkViewStub;
    this.storyTophatStub = storyTophatStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes produce no LayoutParams until the caller
   * adds the root to a container.
   */
  @NonNull
  public static BasicPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build LayoutParams for that
    // parent. The add happens below only when asked, so attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.basic_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id naming the first
    // view not found. For example, if everything through geo_tag_feed_post is found but
    // metadata_text is absent, id is R.id.metadata_text and the later ids are never searched.
    missingId: {
      id = R.id.author_description_layout;
      EpoxyRecyclerView authorDescriptionLayout = rootView.findViewById(id);
      if (authorDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.business_card_stub;
      ViewStub businessCardStub = rootView.findViewById(id);
      if (businessCardStub == null) {
        break missingId;
      }

      id = R.id.business_tile;
      View businessTile = rootView.findViewById(id);
      if (businessTile == null) {
        break missingId;
      }
      // Built as soon as its view is found, before the remaining ids are checked; a later failure
      // discards it along with the exception.
      BusinessTileBinding businessTileBinding = BusinessTileBinding.bind(businessTile);

      // No lookup here: the root doubles as containerLayout. This cast throws ClassCastException
      // for a non-LinearLayout root before the ids after it are checked.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.detail_top_hat_stub;
      ViewStub detailTopHatStub = rootView.findViewById(id);
      if (detailTopHatStub == null) {
        break missingId;
      }

      id = R.id.event_card_view_stub;
      ViewStub eventCardViewStub = rootView.findViewById(id);
      if (eventCardViewStub == null) {
        break missingId;
      }

      id = R.id.geo_tag_feed_post;
      ViewStub geoTagFeedPost = rootView.findViewById(id);
      if (geoTagFeedPost == null) {
        break missingId;
      }

      id = R.id.metadata_text;
      TextView metadataText = rootView.findViewById(id);
      if (metadataText == null) {
        break missingId;
      }

      id = R.id.moderation_stub;
      ViewStub moderationStub = rootView.findViewById(id);
      if (moderationStub == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      ViewStub photoLayout = rootView.findViewById(id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.poll_view_stub;
      ViewStub pollViewStub = rootView.findViewById(id);
      if (pollViewStub == null) {
        break missingId;
      }

      id = R.id.repost_layout;
      ViewStub repostLayout = rootView.findViewById(id);
      if (repostLayout == null) {
        break missingId;
      }

      id = R.id.rich_reactions_action_bar;
      RichReactionActionBar richReactionsActionBar = rootView.findViewById(id);
      if (richReactionsActionBar == null) {
        break missingId;
      }

      id = R.id.smart_link_view_stub;
      ViewStub smartLinkViewStub = rootView.findViewById(id);
      if (smartLinkViewStub == null) {
        break missingId;
      }

      id = R.id.story_tophat_stub;
      ViewStub storyTophatStub = rootView.findViewById(id);
      if (storyTophatStub == null) {
        break missingId;
      }

      return new BasicPostBinding((LinearLayout) rootView, authorDescriptionLayout,
          businessCardStub, businessTileBinding, containerLayout, detailTopHatStub,
          eventCardViewStub, geoTagFeedPost, metadataText, moderationStub, photoLayout,
          pollViewStub, repostLayout, richReactionsActionBar, smartLinkViewStub, storyTophatStub);
    }
    // getResourceName gives the id's full package:type/entry name for the message. It throws
    // Resources.NotFoundException itself if rootView's resources have no name for the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
