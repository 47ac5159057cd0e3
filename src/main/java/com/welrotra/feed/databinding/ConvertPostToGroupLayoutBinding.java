/*
 * Holds references to the views of a card with a title, subtitle, photo and button. Either inflate
 * overload builds the card and passes it to bind. bind resolves the button, photo, subtitle and
 * title by id in that order and throws naming the first one not found. The root must be a
 * CardView, exposed both by getRoot and as convertPostToGroupContainer, and all references are
 * fixed when bind runs.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.feed.R;

public final class ConvertPostToGroupLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonSmallFilledBrand;

  /**
   * Same object as getRoot, not a child found by id.
   */
  @NonNull
  public final CardView convertPostToGroupContainer;

  @NonNull
  public final ImageView convertPostToGroupPhoto;

  @NonNull
  public final TextView convertPostToGroupSubtitle;

  @NonNull
  public final TextView convertPostToGroupTitle;

  private ConvertPostToGroupLayoutBinding(@NonNull CardView rootView,
      @NonNull Button buttonSmallFilledBrand, @NonNull CardView convertPostToGroupContainer,
      @NonNull ImageView convertPostToGroupPhoto, @NonNull TextView convertPostToGroupSubtitle,
      @NonNull TextView convertPostToGroupTitle) {
    this.rootView = rootView;
    this.buttonSmallFilledBrand = buttonSmallFilledBrand;
    this.convertPostToGroupContainer = convertPostToGroupContainer;
    this.convertPostToGroupPhoto = convertPostToGroupPhoto;
    this.convertPostToGroupSubtitle = convertPostToGroupSubtitle;
    this.convertPostToGroupTitle = convertPostToGroupTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvertPostToGroupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent because addView is called on it directly;
   * otherwise the card is returned unattached.
   */
  @NonNull
  public static ConvertPostToGroupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.convert_post_to_group_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvertPostToGroupLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.button_small_filled_brand;
      // The view with this id must be the imported Button class or a subclass, since the result of
      // findViewById is cast to it on assignment and any other type fails with ClassCastException
      // here.
      Button buttonSmallFilledBrand = rootView.findViewById(id);
      if (buttonSmallFilledBrand == null) {
        break missingId;
      }

      // The container is the root itself; a root that is not a CardView fails here with
      // ClassCastException instead of the missing-id exception.
      CardView convertPostToGroupContainer = (CardView) rootView;

      id = R.id.convertPostToGroupPhoto;
      ImageView convertPostToGroupPhoto = rootView.findViewById(id);
      if (convertPostToGroupPhoto == null) {
        break missingId;
      }

      id = R.id.convertPostToGroupSubtitle;
      TextView convertPostToGroupSubtitle = rootView.findViewById(id);
      if (convertPostToGroupSubtitle == null) {
        break missingId;
      }

      id = R.id.convertPostToGroupTitle;
      TextView convertPostToGroupTitle = rootView.findViewById(id);
      if (convertPostToGroupTitle == null) {
        break missingId;
      }

      return new ConvertPostToGroupLayoutBinding((CardView) rootView, buttonSmallFilledBrand,
          convertPostToGroupContainer, convertPostToGroupPhoto, convertPostToGroupSubtitle,
          convertPostToGroupTitle);
    }
    // If both the photo and the title were missing, the message names convertPostToGroupPhoto
    // because it is checked before the title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
