/*
 * Holds typed references into the layout_grid_item tree: a ConstraintLayout root with an included
 * action row, an image, a project Card, and title and subtitle texts. inflate builds the tree and
 * passes it to bind, which resolves each child in order and returns only when all five are found.
 * LayoutGridRowBinding reuses this holder and binds two of these trees as its grid1 and grid2.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.card.Card;
import com.welrotra.classifieds.R;
import com.welrotra.core.view.ScaledPhotoImageView;

public final class LayoutGridItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included row, created inside bind from the view with id action_row.
   */
  @NonNull
  public final LayoutRollupActionItemRowBinding actionRow;

  @NonNull
  public final ScaledPhotoImageView image;

  @NonNull
  public final Card imageCard;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  private LayoutGridItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutRollupActionItemRowBinding actionRow,
      @NonNull ScaledPhotoImageView image, @NonNull Card imageCard,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.actionRow = actionRow;
    this.image = image;
    this.imageCard = imageCard;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens next and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGridItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.action_row;
      View actionRow = rootView.findViewById(id);
      if (actionRow == null) {
        break missingId;
      }
      // The included row is bound right away. A missing view inside it therefore throws from
      // LayoutRollupActionItemRowBinding.bind, reporting that inner id before image, image_card,
      // subtitle or title are looked up.
      LayoutRollupActionItemRowBinding binding_actionRow = LayoutRollupActionItemRowBinding.bind(actionRow);

      id = R.id.image;
      ScaledPhotoImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // image and imageCard are each searched from the root, so bind does not require the image to
      // sit inside the card.
      id = R.id.image_card;
      Card imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a ConstraintLayout.
      return new LayoutGridItemBinding((ConstraintLayout) rootView, binding_actionRow, image,
          imageCard, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
