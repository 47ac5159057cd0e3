/*
 * Wraps the classified_discount_confirmation layout with typed references to its title,
 * description, image and two buttons. A caller either calls inflate, which builds the view tree
 * and passes its root to bind, or calls bind on a tree it already has. bind looks up each child by
 * id in a fixed order and throws on the first one not found. The fields are set once by the
 * constructor and never change.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.classifieds.R;

public final class ClassifiedDiscountConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirmationDescription;

  @NonNull
  public final ImageView confirmationImage;

  @NonNull
  public final TextView confirmationTitle;

  @NonNull
  public final Button discount;

  @NonNull
  public final Button noThanks;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ClassifiedDiscountConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirmationDescription, @NonNull ImageView confirmationImage,
      @NonNull TextView confirmationTitle, @NonNull Button discount, @NonNull Button noThanks) {
    this.rootView = rootView;
    this.confirmationDescription = confirmationDescription;
    this.confirmationImage = confirmationImage;
    this.confirmationTitle = confirmationTitle;
    this.discount = discount;
    this.noThanks = noThanks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifiedDiscountConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedDiscountConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and the root
    // is attached by hand below. So when attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.classified_discount_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedDiscountConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding exactly the id that was
    // not found. Views are checked in field order, so only the first missing one is reported.
    missingId: {
      id = R.id.confirmationDescription;
      TextView confirmationDescription = rootView.findViewById(id);
      if (confirmationDescription == null) {
        break missingId;
      }

      id = R.id.confirmationImage;
      ImageView confirmationImage = rootView.findViewById(id);
      if (confirmationImage == null) {
        break missingId;
      }

      id = R.id.confirmationTitle;
      TextView confirmationTitle = rootView.findViewById(id);
      if (confirmationTitle == null) {
        break missingId;
      }

      id = R.id.discount;
      Button discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.noThanks;
      Button noThanks = rootView.findViewById(id);
      if (noThanks == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the given root is a LinearLayout.
      return new ClassifiedDiscountConfirmationBinding((LinearLayout) rootView,
          confirmationDescription, confirmationImage, confirmationTitle, discount, noThanks);
    }
    // For example, if the discount button is absent, this gives
    // "com.welrotra.classifieds:id/discount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
