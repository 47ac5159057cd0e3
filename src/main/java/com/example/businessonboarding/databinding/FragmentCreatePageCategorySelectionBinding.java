/*
 * Binds a screen whose root is a LinearLayout to nine typed fields: two lists, a text input with
 * its label and layout, two ConstraintLayout containers, an exit button and a text view. bind
 * looks each ID up under the root in field order and returns the populated binding when all nine
 * exist. Otherwise it throws NullPointerException naming the first missing ID. Unlike the
 * page-creation bindings, it has no nested header binding.
 */
package com.example.businessonboarding.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.example.businessonboarding.R;
import com.welrotra.blocks.textfields.TextInputEditText;
import com.welrotra.blocks.textfields.TextInputLayout;

public final class FragmentCreatePageCategorySelectionBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final EpoxyRecyclerView boCategoriesDropdownRecycler;

  public final TextInputEditText boCategoryInput;

  public final TextView boCategoryInputLabel;

  public final TextInputLayout boCategoryInputLayout;

  public final ConstraintLayout boCategorySelectionHeaderLayout;

  /**
   * Both ConstraintLayouts are bound as plain containers, and the binding does not record whether
   * one sits inside the other.
   */
  public final ConstraintLayout boCategorySelectionLayout;

  public final ImageButton boExitButton;

  /**
   * Declared as TextView, so any view class extending TextView at that ID satisfies the assignment
   * in bind.
   */
  public final TextView boSave;

  public final EpoxyRecyclerView boSelectedCategoriesRecycler;

  /**
   * Parameters of equal type are told apart only by position: two EpoxyRecyclerViews, two
   * ConstraintLayouts and two TextViews. The call in bind must therefore keep this order.
   */
  private FragmentCreatePageCategorySelectionBinding(LinearLayout rootView,
      EpoxyRecyclerView boCategoriesDropdownRecycler,
      TextInputEditText boCategoryInput, TextView boCategoryInputLabel,
      TextInputLayout boCategoryInputLayout,
      ConstraintLayout boCategorySelectionHeaderLayout,
      ConstraintLayout boCategorySelectionLayout, ImageButton boExitButton,
      TextView boSave, EpoxyRecyclerView boSelectedCategoriesRecycler) {
    this.rootView = rootView;
    this.boCategoriesDropdownRecycler = boCategoriesDropdownRecycler;
    this.boCategoryInput = boCategoryInput;
    this.boCategoryInputLabel = boCategoryInputLabel;
    this.boCategoryInputLayout = boCategoryInputLayout;
    this.boCategorySelectionHeaderLayout = boCategorySelectionHeaderLayout;
    this.boCategorySelectionLayout = boCategorySelectionLayout;
    this.boExitButton = boExitButton;
    this.boSave = boSave;
    this.boSelectedCategoriesRecycler = boSelectedCategoriesRecycler;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentCreatePageCategorySelectionBinding bind(View rootView) {
    int id;
    // Every lookup sets id before calling findViewById, so a break leaves id on the view that was
    // not found. For example, id is bo_exit_button when the six views before it were found.
    missingId: {
      id = R.id.bo_categories_dropdown_recycler;
      EpoxyRecyclerView boCategoriesDropdownRecycler = rootView.findViewById(id);
      if (boCategoriesDropdownRecycler == null) {
        break missingId;
      }

      id = R.id.bo_category_input;
      TextInputEditText boCategoryInput = rootView.findViewById(id);
      if (boCategoryInput == null) {
        break missingId;
      }

      id = R.id.bo_category_input_label;
      TextView boCategoryInputLabel = rootView.findViewById(id);
      if (boCategoryInputLabel == null) {
        break missingId;
      }

      id = R.id.bo_category_input_layout;
      TextInputLayout boCategoryInputLayout = rootView.findViewById(id);
      if (boCategoryInputLayout == null) {
        break missingId;
      }

      id = R.id.bo_category_selection_header_layout;
      ConstraintLayout boCategorySelectionHeaderLayout = rootView.findViewById(id);
      if (boCategorySelectionHeaderLayout == null) {
        break missingId;
      }

      id = R.id.bo_category_selection_layout;
      ConstraintLayout boCategorySelectionLayout = rootView.findViewById(id);
      if (boCategorySelectionLayout == null) {
        break missingId;
      }

      id = R.id.bo_exit_button;
      ImageButton boExitButton = rootView.findViewById(id);
      if (boExitButton == null) {
        break missingId;
      }

      id = R.id.bo_save;
      TextView boSave = rootView.findViewById(id);
      if (boSave == null) {
        break missingId;
      }

      id = R.id.bo_selected_categories_recycler;
      EpoxyRecyclerView boSelectedCategoriesRecycler = rootView.findViewById(id);
      if (boSelectedCategoriesRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root passed in is a LinearLayout.
      return new FragmentCreatePageCategorySelectionBinding((LinearLayout) rootView,
          boCategoriesDropdownRecycler, boCategoryInput, boCategoryInputLabel,
          boCategoryInputLayout, boCategorySelectionHeaderLayout, boCategorySelectionLayout,
          boExitButton, boSave, boSelectedCategoriesRecycler);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
