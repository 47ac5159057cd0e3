/*
 * Binds one row of the classified_userlisting_section_item layout, a ConstraintLayout with eight
 * child views, to typed fields. Either inflate overload creates the row and passes it to bind.
 * bind finds each child by id in a fixed order and builds the holder only when every one is
 * present; otherwise it throws naming the first missing id. The returned holder keeps its
 * references, so the same row can be refilled without repeating the lookups.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.classifieds.R;

@SuppressWarnings("all")
public final class ClassifiedUserlistingSectionItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot as the ConstraintLayout itself, for adding to a parent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout id charity_indicator is held in this camel-case field.
   */
  @NonNull
  public final ImageView charityIndicator;

  @NonNull
  public final AppCompatImageButton classifiedItemActionMenu;

  @NonNull
  public final Button classifiedItemCTA;

  @NonNull
  public final TextView classifiedItemPrice;

  @NonNull
  public final TextView classifiedItemStatus;

  @NonNull
  public final AppCompatImageView classifiedItemThumbnail;

  @NonNull
  public final TextView classifiedItemTitle;

  @NonNull
  public final FrameLayout cover;

  /**
   * Private so that instances come only from bind, which has verified all eight views first.
   */
  private ClassifiedUserlistingSectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView charityIndicator,
      @NonNull AppCompatImageButton classifiedItemActionMenu, @NonNull Button classifiedItemCTA,
      @NonNull TextView classifiedItemPrice, @NonNull TextView classifiedItemStatus,
      @NonNull AppCompatImageView classifiedItemThumbnail, @NonNull TextView classifiedItemTitle,
      @NonNull FrameLayout cover) {
    this.rootView = rootView;
    this.charityIndicator = charityIndicator;
    this.classifiedItemActionMenu = classifiedItemActionMenu;
    this.classifiedItemCTA = classifiedItemCTA;
    this.classifiedItemPrice = classifiedItemPrice;
    this.classifiedItemStatus = classifiedItemStatus;
    this.classifiedItemThumbnail = classifiedItemThumbnail;
    this.classifiedItemTitle = classifiedItemTitle;
    this.cover = cover;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifiedUserlistingSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row's layout attributes yield no layout params, so the caller must
    // provide them when adding the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifiedUserlistingSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflater returns the row itself rather than parent; bind casts
    // this return value to ConstraintLayout.
    View root = inflater.inflate(R.layout.classified_userlisting_section_item, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifiedUserlistingSectionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the first missing view;
    // e.g. if cover alone is absent, seven lookups succeed, id ends as R.id.cover, and the
    // exception names cover.
    missingId: {
      id = R.id.charity_indicator;
      // findViewById searches every descendant of rootView, so a child nested inside another
      // container is still found; if two views share an id, the first one reached is bound.
      ImageView charityIndicator = rootView.findViewById(id);
      if (charityIndicator == null) {
        break missingId;
      }

      id = R.id.classifiedItemActionMenu;
      AppCompatImageButton classifiedItemActionMenu = rootView.findViewById(id);
      if (classifiedItemActionMenu == null) {
        break missingId;
      }

      id = R.id.classifiedItemCTA;
      Button classifiedItemCTA = rootView.findViewById(id);
      if (classifiedItemCTA == null) {
        break missingId;
      }

      id = R.id.classifiedItemPrice;
      TextView classifiedItemPrice = rootView.findViewById(id);
      if (classifiedItemPrice == null) {
        break missingId;
      }

      id = R.id.classifiedItemStatus;
      TextView classifiedItemStatus = rootView.findViewById(id);
      if (classifiedItemStatus == null) {
        break missingId;
      }

      id = R.id.classifiedItemThumbnail;
      AppCompatImageView classifiedItemThumbnail = rootView.findViewById(id);
      if (classifiedItemThumbnail == null) {
        break missingId;
      }

      id = R.id.classifiedItemTitle;
      TextView classifiedItemTitle = rootView.findViewById(id);
      if (classifiedItemTitle == null) {
        break missingId;
      }

      id = R.id.cover;
      FrameLayout cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      // The cast requires the row root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new ClassifiedUserlistingSectionItemBinding((ConstraintLayout) rootView,
          charityIndicator, classifiedItemActionMenu, classifiedItemCTA, classifiedItemPrice,
          classifiedItemStatus, classifiedItemThumbnail, classifiedItemTitle, cover);
    }
    // getResourceName turns id into a package:type/entry string, so the message names the layout
    // id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
