/*
 * Ties the views of the fullscreen_photo_layout layout to typed fields under a FrameLayout root: a
 * view pager for the images, an expandable body paragraph, an author description list, a reaction
 * bar, a cancel button and a top section. The inflate overloads build the tree and hand its root
 * to bind. bind resolves the six ids in order and throws on the first one absent.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocks.avatarandreactions.RichReactionActionBar;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.core.view.EllipsizingExpandableParagraph;
import com.welrotra.core.view.viewPager.WelrotraViewPager;
import com.welrotra.feed.R;

public final class FullscreenPhotoLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final EpoxyRecyclerView authorDescriptionLayout;

  public final EllipsizingExpandableParagraph body;

  public final Button cancel;

  /**
   * The view with id fullscreenImage must be a WelrotraViewPager, or the assignment in bind fails
   * with ClassCastException.
   */
  public final WelrotraViewPager fullscreenImage;

  public final RichReactionActionBar richReactionsActionBar;

  public final ConstraintLayout topSection;

  private FullscreenPhotoLayoutBinding(FrameLayout rootView,
      EpoxyRecyclerView authorDescriptionLayout, EllipsizingExpandableParagraph body,
      Button cancel, WelrotraViewPager fullscreenImage,
      RichReactionActionBar richReactionsActionBar, ConstraintLayout topSection) {
    this.rootView = rootView;
    this.authorDescriptionLayout = authorDescriptionLayout;
    this.body = body;
    this.cancel = cancel;
    this.fullscreenImage = fullscreenImage;
    this.richReactionsActionBar = richReactionsActionBar;
    this.topSection = topSection;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even with attachToParent true; parent only supplies layout
    // params. The add below must have a non-null parent.
    View root = inflater.inflate(R.layout.fullscreen_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenPhotoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A view is found if it sits anywhere under rootView, including rootView itself, so nesting
    // inside topSection or another container does not matter.
    missingId: {
      id = R.id.author_description_layout;
      EpoxyRecyclerView authorDescriptionLayout = rootView.findViewById(id);
      if (authorDescriptionLayout == null) {
        break missingId;
      }

      // R.id.body is also used by the email consent binding, but the lookup is scoped to this
      // rootView, so only a body inside this tree is found.
      id = R.id.body;
      EllipsizingExpandableParagraph body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.fullscreenImage;
      WelrotraViewPager fullscreenImage = rootView.findViewById(id);
      if (fullscreenImage == null) {
        break missingId;
      }

      id = R.id.rich_reactions_action_bar;
      RichReactionActionBar richReactionsActionBar = rootView.findViewById(id);
      if (richReactionsActionBar == null) {
        break missingId;
      }

      id = R.id.topSection;
      ConstraintLayout topSection = rootView.findViewById(id);
      if (topSection == null) {
        break missingId;
      }

      return new FullscreenPhotoLayoutBinding((FrameLayout) rootView, authorDescriptionLayout, body,
          cancel, fullscreenImage, richReactionsActionBar, topSection);
    }
    // Reached only via a break, when id holds the first id in lookup order whose view was absent.
    // For example, it is cancel if author_description_layout and body were present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
