/*
 * Binds the fragment_category_selector layout, a LinearLayout with a title, a close icon, five
 * TextView options and three included option layouts. Both inflate overloads create the tree and
 * forward its root to bind. bind casts the root, finds each direct option by id and wraps each
 * included view in its own nested binding, so callers reach those children through
 * AskANeighborCategoryBinding and RecommendationsCategoryBinding fields. Construction happens only
 * after every lookup succeeds.
 */
package com.welrotra.composition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.composition.R;

public final class FragmentCategorySelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView; bind assigns it from the root, not by id.
   */
  @NonNull
  public final LinearLayout categoryContainer;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final ImageView closeButton;

  /**
   * Holds the nested binding built from the view found under option_ask_a_neighbor1, not that view
   * itself.
   */
  @NonNull
  public final AskANeighborCategoryBinding optionAskANeighbor1;

  /**
   * Built the same way from a second, separate id, so the two instances wrap different views.
   */
  @NonNull
  public final AskANeighborCategoryBinding optionAskANeighbor2;

  @NonNull
  public final TextView optionCrimeSafety;

  @NonNull
  public final TextView optionForSaleFree;

  @NonNull
  public final TextView optionGeneral;

  @NonNull
  public final TextView optionLostFound;

  /**
   * Nested binding made from the view found under option_recommendations.
   */
  @NonNull
  public final RecommendationsCategoryBinding optionRecommendations;

  @NonNull
  public final TextView optionUrgentAlert;

  private FragmentCategorySelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryContainer, @NonNull TextView categoryTitle,
      @NonNull ImageView closeButton, @NonNull AskANeighborCategoryBinding optionAskANeighbor1,
      @NonNull AskANeighborCategoryBinding optionAskANeighbor2,
      @NonNull TextView optionCrimeSafety, @NonNull TextView optionForSaleFree,
      @NonNull TextView optionGeneral, @NonNull TextView optionLostFound,
      @NonNull RecommendationsCategoryBinding optionRecommendations,
      @NonNull TextView optionUrgentAlert) {
    this.rootView = rootView;
    this.categoryContainer = categoryContainer;
    this.categoryTitle = categoryTitle;
    this.closeButton = closeButton;
    this.optionAskANeighbor1 = optionAskANeighbor1;
    this.optionAskANeighbor2 = optionAskANeighbor2;
    this.optionCrimeSafety = optionCrimeSafety;
    this.optionForSaleFree = optionForSaleFree;
    this.optionGeneral = optionGeneral;
    this.optionLostFound = optionLostFound;
    this.optionRecommendations = optionRecommendations;
    this.optionUrgentAlert = optionUrgentAlert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategorySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategorySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the inflater hands back the layout root; parent only guides its layout
    // params.
    View root = inflater.inflate(R.layout.fragment_category_selector, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategorySelectorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical id order and each sets id first, so a break reports the first
    // missing view in that order.
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before any missing id can be reported.
      LinearLayout categoryContainer = (LinearLayout) rootView;
      id = R.id.category_title;
      TextView categoryTitle = rootView.findViewById(id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.option_ask_a_neighbor1;
      View optionAskANeighbor1 = rootView.findViewById(id);
      if (optionAskANeighbor1 == null) {
        break missingId;
      }
      // The null check above runs first, so the nested bind always receives a found view; anything
      // it throws passes straight out of this method.
      AskANeighborCategoryBinding binding_optionAskANeighbor1 = AskANeighborCategoryBinding.bind(optionAskANeighbor1);

      id = R.id.option_ask_a_neighbor2;
      View optionAskANeighbor2 = rootView.findViewById(id);
      if (optionAskANeighbor2 == null) {
        break missingId;
      }
      AskANeighborCategoryBinding binding_optionAskANeighbor2 = AskANeighborCategoryBinding.bind(optionAskANeighbor2);

      id = R.id.option_crime_safety;
      TextView optionCrimeSafety = rootView.findViewById(id);
      if (optionCrimeSafety == null) {
        break missingId;
      }

      id = R.id.option_for_sale_free;
      TextView optionForSaleFree = rootView.findViewById(id);
      if (optionForSaleFree == null) {
        break missingId;
      }

      id = R.id.option_general;
      TextView optionGeneral = rootView.findViewById(id);
      if (optionGeneral == null) {
        break missingId;
      }

      id = R.id.option_lost_found;
      TextView optionLostFound = rootView.findViewById(id);
      if (optionLostFound == null) {
        break missingId;
      }

      id = R.id.option_recommendations;
      View optionRecommendations = rootView.findViewById(id);
      if (optionRecommendations == null) {
        break missingId;
      }
      RecommendationsCategoryBinding binding_optionRecommendations = RecommendationsCategoryBinding.bind(optionRecommendations);

      id = R.id.option_urgent_alert;
      TextView optionUrgentAlert = rootView.findViewById(id);
      if (optionUrgentAlert == null) {
        break missingId;
      }

      // The nested bindings, not the raw included views, go to the constructor, along with the
      // root passed twice as rootView and categoryContainer.
      return new FragmentCategorySelectorBinding((LinearLayout) rootView, categoryContainer,
          categoryTitle, closeButton, binding_optionAskANeighbor1, binding_optionAskANeighbor2,
          optionCrimeSafety, optionForSaleFree, optionGeneral, optionLostFound,
          binding_optionRecommendations, optionUrgentAlert);
    }
    // For example, a tree without option_general passes six id lookups, two of them followed by
    // nested binds, and reports option_general.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
