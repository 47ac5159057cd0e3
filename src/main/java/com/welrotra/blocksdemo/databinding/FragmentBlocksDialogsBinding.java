/*
 * Gives typed access to six Buttons inside the ConstraintLayout root of
 * R.layout.fragment_blocks_dialogs. A caller either inflates the layout through one of the inflate
 * overloads, which then calls bind, or passes an existing tree straight to bind. bind looks each
 * button up by id in a fixed order and builds the binding only when all six are found; the fields
 * are final, so the references stay fixed for the binding's life.
 */
package com.welrotra.blocksdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocksdemo.R;

public final class FragmentBlocksDialogsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is non-null after construction, because bind does not construct until each
   * lookup has succeeded.
   */
  @NonNull
  public final Button genericBottomSheetButton;

  @NonNull
  public final Button genericBottomSheetVmButton;

  @NonNull
  public final Button multiSelectOptions;

  @NonNull
  public final Button singleSelectFilledOptions;

  @NonNull
  public final Button singleSelectOptions;

  @NonNull
  public final Button standardOptions;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentBlocksDialogsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button genericBottomSheetButton, @NonNull Button genericBottomSheetVmButton,
      @NonNull Button multiSelectOptions, @NonNull Button singleSelectFilledOptions,
      @NonNull Button singleSelectOptions, @NonNull Button standardOptions) {
    this.rootView = rootView;
    this.genericBottomSheetButton = genericBottomSheetButton;
    this.genericBottomSheetVmButton = genericBottomSheetVmButton;
    this.multiSelectOptions = multiSelectOptions;
    this.singleSelectFilledOptions = singleSelectFilledOptions;
    this.singleSelectOptions = singleSelectOptions;
    this.standardOptions = standardOptions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlocksDialogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlocksDialogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attaching happens below
    // when asked, and the returned binding wraps the same root either way.
    View root = inflater.inflate(R.layout.fragment_blocks_dialogs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlocksDialogsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // The labelled block is an early exit: id always holds the id being tried, so after a break it
    // names the first missing button. For example, if multi_select_options and standard_options
    // are both missing, the message names multi_select_options, since it is tried third and
    // standard_options last.
    missingId: {
      id = R.id.generic_bottom_sheet_button;
      // findViewById's result is cast to the declared type on assignment, so a view with this id
      // that is not a Button throws ClassCastException here.
      Button genericBottomSheetButton = rootView.findViewById(id);
      if (genericBottomSheetButton == null) {
        break missingId;
      }

      id = R.id.generic_bottom_sheet_vm_button;
      Button genericBottomSheetVmButton = rootView.findViewById(id);
      if (genericBottomSheetVmButton == null) {
        break missingId;
      }

      id = R.id.multi_select_options;
      Button multiSelectOptions = rootView.findViewById(id);
      if (multiSelectOptions == null) {
        break missingId;
      }

      id = R.id.single_select_filled_options;
      Button singleSelectFilledOptions = rootView.findViewById(id);
      if (singleSelectFilledOptions == null) {
        break missingId;
      }

      id = R.id.single_select_options;
      Button singleSelectOptions = rootView.findViewById(id);
      if (singleSelectOptions == null) {
        break missingId;
      }

      id = R.id.standard_options;
      Button standardOptions = rootView.findViewById(id);
      if (standardOptions == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws.
      return new FragmentBlocksDialogsBinding((ConstraintLayout) rootView,
          genericBottomSheetButton, genericBottomSheetVmButton, multiSelectOptions,
          singleSelectFilledOptions, singleSelectOptions, standardOptions);
    }
    // getResourceName turns the numeric id of the first missing button into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
