/*
 * Ties the views of the fragment_neighbor_you_know layout to typed fields under a ConstraintLayout
 * root. They cover an invitee's photo, greeting and neighborhood name, a back control, a loading
 * indicator, a post list, and buttons to send a message or invite others. The inflate overloads
 * build the tree and hand its root to bind, which resolves the ten ids in a fixed order. Because
 * bind throws on the first absent id, a caller either gets every view or none. The binding holds
 * no state beyond these references.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocks.image.Image;
import com.welrotra.feed.R;

public final class FragmentNeighborYouKnowBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button inviteOthersButton;

  public final TextView inviteeBack;

  public final TextView inviteeHello;

  public final ProgressBar inviteeLoadingIndicator;

  /**
   * Declared as LinearLayout, so the view with id invitee_navigation must be that class or a
   * subclass. findViewById's result is only checked when it is assigned to the typed local in
   * bind.
   */
  public final LinearLayout inviteeNavigation;

  public final LinearLayout inviteeNeighborhood;

  public final TextView inviteeNeighborhoodName;

  public final Image inviteePhoto;

  /**
   * This binding only holds the reference; it sets no adapter or controller on the list.
   */
  public final EpoxyRecyclerView inviteePosts;

  public final Button sendMessage;

  private FragmentNeighborYouKnowBinding(ConstraintLayout rootView, Button inviteOthersButton,
      TextView inviteeBack, TextView inviteeHello, ProgressBar inviteeLoadingIndicator,
      LinearLayout inviteeNavigation, LinearLayout inviteeNeighborhood,
      TextView inviteeNeighborhoodName, Image inviteePhoto, EpoxyRecyclerView inviteePosts,
      Button sendMessage) {
    this.rootView = rootView;
    this.inviteOthersButton = inviteOthersButton;
    this.inviteeBack = inviteeBack;
    this.inviteeHello = inviteeHello;
    this.inviteeLoadingIndicator = inviteeLoadingIndicator;
    this.inviteeNavigation = inviteeNavigation;
    this.inviteeNeighborhood = inviteeNeighborhood;
    this.inviteeNeighborhoodName = inviteeNeighborhoodName;
    this.inviteePhoto = inviteePhoto;
    this.inviteePosts = inviteePosts;
    this.sendMessage = sendMessage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNeighborYouKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNeighborYouKnowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attachToParent is true. The parent's layout params still apply,
    // and the add below happens exactly once.
    View root = inflater.inflate(R.layout.fragment_neighbor_you_know, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNeighborYouKnowBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a break leaves the labeled block, id still
    // names the failed view, which the message after the block relies on.
    int id;
    missingId: {
      id = R.id.invite_others_button;
      Button inviteOthersButton = rootView.findViewById(id);
      if (inviteOthersButton == null) {
        break missingId;
      }

      id = R.id.invitee_back;
      TextView inviteeBack = rootView.findViewById(id);
      if (inviteeBack == null) {
        break missingId;
      }

      id = R.id.invitee_hello;
      TextView inviteeHello = rootView.findViewById(id);
      if (inviteeHello == null) {
        break missingId;
      }

      id = R.id.invitee_loading_indicator;
      ProgressBar inviteeLoadingIndicator = rootView.findViewById(id);
      if (inviteeLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.invitee_navigation;
      LinearLayout inviteeNavigation = rootView.findViewById(id);
      if (inviteeNavigation == null) {
        break missingId;
      }

      id = R.id.invitee_neighborhood;
      LinearLayout inviteeNeighborhood = rootView.findViewById(id);
      if (inviteeNeighborhood == null) {
        break missingId;
      }

      id = R.id.invitee_neighborhood_name;
      TextView inviteeNeighborhoodName = rootView.findViewById(id);
      if (inviteeNeighborhoodName == null) {
        break missingId;
      }

      id = R.id.invitee_photo;
      Image inviteePhoto = rootView.findViewById(id);
      if (inviteePhoto == null) {
        break missingId;
      }

      id = R.id.invitee_posts;
      EpoxyRecyclerView inviteePosts = rootView.findViewById(id);
      if (inviteePosts == null) {
        break missingId;
      }

      id = R.id.send_message;
      Button sendMessage = rootView.findViewById(id);
      if (sendMessage == null) {
        break missingId;
      }

      // Argument order must match the private constructor. Two TextView and two LinearLayout
      // parameters sit side by side there, and a swap would still compile.
      return new FragmentNeighborYouKnowBinding((ConstraintLayout) rootView, inviteOthersButton,
          inviteeBack, inviteeHello, inviteeLoadingIndicator, inviteeNavigation, inviteeNeighborhood,
          inviteeNeighborhoodName, inviteePhoto, inviteePosts, sendMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException for any missing id; only the message text tells the cases
    // apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
