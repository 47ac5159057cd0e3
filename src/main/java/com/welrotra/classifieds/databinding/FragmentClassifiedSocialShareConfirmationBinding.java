/*
 * Binds the view tree of R.layout.fragment_classified_social_share_confirmation, exposing ten
 * required child views as public final fields, including an EpoxyRecyclerView and a Toolbar. Both
 * inflate overloads pass the inflated root to bind. bind resolves each id in a fixed order and
 * either constructs the binding or throws at the first id not found. Nothing here sets text,
 * images, models or listeners; that happens through the fields after the binding exists.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.classifieds.R;

public final class FragmentClassifiedSocialShareConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView charityIcon;

  @NonNull
  public final FrameLayout charityIconLayout;

  @NonNull
  public final TextView charityName;

  @NonNull
  public final TextView confirmationSubtitle;

  @NonNull
  public final TextView confirmationTitle;

  @NonNull
  public final ImageView listingImg;

  @NonNull
  public final EpoxyRecyclerView previewEpoxyRecyclerview;

  @NonNull
  public final ImageView shareFindsImg;

  @NonNull
  public final TextView skipSharing;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind once all ten lookups have succeeded, so no argument is null; the fields
   * are never reassigned afterwards.
   */
  private FragmentClassifiedSocialShareConfirmationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView charityIcon, @NonNull FrameLayout charityIconLayout,
      @NonNull TextView charityName, @NonNull TextView confirmationSubtitle,
      @NonNull TextView confirmationTitle, @NonNull ImageView listingImg,
      @NonNull EpoxyRecyclerView previewEpoxyRecyclerview, @NonNull ImageView shareFindsImg,
      @NonNull TextView skipSharing, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.charityIcon = charityIcon;
    this.charityIconLayout = charityIconLayout;
    this.charityName = charityName;
    this.confirmationSubtitle = confirmationSubtitle;
    this.confirmationTitle = confirmationTitle;
    this.listingImg = listingImg;
    this.previewEpoxyRecyclerview = previewEpoxyRecyclerview;
    this.shareFindsImg = shareFindsImg;
    this.skipSharing = skipSharing;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Covariant override of ViewBinding.getRoot that returns the same view given to bind, typed as
    // LinearLayoutCompat so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentClassifiedSocialShareConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without parent-generated layout
    // params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifiedSocialShareConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself. Attaching is done by
    // hand on the next line, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_classified_social_share_confirmation, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, using the layout params the inflater
      // generated from that parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifiedSocialShareConfirmationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.charity_icon;
      // Each lookup searches rootView and its descendants. If a view with this id has a different
      // class, the typed assignment throws ClassCastException, which bypasses the missing-view
      // message.
      ImageView charityIcon = rootView.findViewById(id);
      if (charityIcon == null) {
        break missingId;
      }

      id = R.id.charity_icon_layout;
      FrameLayout charityIconLayout = rootView.findViewById(id);
      if (charityIconLayout == null) {
        break missingId;
      }

      id = R.id.charity_name;
      TextView charityName = rootView.findViewById(id);
      if (charityName == null) {
        break missingId;
      }

      id = R.id.confirmation_subtitle;
      TextView confirmationSubtitle = rootView.findViewById(id);
      if (confirmationSubtitle == null) {
        break missingId;
      }

      id = R.id.confirmation_title;
      TextView confirmationTitle = rootView.findViewById(id);
      if (confirmationTitle == null) {
        break missingId;
      }

      id = R.id.listing_img;
      ImageView listingImg = rootView.findViewById(id);
      if (listingImg == null) {
        break missingId;
      }

      // Only looked up here; this binding attaches no controller or models to the recycler.
      id = R.id.preview_epoxy_recyclerview;
      EpoxyRecyclerView previewEpoxyRecyclerview = rootView.findViewById(id);
      if (previewEpoxyRecyclerview == null) {
        break missingId;
      }

      id = R.id.share_finds_img;
      ImageView shareFindsImg = rootView.findViewById(id);
      if (shareFindsImg == null) {
        break missingId;
      }

      id = R.id.skip_sharing;
      TextView skipSharing = rootView.findViewById(id);
      if (skipSharing == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The ten references are passed in declaration order. The root cast throws
      // ClassCastException if the layout root is not a LinearLayoutCompat.
      return new FragmentClassifiedSocialShareConfirmationBinding((LinearLayoutCompat) rootView,
          charityIcon, charityIconLayout, charityName, confirmationSubtitle, confirmationTitle,
          listingImg, previewEpoxyRecyclerview, shareFindsImg, skipSharing, toolbar);
    }
    // Reached only after a break, with id still holding the id that failed. For example, if every
    // view exists except skip_sharing, id is R.id.skip_sharing, and getResourceName turns it into
    // its package:id/skip_sharing name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
