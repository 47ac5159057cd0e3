/*
 * Binds the recommendations_category layout: a LinearLayout root with a radio button, a
 * description, a divider, an image and a title. The root doubles as the optionRecommendations
 * field, so getRoot and that field return the same object. bind takes the root as that field
 * without a lookup, then finds the five children by id in order and throws on the first one
 * missing; the inflate overloads only create the root and call bind.
 */
package com.welrotra.composition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.composition.R;
import com.welrotra.view.misc.NDDividerHorizontal;

public final class RecommendationsCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is set from the cast root in bind, not from a findViewById call,
   * so it can never be reported as missing.
   */
  @NonNull
  public final LinearLayout optionRecommendations;

  @NonNull
  public final RadioButton recommendationsButton;

  @NonNull
  public final TextView recommendationsDesc;

  /**
   * The lookup in bind assigns to this class, so a view with this id but of another class throws
   * ClassCastException there.
   */
  @NonNull
  public final NDDividerHorizontal recommendationsDivider;

  @NonNull
  public final ImageView recommendationsImageCircle;

  @NonNull
  public final TextView recommendationsTitle;

  private RecommendationsCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout optionRecommendations,
      @NonNull RadioButton recommendationsButton, @NonNull TextView recommendationsDesc,
      @NonNull NDDividerHorizontal recommendationsDivider,
      @NonNull ImageView recommendationsImageCircle, @NonNull TextView recommendationsTitle) {
    this.rootView = rootView;
    this.optionRecommendations = optionRecommendations;
    this.recommendationsButton = recommendationsButton;
    this.recommendationsDesc = recommendationsDesc;
    this.recommendationsDivider = recommendationsDivider;
    this.recommendationsImageCircle = recommendationsImageCircle;
    this.recommendationsTitle = recommendationsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendationsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendationsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommendations_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendationsCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // The root itself serves as this field, so the cast happens before any lookup; a root that
      // is not a LinearLayout throws ClassCastException here, before any missing child would be
      // reported.
      LinearLayout optionRecommendations = (LinearLayout) rootView;

      // Children are checked in the order button, description, divider, image, title; with both
      // desc and title missing, the message names recommendations_desc.
      id = R.id.recommendations_button;
      RadioButton recommendationsButton = rootView.findViewById(id);
      if (recommendationsButton == null) {
        break missingId;
      }

      id = R.id.recommendations_desc;
      TextView recommendationsDesc = rootView.findViewById(id);
      if (recommendationsDesc == null) {
        break missingId;
      }

      id = R.id.recommendations_divider;
      NDDividerHorizontal recommendationsDivider = rootView.findViewById(id);
      if (recommendationsDivider == null) {
        break missingId;
      }

      id = R.id.recommendations_image_circle;
      ImageView recommendationsImageCircle = rootView.findViewById(id);
      if (recommendationsImageCircle == null) {
        break missingId;
      }

      id = R.id.recommendations_title;
      TextView recommendationsTitle = rootView.findViewById(id);
      if (recommendationsTitle == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as rootView and once as optionRecommendations.
      return new RecommendationsCategoryBinding((LinearLayout) rootView, optionRecommendations,
          recommendationsButton, recommendationsDesc, recommendationsDivider,
          recommendationsImageCircle, recommendationsTitle);
    }
    // Built from the last id assigned before the break, which is the first lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
