/*
 * Holds one single classified item view tree, rooted in a LinearLayout, with references to
 * nineteen child views, among them the author list, card, photo, price and discount texts, charity
 * logo and name, message button, share image and a moderation ViewStub. Both inflate overloads
 * build the tree from the layout resource and pass the root to bind, which is the only caller of
 * the private constructor. bind resolves each child by id in a fixed order and throws a
 * NullPointerException naming the first absent one, so every public field of a returned binding is
 * non-null. containerLayout is the root cast rather than a looked-up child.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.feed.R;

public final class ClassifiedSingleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView authorLayout;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final AppCompatImageView charityLogo;

  @NonNull
  public final TextView charityName;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView donationAmount;

  @NonNull
  public final Button messageButton;

  /**
   * Reference to the stub as found at bind time; the field is final, so it keeps pointing at the
   * stub even after the stub replaces itself with its inflated layout.
   */
  @NonNull
  public final ViewStub moderationStub;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final ConstraintLayout sellForGood;

  @NonNull
  public final AppCompatImageView sellForGoodIcon;

  @NonNull
  public final TextView separatorDot;

  @NonNull
  public final AppCompatImageView share;

  @NonNull
  public final TextView subject;

  @NonNull
  public final LinearLayout subjectLayout;

  private ClassifiedSingleItemBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView authorLayout, @NonNull LinearLayout card,
      @NonNull AppCompatImageView charityLogo, @NonNull TextView charityName,
      @NonNull LinearLayout containerLayout, @NonNull TextView description,
      @NonNull TextView discount, @NonNull TextView donationAmount, @NonNull Button messageButton,
      @NonNull ViewStub moderationStub, @NonNull ImageView photo, @NonNull TextView price,
      @NonNull TextView seeAll, @NonNull ConstraintLayout sellForGood,
      @NonNull AppCompatImageView sellForGoodIcon, @NonNull TextView separatorDot,
      @NonNull AppCompatImageView share, @NonNull TextView subject,
      @NonNull LinearLayout subjectLayout) {
    this.rootView = rootView;
    this.authorLayout = authorLayout;
    this.card = card;
    this.charityLogo = charityLogo;
    this.charityName = charityName;
    this.containerLayout = containerLayout;
    this.description = description;
    this.discount = discount;
    this.donationAmount = donationAmount;
    this.messageButton = messageButton;
    this.moderationStub = moderationStub;
    this.photo = photo;
    this.price = price;
    this.seeAll = seeAll;
    this.sellForGood = sellForGood;
    this.sellForGoodIcon = sellForGoodIcon;
    this.separatorDot = separatorDot;
    this.share = share;
    this.subject = subject;
    this.subjectLayout = subjectLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifiedSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent lends only layout params; the explicit addView attaches
    // when asked, and with attachToParent true a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.classified_single_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedSingleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order the constructor takes its arguments, so the reported id is always
      // the earliest absent field in that list, not the earliest view in the layout.
      id = R.id.author_layout;
      EpoxyRecyclerView authorLayout = rootView.findViewById(id);
      if (authorLayout == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayout card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      id = R.id.charity_logo;
      AppCompatImageView charityLogo = rootView.findViewById(id);
      if (charityLogo == null) {
        break missingId;
      }

      id = R.id.charity_name;
      TextView charityName = rootView.findViewById(id);
      if (charityName == null) {
        break missingId;
      }

      // The cast sits between lookups: a root that is not a LinearLayout throws ClassCastException
      // here only when author_layout through charity_name were all found, and a missing one among
      // those is reported first.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.donation_amount;
      TextView donationAmount = rootView.findViewById(id);
      if (donationAmount == null) {
        break missingId;
      }

      id = R.id.messageButton;
      Button messageButton = rootView.findViewById(id);
      if (messageButton == null) {
        break missingId;
      }

      // bind must run while the stub is still uninflated; once inflated, a ViewStub removes itself
      // from its parent, so lookup by this id no longer returns the stub and bind fails here.
      id = R.id.moderation_stub;
      ViewStub moderationStub = rootView.findViewById(id);
      if (moderationStub == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.seeAll;
      TextView seeAll = rootView.findViewById(id);
      if (seeAll == null) {
        break missingId;
      }

      // sellForGood is a ConstraintLayout nested inside the LinearLayout root; findViewById
      // reaches it at any depth, as it does for the icon below.
      id = R.id.sell_for_good;
      ConstraintLayout sellForGood = rootView.findViewById(id);
      if (sellForGood == null) {
        break missingId;
      }

      id = R.id.sell_for_good_icon;
      AppCompatImageView sellForGoodIcon = rootView.findViewById(id);
      if (sellForGoodIcon == null) {
        break missingId;
      }

      id = R.id.separatorDot;
      TextView separatorDot = rootView.findViewById(id);
      if (separatorDot == null) {
        break missingId;
      }

      id = R.id.share;
      AppCompatImageView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.subject;
      TextView subject = rootView.findViewById(id);
      if (subject == null) {
        break missingId;
      }

      id = R.id.subject_layout;
      LinearLayout subjectLayout = rootView.findViewById(id);
      if (subjectLayout == null) {
        break missingId;
      }

      // rootView goes in twice, once as the root and once already cast as containerLayout, so both
      // fields refer to the same LinearLayout.
      return new ClassifiedSingleItemBinding((LinearLayout) rootView, authorLayout, card,
          charityLogo, charityName, containerLayout, description, discount, donationAmount,
          messageButton, moderationStub, photo, price, seeAll, sellForGood, sellForGoodIcon,
          separatorDot, share, subject, subjectLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id comes from this layout's R class, so getResourceName resolves it. The message carries
    // the full "com.welrotra.feed:id/name" form of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
