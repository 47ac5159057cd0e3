/*
 * Holds one classified promo item view tree, rooted in a LinearLayout, with references to its
 * photo, count text, priceAndTitle text and message button. The inflate overloads and direct
 * callers all reach the private constructor through bind, which resolves each child by id and
 * throws a NullPointerException naming the first one it cannot find.
 * classifiedContentPromoItemContainer is the root view cast, so it and getRoot return the same
 * object.
 */
package com.welrotra.feed.databinding;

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
import com.welrotra.feed.R;

public final class ClassifiedContentPromoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout classifiedContentPromoItemContainer;

  @NonNull
  public final TextView count;

  @NonNull
  public final Button message;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView priceAndTitle;

  private ClassifiedContentPromoItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout classifiedContentPromoItemContainer, @NonNull TextView count,
      @NonNull Button message, @NonNull ImageView photo, @NonNull TextView priceAndTitle) {
    this.rootView = rootView;
    this.classifiedContentPromoItemContainer = classifiedContentPromoItemContainer;
    this.count = count;
    this.message = message;
    this.photo = photo;
    this.priceAndTitle = priceAndTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifiedContentPromoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params because attachToRoot is false; addView attaches
   * afterwards when attachToParent is true, so a null parent is allowed only when attachToParent
   * is false.
   */
  @NonNull
  public static ClassifiedContentPromoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.classified_content_promo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedContentPromoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout throws ClassCastException before any
      // child lookup.
      LinearLayout classifiedContentPromoItemContainer = (LinearLayout) rootView;

      // Example: if count and photo are both absent, id holds the count id at the first break, so
      // only count appears in the message.
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.message;
      Button message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = rootView.findViewById(id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.priceAndTitle;
      TextView priceAndTitle = rootView.findViewById(id);
      if (priceAndTitle == null) {
        break missingId;
      }

      return new ClassifiedContentPromoItemBinding((LinearLayout) rootView,
          classifiedContentPromoItemContainer, count, message, photo, priceAndTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
