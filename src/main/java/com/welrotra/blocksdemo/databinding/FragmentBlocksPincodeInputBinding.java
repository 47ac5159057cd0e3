/*
 * Binds the fragment_blocks_pincode_input layout to two PincodeInput fields. inflate builds the
 * view tree and passes its root to bind. bind searches that root for blocks_pincode_input and then
 * blocks_pincode_input2, and stores them with the root. Because the constructor is private, an
 * instance exists only after both views were found.
 */
package com.welrotra.blocksdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.pincodeinput.PincodeInput;
import com.welrotra.blocksdemo.R;

public final class FragmentBlocksPincodeInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PincodeInput blocksPincodeInput;

  @NonNull
  public final PincodeInput blocksPincodeInput2;

  private FragmentBlocksPincodeInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull PincodeInput blocksPincodeInput, @NonNull PincodeInput blocksPincodeInput2) {
    this.rootView = rootView;
    this.blocksPincodeInput = blocksPincodeInput;
    this.blocksPincodeInput2 = blocksPincodeInput2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlocksPincodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlocksPincodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which bind needs as its starting point. Adding to the parent happens afterwards and only on
    // request.
    View root = inflater.inflate(R.layout.fragment_blocks_pincode_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlocksPincodeInputBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Lookups run in the written order. The first null skips the rest and leaves id naming the
    // missing view.
    missingId: {
      id = R.id.blocks_pincode_input;
      // findViewById searches rootView and its descendants. If the id belongs to a view that is
      // not a PincodeInput, the assignment throws ClassCastException instead of reaching the null
      // check.
      PincodeInput blocksPincodeInput = rootView.findViewById(id);
      if (blocksPincodeInput == null) {
        break missingId;
      }

      id = R.id.blocks_pincode_input2;
      PincodeInput blocksPincodeInput2 = rootView.findViewById(id);
      if (blocksPincodeInput2 == null) {
        break missingId;
      }

      return new FragmentBlocksPincodeInputBinding((ConstraintLayout) rootView,
          blocksPincodeInput, blocksPincodeInput2);
    }
    // getResourceName yields the full package:type/entry name, so the message ends in something
    // like id/blocks_pincode_input2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
