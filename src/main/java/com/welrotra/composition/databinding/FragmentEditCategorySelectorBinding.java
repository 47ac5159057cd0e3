/*
 * Wraps the category-picker layout. Its LinearLayout root also serves as the category container
 * and holds a title, a close ImageView, four RadioButton options and three option rows that have
 * their own bindings. inflate inflates the layout and hands the root to bind. bind resolves every
 * child by ID in a fixed order, wraps each row with its own binding's bind, and builds the holder
 * only once all are found. Any absent view stops the lookup and raises NullPointerException naming
 * that view's resource.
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

public final class FragmentEditCategorySelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout categoryContainer;

  @NonNull
  public final TextView categoryTitleEdit;

  @NonNull
  public final ImageView closeEditButton;

  /**
   * These are two separate bindings of the same row binding type, each bound to a different view
   * ID, so they do not share views.
   */
  @NonNull
  public final AskANeighborCategoryBinding optionAskANeighbor1;

  @NonNull
  public final AskANeighborCategoryBinding optionAskANeighbor2;

  @NonNull
  public final RadioButton optionCrimeSafetyEdit;

  @NonNull
  public final RadioButton optionForSaleFreeEdit;

  @NonNull
  public final RadioButton optionGeneralEdit;

  @NonNull
  public final RadioButton optionLostFoundEdit;

  @NonNull
  public final RecommendationsCategoryBinding optionRecommendations;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private FragmentEditCategorySelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout categoryContainer, @NonNull TextView categoryTitleEdit,
      @NonNull ImageView closeEditButton,
      @NonNull AskANeighborCategoryBinding optionAskANeighbor1,
      @NonNull AskANeighborCategoryBinding optionAskANeighbor2,
      @NonNull RadioButton optionCrimeSafetyEdit, @NonNull RadioButton optionForSaleFreeEdit,
      @NonNull RadioButton optionGeneralEdit, @NonNull RadioButton optionLostFoundEdit,
      @NonNull RecommendationsCategoryBinding optionRecommendations) {
    this.rootView = rootView;
    this.categoryContainer = categoryContainer;
    this.categoryTitleEdit = categoryTitleEdit;
    this.closeEditButton = closeEditButton;
    this.optionAskANeighbor1 = optionAskANeighbor1;
    this.optionAskANeighbor2 = optionAskANeighbor2;
    this.optionCrimeSafetyEdit = optionCrimeSafetyEdit;
    this.optionForSaleFreeEdit = optionForSaleFreeEdit;
    this.optionGeneralEdit = optionGeneralEdit;
    this.optionLostFoundEdit = optionLostFoundEdit;
    this.optionRecommendations = optionRecommendations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditCategorySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditCategorySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the next step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_category_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditCategorySelectorBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The container is the root view itself, so it needs no lookup and cannot be missing. The
      // cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout categoryContainer = (LinearLayout) rootView;

      id = R.id.category_title_edit;
      TextView categoryTitleEdit = rootView.findViewById(id);
      if (categoryTitleEdit == null) {
        break missingId;
      }

      id = R.id.close_edit_button;
      ImageView closeEditButton = rootView.findViewById(id);
      if (closeEditButton == null) {
        break missingId;
      }

      id = R.id.option_ask_a_neighbor_1;
      View optionAskANeighbor1 = rootView.findViewById(id);
      if (optionAskANeighbor1 == null) {
        break missingId;
      }
      // The check above covers only the row's own root ID. Resolving the row's children is left to
      // that row binding's bind.
      AskANeighborCategoryBinding binding_optionAskANeighbor1 = AskANeighborCategoryBinding.bind(optionAskANeighbor1);

      id = R.id.option_ask_a_neighbor_2;
      View optionAskANeighbor2 = rootView.findViewById(id);
      if (optionAskANeighbor2 == null) {
        break missingId;
      }
      AskANeighborCategoryBinding binding_optionAskANeighbor2 = AskANeighborCategoryBinding.bind(optionAskANeighbor2);

      id = R.id.option_crime_safety_edit;
      RadioButton optionCrimeSafetyEdit = rootView.findViewById(id);
      if (optionCrimeSafetyEdit == null) {
        break missingId;
      }

      id = R.id.option_for_sale_free_edit;
      RadioButton optionForSaleFreeEdit = rootView.findViewById(id);
      if (optionForSaleFreeEdit == null) {
        break missingId;
      }

      id = R.id.option_general_edit;
      RadioButton optionGeneralEdit = rootView.findViewById(id);
      if (optionGeneralEdit == null) {
        break missingId;
      }

      id = R.id.option_lost_found_edit;
      RadioButton optionLostFoundEdit = rootView.findViewById(id);
      if (optionLostFoundEdit == null) {
        break missingId;
      }

      id = R.id.option_recommendations;
      View optionRecommendations = rootView.findViewById(id);
      if (optionRecommendations == null) {
        break missingId;
      }
      // This follows the same two-step pattern as the neighbor rows: the row root's presence is
      // checked here, then its children are resolved by its own binding.
      RecommendationsCategoryBinding binding_optionRecommendations = RecommendationsCategoryBinding.bind(optionRecommendations);

      // Reached only when all nine lookups succeeded. The root is passed twice, once as itself and
      // once as categoryContainer.
      return new FragmentEditCategorySelectorBinding((LinearLayout) rootView, categoryContainer,
          categoryTitleEdit, closeEditButton, binding_optionAskANeighbor1, binding_optionAskANeighbor2,
          optionCrimeSafetyEdit, optionForSaleFreeEdit, optionGeneralEdit, optionLostFoundEdit,
          binding_optionRecommendations);
    }
    // id still holds the ID that failed. For example, if close_edit_button is absent, the title
    // check passes, the break leaves id at R.id.close_edit_button, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
