/*
 * Holds typed references to the views of the leads_invitation_success layout, so callers can reach
 * them without repeated lookups. inflate builds the layout from resources and hands the root to
 * bind. bind finds each required child by id, wraps the nested nearby_leads view in its own
 * binding, and stores them all in final fields through the private constructor. Instances come
 * only from bind, directly or through inflate, so every field is set once and is non-null by the
 * time a caller holds one. getRoot returns the outer ConstraintLayout that a caller places on
 * screen.
 */
package com.welrotra.leads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.Carousel;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocks.image.Image;
import com.welrotra.leads.R;

public final class LeadsInvitationSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Carousel carousel;

  @NonNull
  public final LinearLayout carouselDotsContainer;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView header;

  /**
   * A binding for the included nearby_leads layout rather than a plain view, so its inner children
   * are reached through this object's own fields.
   */
  @NonNull
  public final LeadsInvitationNearbyBinding nearbyLeads;

  @NonNull
  public final Image profileAvatar;

  @NonNull
  public final ImageView profileBadgeImage;

  private LeadsInvitationSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button acceptButton, @NonNull Carousel carousel,
      @NonNull LinearLayout carouselDotsContainer, @NonNull Button declineButton,
      @NonNull TextView description, @NonNull TextView header,
      @NonNull LeadsInvitationNearbyBinding nearbyLeads, @NonNull Image profileAvatar,
      @NonNull ImageView profileBadgeImage) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.carousel = carousel;
    this.carouselDotsContainer = carouselDotsContainer;
    this.declineButton = declineButton;
    this.description = description;
    this.header = header;
    this.nearbyLeads = nearbyLeads;
    this.profileAvatar = profileAvatar;
    this.profileBadgeImage = profileBadgeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadsInvitationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadsInvitationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies the root's
    // layout params; the addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.leads_invitation_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadsInvitationSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.accept_button;
      Button acceptButton = rootView.findViewById(id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.carousel;
      Carousel carousel = rootView.findViewById(id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.carousel_dots_container;
      LinearLayout carouselDotsContainer = rootView.findViewById(id);
      if (carouselDotsContainer == null) {
        break missingId;
      }

      id = R.id.decline_button;
      Button declineButton = rootView.findViewById(id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.nearby_leads;
      // Fetched as a plain View because it is the root of an included layout;
      // LeadsInvitationNearbyBinding.bind resolves its children next, and any failure there
      // propagates before profile_avatar is checked.
      View nearbyLeads = rootView.findViewById(id);
      if (nearbyLeads == null) {
        break missingId;
      }
      LeadsInvitationNearbyBinding binding_nearbyLeads = LeadsInvitationNearbyBinding.bind(nearbyLeads);

      id = R.id.profile_avatar;
      Image profileAvatar = rootView.findViewById(id);
      if (profileAvatar == null) {
        break missingId;
      }

      id = R.id.profile_badge_image;
      ImageView profileBadgeImage = rootView.findViewById(id);
      if (profileBadgeImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LeadsInvitationSuccessBinding((ConstraintLayout) rootView, acceptButton, carousel,
          carouselDotsContainer, declineButton, description, header, binding_nearbyLeads,
          profileAvatar, profileBadgeImage);
    }
    // Example: if carousel is absent, id still holds R.id.carousel, so the message names that
    // resource and the accept button already found is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
