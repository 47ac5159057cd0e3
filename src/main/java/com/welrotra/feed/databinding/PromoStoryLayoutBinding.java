/*
 * Binds the promo_story_layout layout, whose RelativeLayout root holds two TextViews, two
 * ImageViews and a Button. Both inflate overloads lead to bind, which looks up each child by id
 * and builds the binding only once all five are present. The root is exposed both through getRoot
 * and as containerLayout.
 */
package com.welrotra.feed.databinding;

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
import com.welrotra.feed.R;

public final class PromoStoryLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final TextView promoBody;

  @NonNull
  public final Button promoCta;

  @NonNull
  public final ImageView promoDismiss;

  @NonNull
  public final ImageView promoImage;

  @NonNull
  public final TextView promoTitle;

  private PromoStoryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerLayout, @NonNull TextView promoBody,
      @NonNull Button promoCta, @NonNull ImageView promoDismiss, @NonNull ImageView promoImage,
      @NonNull TextView promoTitle) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.promoBody = promoBody;
    this.promoCta = promoCta;
    this.promoDismiss = promoDismiss;
    this.promoImage = promoImage;
    this.promoTitle = promoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoStoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PromoStoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout root rather than the parent;
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.promo_story_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromoStoryLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id names the missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when children are missing.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      // Lookups go body, cta, dismiss, image, title. If promoDismiss and promoTitle are both
      // absent, the exception names R.id.promoDismiss because it is checked first.
      id = R.id.promoBody;
      TextView promoBody = rootView.findViewById(id);
      if (promoBody == null) {
        break missingId;
      }

      id = R.id.promoCta;
      Button promoCta = rootView.findViewById(id);
      if (promoCta == null) {
        break missingId;
      }

      id = R.id.promoDismiss;
      ImageView promoDismiss = rootView.findViewById(id);
      if (promoDismiss == null) {
        break missingId;
      }

      id = R.id.promoImage;
      ImageView promoImage = rootView.findViewById(id);
      if (promoImage == null) {
        break missingId;
      }

      id = R.id.promoTitle;
      TextView promoTitle = rootView.findViewById(id);
      if (promoTitle == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, since the first cast above already
      // succeeded.
      return new PromoStoryLayoutBinding((RelativeLayout) rootView, containerLayout, promoBody,
          promoCta, promoDismiss, promoImage, promoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
