/*
 * Binds the thirteen child views of the item_search_business_new layout, plus its CardView root.
 * These include two LinearLayout containers, a plain divider View, and widgets of the Avatar and
 * Button types from the blocks packages. The inflate overloads create the view tree and forward
 * the root to bind. bind resolves the ids one after another in alphabetical order, each step
 * overwriting id so that a miss leaves the labeled block holding the id that failed. A full pass
 * ends in the constructor, and a miss ends in a NullPointerException carrying that id's resource
 * name.
 */
package com.welrotra.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.avatarandreactions.Avatar;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.search.R;

@SuppressWarnings("PMD")
public final class ItemSearchBusinessNewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView address;

  /**
   * A plain ImageView with id avatar, distinct from recImageAvatar, which is found under its own
   * id and held as the Avatar type.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final Button ctaButton;

  /**
   * Held as a plain View, so any view class with id divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView iconTrophy;

  @NonNull
  public final ImageView imageRecommendationHeart;

  @NonNull
  public final LinearLayout neighborhoodFavoritePill;

  @NonNull
  public final TextView neighborhoodFavoriteText;

  @NonNull
  public final Avatar recImageAvatar;

  @NonNull
  public final TextView review;

  @NonNull
  public final LinearLayout reviewLayout;

  @NonNull
  public final TextView textRecommendationCount;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, after every reference has been checked to be
   * non-null.
   */
  private ItemSearchBusinessNewBinding(@NonNull CardView rootView, @NonNull TextView address,
      @NonNull ImageView avatar, @NonNull Button ctaButton, @NonNull View divider,
      @NonNull ImageView iconTrophy, @NonNull ImageView imageRecommendationHeart,
      @NonNull LinearLayout neighborhoodFavoritePill, @NonNull TextView neighborhoodFavoriteText,
      @NonNull Avatar recImageAvatar, @NonNull TextView review, @NonNull LinearLayout reviewLayout,
      @NonNull TextView textRecommendationCount, @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.avatar = avatar;
    this.ctaButton = ctaButton;
    this.divider = divider;
    this.iconTrophy = iconTrophy;
    this.imageRecommendationHeart = imageRecommendationHeart;
    this.neighborhoodFavoritePill = neighborhoodFavoritePill;
    this.neighborhoodFavoriteText = neighborhoodFavoriteText;
    this.recImageAvatar = recImageAvatar;
    this.review = review;
    this.reviewLayout = reviewLayout;
    this.textRecommendationCount = textRecommendationCount;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBusinessNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBusinessNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than passed to inflate. This way
    // bind always receives the inflated root itself, whereas inflating with attach set to true
    // would return the parent instead.
    View root = inflater.inflate(R.layout.item_search_business_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBusinessNewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cta_button;
      // Resolves to the Button type imported from the blocks package, not android.widget.Button. A
      // view of another class under this id throws ClassCastException at this assignment.
      Button ctaButton = rootView.findViewById(id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon_trophy;
      ImageView iconTrophy = rootView.findViewById(id);
      if (iconTrophy == null) {
        break missingId;
      }

      id = R.id.image_recommendation_heart;
      ImageView imageRecommendationHeart = rootView.findViewById(id);
      if (imageRecommendationHeart == null) {
        break missingId;
      }

      id = R.id.neighborhood_favorite_pill;
      LinearLayout neighborhoodFavoritePill = rootView.findViewById(id);
      if (neighborhoodFavoritePill == null) {
        break missingId;
      }

      id = R.id.neighborhood_favorite_text;
      TextView neighborhoodFavoriteText = rootView.findViewById(id);
      if (neighborhoodFavoriteText == null) {
        break missingId;
      }

      id = R.id.rec_image_avatar;
      Avatar recImageAvatar = rootView.findViewById(id);
      if (recImageAvatar == null) {
        break missingId;
      }

      id = R.id.review;
      TextView review = rootView.findViewById(id);
      if (review == null) {
        break missingId;
      }

      id = R.id.review_layout;
      LinearLayout reviewLayout = rootView.findViewById(id);
      if (reviewLayout == null) {
        break missingId;
      }

      id = R.id.text_recommendation_count;
      TextView textRecommendationCount = rootView.findViewById(id);
      if (textRecommendationCount == null) {
        break missingId;
      }

      // Checked last, so a missing title is reported only when every earlier id resolved. For
      // example, if both cta_button and title are absent, the message names cta_button.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Each local is non-null at this point, which matches the NonNull annotations on the fields
      // they fill.
      return new ItemSearchBusinessNewBinding((CardView) rootView, address, avatar, ctaButton,
          divider, iconTrophy, imageRecommendationHeart, neighborhoodFavoritePill,
          neighborhoodFavoriteText, recImageAvatar, review, reviewLayout, textRecommendationCount,
          title);
    }
    // getResourceName yields package:type/entry, so a miss on cta_button reads "Missing required
    // view with ID: com.welrotra.search:id/cta_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
