/*
 * Holds one channel promo view tree, rooted in a RelativeLayout, with references to its title,
 * body, call-to-action button, image and dismiss image. Both inflate overloads go through bind,
 * which finds each child by id under the root and throws a NullPointerException naming the first
 * one it cannot find. containerLayout is not looked up: bind casts the root itself, so
 * containerLayout and getRoot return the same view.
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

public final class ChannelPromoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  private ChannelPromoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerLayout, @NonNull TextView promoBody, @NonNull Button promoCta,
      @NonNull ImageView promoDismiss, @NonNull ImageView promoImage, @NonNull TextView promoTitle) {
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
  public static ChannelPromoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against the parent with attachToRoot false lets the parent supply layout params
   * without attaching; the explicit addView attaches only when asked, so a true attachToParent
   * needs a non-null parent.
   */
  @NonNull
  public static ChannelPromoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.channel_promo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChannelPromoLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any missing child is reported.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.promoBody;
      // findViewById searches the root and all its descendants, so each child may sit at any depth
      // of the layout.
      TextView promoBody = rootView.findViewById(id);
      if (promoBody == null) {
        break missingId;
      }

      // Lookup order fixes which id is reported: if both promoCta and promoImage are absent, the
      // chain stops at promoCta and promoImage is never searched.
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

      return new ChannelPromoLayoutBinding((RelativeLayout) rootView, containerLayout, promoBody,
          promoCta, promoDismiss, promoImage, promoTitle);
    }
    // getResourceName gives the full "package:type/name" form, so the message reads like "Missing
    // required view with ID: com.welrotra.feed:id/promoCta".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
