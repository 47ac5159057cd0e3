/*
 * Holds typed references to the views of the digest_row layout, including a nested binding for the
 * photo carousel. A binding comes from inflate, which builds the layout and hands its root to
 * bind, or from bind on a root inflated elsewhere. bind searches for each required child by id in
 * a fixed order, recording the id before each lookup so the first missing one can be named in the
 * thrown NullPointerException. The photo_carousel_view child is not kept as a view but passed to
 * PostPhotoContentLayout2Binding.bind, so callers reach that child's own views through
 * photoCarouselView.
 */
package com.welrotra.digest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.avatarandreactions.RichReactionActionBar;
import com.welrotra.core.view.EllipsizingExpandableParagraph;
import com.welrotra.digest.R;
import com.welrotra.media.databinding.PostPhotoContentLayout2Binding;

public final class DigestRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View author;

  @NonNull
  public final View body;

  /**
   * Refers to the root itself, taken by casting rather than by id.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView ctaTextView;

  @NonNull
  public final EllipsizingExpandableParagraph descriptionTextView;

  @NonNull
  public final TextView geoTagDigest;

  @NonNull
  public final FrameLayout loadingShimmerParentView;

  @NonNull
  public final View photo;

  /**
   * A binding over the photo_carousel_view subtree, not a view; its getRoot gives the view itself.
   */
  @NonNull
  public final PostPhotoContentLayout2Binding photoCarouselView;

  @NonNull
  public final RichReactionActionBar richReactionsActionBar;

  @NonNull
  public final ImageView thumbContentImageView;

  @NonNull
  public final TextView titleTextView;

  private DigestRowBinding(@NonNull ConstraintLayout rootView, @NonNull View author,
      @NonNull View body, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView ctaTextView, @NonNull EllipsizingExpandableParagraph descriptionTextView,
      @NonNull TextView geoTagDigest, @NonNull FrameLayout loadingShimmerParentView,
      @NonNull View photo, @NonNull PostPhotoContentLayout2Binding photoCarouselView,
      @NonNull RichReactionActionBar richReactionsActionBar,
      @NonNull ImageView thumbContentImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.author = author;
    this.body = body;
    this.constraintLayout = constraintLayout;
    this.ctaTextView = ctaTextView;
    this.descriptionTextView = descriptionTextView;
    this.geoTagDigest = geoTagDigest;
    this.loadingShimmerParentView = loadingShimmerParentView;
    this.photo = photo;
    this.photoCarouselView = photoCarouselView;
    this.richReactionsActionBar = richReactionsActionBar;
    this.thumbContentImageView = thumbContentImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigestRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigestRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, so the parent only supplies layout params here,
    // and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.digest_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigestRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Checks run in this order: author, body, cta, description, geo tag, shimmer, photo, carousel,
    // reactions, thumb, title. With geo_tag_digest and title_text_view both absent, id holds
    // geo_tag_digest's id when the break happens, so only that one is reported.
    missingId: {
      id = R.id.author;
      View author = rootView.findViewById(id);
      if (author == null) {
        break missingId;
      }

      id = R.id.body;
      View body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after author and
      // body are found but before cta_text_view is looked up.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.cta_text_view;
      TextView ctaTextView = rootView.findViewById(id);
      if (ctaTextView == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      EllipsizingExpandableParagraph descriptionTextView = rootView.findViewById(id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.geo_tag_digest;
      TextView geoTagDigest = rootView.findViewById(id);
      if (geoTagDigest == null) {
        break missingId;
      }

      id = R.id.loading_shimmer_parent_view;
      FrameLayout loadingShimmerParentView = rootView.findViewById(id);
      if (loadingShimmerParentView == null) {
        break missingId;
      }

      id = R.id.photo;
      View photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photo_carousel_view;
      View photoCarouselView = rootView.findViewById(id);
      if (photoCarouselView == null) {
        break missingId;
      }
      // The nested bind runs on the found carousel view, so any requirement on that subtree is
      // enforced by PostPhotoContentLayout2Binding rather than by this block's missing-id report.
      PostPhotoContentLayout2Binding binding_photoCarouselView = PostPhotoContentLayout2Binding.bind(photoCarouselView);

      id = R.id.rich_reactions_action_bar;
      RichReactionActionBar richReactionsActionBar = rootView.findViewById(id);
      if (richReactionsActionBar == null) {
        break missingId;
      }

      id = R.id.thumb_content_image_view;
      ImageView thumbContentImageView = rootView.findViewById(id);
      if (thumbContentImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // Only reached once every lookup and the nested bind have returned.
      return new DigestRowBinding((ConstraintLayout) rootView, author, body, constraintLayout,
          ctaTextView, descriptionTextView, geoTagDigest, loadingShimmerParentView, photo,
          binding_photoCarouselView, richReactionsActionBar, thumbContentImageView, titleTextView);
    }
    // id still holds the failed lookup's id, turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
