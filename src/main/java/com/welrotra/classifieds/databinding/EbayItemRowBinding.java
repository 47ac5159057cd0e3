/*
 * Binds a row layout whose single required child is an image view, found under the id
 * ebay_item_image and exposed as a field. Inflating and binding follow the same path as the other
 * bindings here, with bind looking up the image and then wrapping it together with the
 * ConstraintLayout root.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.classifieds.R;

@SuppressWarnings("PMD")
public final class EbayItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ebayItemImage;

  private EbayItemRowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ebayItemImage) {
    this.rootView = rootView;
    this.ebayItemImage = ebayItemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EbayItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the new root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EbayItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; if attachToParent is true it must not be null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.ebay_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EbayItemRowBinding bind(@NonNull View rootView) {
    // id of the view currently being looked up, reported if it is missing
    int id;
    // Only one lookup takes place, so a failure here always refers to ebay_item_image.
    missingId: {
      id = R.id.ebay_item_image;
      ImageView ebayItemImage = rootView.findViewById(id);
      if (ebayItemImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException.
      return new EbayItemRowBinding((ConstraintLayout) rootView, ebayItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
