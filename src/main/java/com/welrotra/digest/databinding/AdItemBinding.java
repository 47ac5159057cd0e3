/*
 * Holds typed references to the views of the ad_item layout, so callers reach them without
 * repeated lookups. A binding comes either from inflate, which builds the layout and hands its
 * root to bind, or from calling bind directly on a root inflated elsewhere. bind looks up each
 * required child by id in a fixed order. It either returns a binding with all of them or throws
 * naming the first id not found, so a returned binding never holds a null field. getRoot returns
 * the ConstraintLayout that the whole item hangs from.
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

import com.welrotra.core.view.EllipsizingExpandableParagraph;
import com.welrotra.digest.R;

public final class AdItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View author;

  @NonNull
  public final View body;

  /**
   * Same object as the root: bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView ctaTextView;

  @NonNull
  public final EllipsizingExpandableParagraph descriptionTextView;

  @NonNull
  public final ImageView largeContentImageView;

  @NonNull
  public final FrameLayout loadingShimmerParentView;

  @NonNull
  public final View photo;

  @NonNull
  public final TextView sponsoredTextView;

  @NonNull
  public final ImageView thumbContentImageView;

  @NonNull
  public final TextView titleTextView;

  private AdItemBinding(@NonNull ConstraintLayout rootView, @NonNull View author,
      @NonNull View body, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextView ctaTextView, @NonNull EllipsizingExpandableParagraph descriptionTextView,
      @NonNull ImageView largeContentImageView, @NonNull FrameLayout loadingShimmerParentView,
      @NonNull View photo, @NonNull TextView sponsoredTextView,
      @NonNull ImageView thumbContentImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.author = author;
    this.body = body;
    this.constraintLayout = constraintLayout;
    this.ctaTextView = ctaTextView;
    this.descriptionTextView = descriptionTextView;
    this.largeContentImageView = largeContentImageView;
    this.loadingShimmerParentView = loadingShimmerParentView;
    this.photo = photo;
    this.sponsoredTextView = sponsoredTextView;
    this.thumbContentImageView = thumbContentImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root's layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved from it. Attaching is
    // always left to the addView below, so passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup first stores its id in id, so when a check breaks out, the code after the block
    // reports exactly that id. The order of the checks decides which view is named when several
    // are missing: with both cta_text_view and title_text_view absent, only cta_text_view is
    // reported.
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // later lookup runs.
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

      id = R.id.large_content_image_view;
      ImageView largeContentImageView = rootView.findViewById(id);
      if (largeContentImageView == null) {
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

      id = R.id.sponsored_text_view;
      TextView sponsoredTextView = rootView.findViewById(id);
      if (sponsoredTextView == null) {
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

      // Reached only when every lookup above found its view.
      return new AdItemBinding((ConstraintLayout) rootView, author, body, constraintLayout,
          ctaTextView, descriptionTextView, largeContentImageView, loadingShimmerParentView, photo,
          sponsoredTextView, thumbContentImageView, titleTextView);
    }
    // getResourceName yields the full package:type/entry form of the id, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
