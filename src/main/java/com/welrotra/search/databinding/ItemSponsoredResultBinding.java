/*
 * Binds the item_sponsored_result layout, a CardView root, to ten typed child views: two images,
 * six text views, a divider and a call-to-action Button. inflate builds the tree detached,
 * optionally attaches it, and passes the root to bind, which may also be called on a root inflated
 * by other means. bind looks each child up once, in the alphabetical order the fields are
 * declared, and the first missing one ends the method with an exception naming its resource id.
 * Every field is final and set only in the private constructor, so a binding always refers to one
 * fixed set of views.
 */
package com.welrotra.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.search.R;

public final class ItemSponsoredResultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView cost;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView highlyRatedPill;

  @NonNull
  public final ImageView partnerLogo;

  @NonNull
  public final TextView review;

  @NonNull
  public final TextView startingCost;

  @NonNull
  public final TextView textPartner;

  @NonNull
  public final TextView title;

  /**
   * Parameter order matches the field declarations and the lookup order in bind; because several
   * parameters share the TextView type, swapping two of them at the call site would still compile.
   */
  private ItemSponsoredResultBinding(@NonNull CardView rootView, @NonNull ImageView avatar,
      @NonNull TextView cost, @NonNull Button ctaButton, @NonNull View divider,
      @NonNull TextView highlyRatedPill, @NonNull ImageView partnerLogo, @NonNull TextView review,
      @NonNull TextView startingCost, @NonNull TextView textPartner, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cost = cost;
    this.ctaButton = ctaButton;
    this.divider = divider;
    this.highlyRatedPill = highlyRatedPill;
    this.partnerLogo = partnerLogo;
    this.review = review;
    this.startingCost = startingCost;
    this.textPartner = textPartner;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSponsoredResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attaching and no container layout params; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSponsoredResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so bind receives it directly; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_sponsored_result, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSponsoredResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Ten lookups run in sequence and the reported id is the first missing in this order, so if
    // cost and title are both absent the message names cost.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = rootView.findViewById(id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.cta_button;
      // Each assignment casts the found view to the declared type, so a view with this id that is
      // not a Button throws ClassCastException rather than the missing-view exception.
      Button ctaButton = rootView.findViewById(id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.highly_rated_pill;
      TextView highlyRatedPill = rootView.findViewById(id);
      if (highlyRatedPill == null) {
        break missingId;
      }

      id = R.id.partner_logo;
      ImageView partnerLogo = rootView.findViewById(id);
      if (partnerLogo == null) {
        break missingId;
      }

      id = R.id.review;
      TextView review = rootView.findViewById(id);
      if (review == null) {
        break missingId;
      }

      id = R.id.starting_cost;
      TextView startingCost = rootView.findViewById(id);
      if (startingCost == null) {
        break missingId;
      }

      id = R.id.text_partner;
      TextView textPartner = rootView.findViewById(id);
      if (textPartner == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all ten lookups succeed; a root that is not a CardView raises
      // ClassCastException here.
      return new ItemSponsoredResultBinding((CardView) rootView, avatar, cost, ctaButton, divider,
          highlyRatedPill, partnerLogo, review, startingCost, textPartner, title);
    }
    // id still holds the value assigned just before the null lookup, and getResourceName turns it
    // into a readable package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
