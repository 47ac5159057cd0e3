/*
 * Gives typed access to the views of the item_search_business layout: a heart image and four text
 * views inside a CardView root. inflate turns the layout into views, optionally adds the root to a
 * parent, and passes it to bind. bind checks the five ids in a set order and stops at the first
 * one that findViewById cannot resolve within the root and its descendants. If all five resolve,
 * it casts the root and calls the private constructor.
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

import com.welrotra.search.R;

@SuppressWarnings("PMD")
public final class ItemSearchBusinessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageRecommendationHeart;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textRecommendationCount;

  /**
   * Held as a TextView, so the view with id winner_trophy must be a TextView or a subclass for the
   * lookup in bind to be assigned.
   */
  @NonNull
  public final TextView winnerTrophy;

  private ItemSearchBusinessBinding(@NonNull CardView rootView,
      @NonNull ImageView imageRecommendationHeart, @NonNull TextView textLocation,
      @NonNull TextView textName, @NonNull TextView textRecommendationCount,
      @NonNull TextView winnerTrophy) {
    this.rootView = rootView;
    this.imageRecommendationHeart = imageRecommendationHeart;
    this.textLocation = textLocation;
    this.textName = textName;
    this.textRecommendationCount = textRecommendationCount;
    this.winnerTrophy = winnerTrophy;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBusinessBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.image_recommendation_heart;
      // findViewById is generic, so assigning its result to ImageView inserts a cast. A view with
      // this id but of another type throws ClassCastException rather than taking the missing-id
      // path.
      ImageView imageRecommendationHeart = rootView.findViewById(id);
      if (imageRecommendationHeart == null) {
        break missingId;
      }

      id = R.id.text_location;
      TextView textLocation = rootView.findViewById(id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_recommendation_count;
      TextView textRecommendationCount = rootView.findViewById(id);
      if (textRecommendationCount == null) {
        break missingId;
      }

      id = R.id.winner_trophy;
      TextView winnerTrophy = rootView.findViewById(id);
      if (winnerTrophy == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the root cast assumes the layout's top
      // element is a CardView.
      return new ItemSearchBusinessBinding((CardView) rootView, imageRecommendationHeart,
          textLocation, textName, textRecommendationCount, winnerTrophy);
    }
    // The message carries the full resource name of the first missing id, such as
    // com.welrotra.search:id/text_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
