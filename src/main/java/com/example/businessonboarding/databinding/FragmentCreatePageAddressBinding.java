/*
 * Binds a page-creation step to typed fields: a switch, the shared back header, an input with its
 * layout, two texts and a next button. bind checks the IDs in field order, starting with
 * bo_address_switch, and hands the header subtree to BackHeaderBinding. It throws
 * NullPointerException with the resource name of the first absent view. On success it returns a
 * binding whose root has been cast to ConstraintLayout.
 */
package com.example.businessonboarding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.businessonboarding.R;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocks.switches.Switch;
import com.welrotra.blocks.textfields.TextInputEditText;
import com.welrotra.blocks.textfields.TextInputLayout;

public final class FragmentCreatePageAddressBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Switch boAddressSwitch;

  public final BackHeaderBinding boBackHeader;

  public final TextInputEditText boBusinessAddress;

  public final TextInputLayout boBusinessAddressLayout;

  public final TextView boCreatePageAddresssHeader;

  public final TextView boCreatePageAdressSubheader;

  public final Button boNextButton;

  private FragmentCreatePageAddressBinding(ConstraintLayout rootView,
      Switch boAddressSwitch, BackHeaderBinding boBackHeader,
      TextInputEditText boBusinessAddress,
      TextInputLayout boBusinessAddressLayout,
      TextView boCreatePageAddresssHeader,
      TextView boCreatePageAdressSubheader, Button boNextButton) {
    this.rootView = rootView;
    this.boAddressSwitch = boAddressSwitch;
    this.boBackHeader = boBackHeader;
    this.boBusinessAddress = boBusinessAddress;
    this.boBusinessAddressLayout = boBusinessAddressLayout;
    this.boCreatePageAddresssHeader = boCreatePageAddresssHeader;
    this.boCreatePageAdressSubheader = boCreatePageAdressSubheader;
    this.boNextButton = boNextButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentCreatePageAddressBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bo_address_switch;
      // Switch and Button are the imported blocks classes. If the layout declares a different
      // class at that ID, the assignment throws ClassCastException instead of the missing-ID
      // error.
      Switch boAddressSwitch = rootView.findViewById(id);
      if (boAddressSwitch == null) {
        break missingId;
      }

      id = R.id.bo_back_header;
      View boBackHeader = rootView.findViewById(id);
      if (boBackHeader == null) {
        break missingId;
      }
      // Unlike the other lookups, the header is bound through BackHeaderBinding. That call throws
      // its own NullPointerException if bo_back_button is missing inside it, before
      // bo_business_address is even looked up.
      BackHeaderBinding boBackHeaderBinding = BackHeaderBinding.bind(boBackHeader);

      id = R.id.bo_business_address;
      TextInputEditText boBusinessAddress = rootView.findViewById(id);
      if (boBusinessAddress == null) {
        break missingId;
      }

      id = R.id.bo_business_address_layout;
      TextInputLayout boBusinessAddressLayout = rootView.findViewById(id);
      if (boBusinessAddressLayout == null) {
        break missingId;
      }

      id = R.id.bo_create_page_addresss_header;
      TextView boCreatePageAddresssHeader = rootView.findViewById(id);
      if (boCreatePageAddresssHeader == null) {
        break missingId;
      }

      id = R.id.bo_create_page_adress_subheader;
      TextView boCreatePageAdressSubheader = rootView.findViewById(id);
      if (boCreatePageAdressSubheader == null) {
        break missingId;
      }

      id = R.id.bo_next_button;
      Button boNextButton = rootView.findViewById(id);
      if (boNextButton == null) {
        break missingId;
      }

      // Argument order must match the constructor. The two TextViews share a type, so swapping
      // them would compile and silently bind each one to the other's field.
      return new FragmentCreatePageAddressBinding((ConstraintLayout) rootView, boAddressSwitch,
          boBackHeaderBinding, boBusinessAddress, boBusinessAddressLayout,
          boCreatePageAddresssHeader, boCreatePageAdressSubheader, boNextButton);
    }
    // Reached only through a break, when id holds the failed ID. For example, it is
    // R.id.bo_next_button when every other view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
