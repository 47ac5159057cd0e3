/*
 * Turns the home_dashboard_promo layout into an object holding its ConstraintLayout root, five
 * child views and a nested AgentTopHatBinding for the view under galleryViewHeader. bind casts the
 * root first, then looks up each child by id. The header view is found here and passed to
 * AgentTopHatBinding.bind, so its own children are resolved by that class. Any null lookup ends in
 * a NullPointerException naming the id.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.feed.R;

public final class HomeDashboardPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, not a child; bind assigns the same cast view here and to rootView.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final Button ctaButton;

  /**
   * A binding object rather than a view, built from the view found under galleryViewHeader.
   */
  @NonNull
  public final AgentTopHatBinding galleryViewHeader;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView promoDismiss;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private HomeDashboardPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull Button ctaButton,
      @NonNull AgentTopHatBinding galleryViewHeader, @NonNull ImageView image,
      @NonNull ImageView promoDismiss, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.ctaButton = ctaButton;
    this.galleryViewHeader = galleryViewHeader;
    this.image = image;
    this.promoDismiss = promoDismiss;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDashboardPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDashboardPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_dashboard_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDashboardPromoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
      // before any missing child could be reported.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.cta_button;
      Button ctaButton = rootView.findViewById(id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.galleryViewHeader;
      View galleryViewHeader = rootView.findViewById(id);
      if (galleryViewHeader == null) {
        break missingId;
      }
      // Runs only once the header view is known to be non-null. Any exception this call throws is
      // not turned into the missing-view message and leaves bind as is.
      AgentTopHatBinding binding_galleryViewHeader = AgentTopHatBinding.bind(galleryViewHeader);

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.promoDismiss;
      ImageView promoDismiss = rootView.findViewById(id);
      if (promoDismiss == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new HomeDashboardPromoBinding((ConstraintLayout) rootView, containerLayout, ctaButton,
          binding_galleryViewHeader, image, promoDismiss, subtitle, title);
    }
    // id is the last one set before the break, so the message names cta_button, galleryViewHeader,
    // image, promoDismiss, subtitle or title, whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
