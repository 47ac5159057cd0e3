/*
 * Binds the rollup_item layout, a ConstraintLayout holding a Card, background image and color
 * views, top and bottom scrims, a cta end card with image and text, and three ViewStub
 * placeholders. The inflate overloads inflate the layout unattached, optionally add it to parent,
 * and pass the root to bind. bind looks up twelve ids in a fixed order, casts the root to
 * ConstraintLayout for getRoot, and either returns a binding with every view or throws naming the
 * first id not found.
 */
package com.welrotra.blocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.R;
import com.welrotra.blocks.card.Card;

public final class RollupItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomColorBackground;

  @NonNull
  public final ImageView bottomImageBackground;

  /**
   * The three ViewStub fields hold the stubs themselves; once a stub is inflated it removes itself
   * from its parent, so the field keeps pointing at the detached stub and not at the inflated
   * content.
   */
  @NonNull
  public final ViewStub bottomInnerContainer;

  @NonNull
  public final ViewStub bottomOuterContainer;

  @NonNull
  public final LinearLayout ctaEndCard;

  @NonNull
  public final ImageView ctaImage;

  @NonNull
  public final TextView ctaText;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final Card rollupCard;

  @NonNull
  public final View scrimBottom;

  @NonNull
  public final View scrimTop;

  @NonNull
  public final ViewStub topInnerContainer;

  private RollupItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomColorBackground, @NonNull ImageView bottomImageBackground,
      @NonNull ViewStub bottomInnerContainer, @NonNull ViewStub bottomOuterContainer,
      @NonNull LinearLayout ctaEndCard, @NonNull ImageView ctaImage, @NonNull TextView ctaText,
      @NonNull ImageView imageBackground, @NonNull Card rollupCard, @NonNull View scrimBottom,
      @NonNull View scrimTop, @NonNull ViewStub topInnerContainer) {
    this.rootView = rootView;
    this.bottomColorBackground = bottomColorBackground;
    this.bottomImageBackground = bottomImageBackground;
    this.bottomInnerContainer = bottomInnerContainer;
    this.bottomOuterContainer = bottomOuterContainer;
    this.ctaEndCard = ctaEndCard;
    this.ctaImage = ctaImage;
    this.ctaText = ctaText;
    this.imageBackground = imageBackground;
    this.rollupCard = rollupCard;
    this.scrimBottom = scrimBottom;
    this.scrimTop = scrimTop;
    this.topInnerContainer = topInnerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RollupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RollupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params; the add below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rollup_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RollupItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is named in the exception.
    int id;
    // Each step stores the id before searching, so a break leaves id on the view not found; if
    // only cta_text is absent, the first six lookups succeed and the message names cta_text.
    missingId: {
      id = R.id.bottom_color_background;
      View bottomColorBackground = rootView.findViewById(id);
      if (bottomColorBackground == null) {
        break missingId;
      }

      id = R.id.bottom_image_background;
      ImageView bottomImageBackground = rootView.findViewById(id);
      if (bottomImageBackground == null) {
        break missingId;
      }

      id = R.id.bottom_inner_container;
      // Binding a tree whose stub was already inflated fails at this lookup, since an inflated
      // ViewStub is no longer in the hierarchy.
      ViewStub bottomInnerContainer = rootView.findViewById(id);
      if (bottomInnerContainer == null) {
        break missingId;
      }

      id = R.id.bottom_outer_container;
      ViewStub bottomOuterContainer = rootView.findViewById(id);
      if (bottomOuterContainer == null) {
        break missingId;
      }

      id = R.id.cta_end_card;
      LinearLayout ctaEndCard = rootView.findViewById(id);
      if (ctaEndCard == null) {
        break missingId;
      }

      id = R.id.cta_image;
      ImageView ctaImage = rootView.findViewById(id);
      if (ctaImage == null) {
        break missingId;
      }

      id = R.id.cta_text;
      TextView ctaText = rootView.findViewById(id);
      if (ctaText == null) {
        break missingId;
      }

      id = R.id.image_background;
      ImageView imageBackground = rootView.findViewById(id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.rollup_card;
      // A rollup_card view that is not a Card raises ClassCastException rather than breaking out.
      Card rollupCard = rootView.findViewById(id);
      if (rollupCard == null) {
        break missingId;
      }

      id = R.id.scrim_bottom;
      View scrimBottom = rootView.findViewById(id);
      if (scrimBottom == null) {
        break missingId;
      }

      id = R.id.scrim_top;
      View scrimTop = rootView.findViewById(id);
      if (scrimTop == null) {
        break missingId;
      }

      id = R.id.top_inner_container;
      ViewStub topInnerContainer = rootView.findViewById(id);
      if (topInnerContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException, and only after every lookup has passed.
      return new RollupItemBinding((ConstraintLayout) rootView, bottomColorBackground,
          bottomImageBackground, bottomInnerContainer, bottomOuterContainer, ctaEndCard, ctaImage,
          ctaText, imageBackground, rollupCard, scrimBottom, scrimTop, topInnerContainer);
    }
    // getResourceName expands the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
