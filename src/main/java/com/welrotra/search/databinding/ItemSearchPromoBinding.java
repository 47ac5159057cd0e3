/*
 * Binds the item_search_promo layout, a RelativeLayout root holding a title, body text, an image
 * and a Button, into one object of typed fields. Both inflate overloads end in bind, which looks
 * each child up once by id and fails with the resource name of the first one absent. The
 * containerLayout field is the root itself rather than a separate child, so containerLayout and
 * getRoot return the same view.
 */
package com.welrotra.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.search.R;

public final class ItemSearchPromoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView promoBody;

  @NonNull
  public final Button promoCta;

  @NonNull
  public final ImageView promoImage;

  @NonNull
  public final TextView promoTitle;

  private ItemSearchPromoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerLayout, @NonNull TextView promoBody,
      @NonNull Button promoCta, @NonNull ImageView promoImage, @NonNull TextView promoTitle) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.promoBody = promoBody;
    this.promoCta = promoCta;
    this.promoImage = promoImage;
    this.promoTitle = promoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view the layout root that bind expects; parent here
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_search_promo, parent, false);
    // A null parent with attachToParent true fails in addView, so callers asking to attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchPromoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // No lookup is done for containerLayout: the root is the container, so this cast cannot
      // report a missing id and throws ClassCastException if the root is another type.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      // If both promo_body and promo_title are missing, the message names promo_body because it is
      // checked first.
      id = R.id.promo_body;
      TextView promoBody = rootView.findViewById(id);
      if (promoBody == null) {
        break missingId;
      }

      id = R.id.promo_cta;
      Button promoCta = rootView.findViewById(id);
      if (promoCta == null) {
        break missingId;
      }

      id = R.id.promo_image;
      ImageView promoImage = rootView.findViewById(id);
      if (promoImage == null) {
        break missingId;
      }

      id = R.id.promo_title;
      TextView promoTitle = rootView.findViewById(id);
      if (promoTitle == null) {
        break missingId;
      }

      return new ItemSearchPromoBinding((RelativeLayout) rootView, containerLayout, promoBody,
          promoCta, promoImage, promoTitle);
    }
    // id still holds the value set just before the failed lookup, which is why each step assigns
    // id before calling findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
