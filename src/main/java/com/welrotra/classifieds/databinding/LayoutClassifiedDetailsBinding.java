/*
 * Binds the layout_classified_details layout, holding a ConstraintLayout root, to typed fields for
 * its author, price, status, banner, menu and other child views. bind looks up each required child
 * by id in a fixed order and, when all are found, hands them with the root to the private
 * constructor; the first absent id stops the lookups and is reported by name in a
 * NullPointerException. The tips section is not kept as a raw view but wrapped in a
 * ClassifiedTipSessionBinding, so callers reach its children through that nested binding.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.alerts.AlertBanner;
import com.welrotra.classifieds.R;

public final class LayoutClassifiedDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView authorPhoto;

  /**
   * A nested binding over the included tips view, built in bind from the view found by id
   * classifiedTipsLayout.
   */
  @NonNull
  public final ClassifiedTipSessionBinding classifiedTipsLayout;

  @NonNull
  public final TextView description;

  /**
   * Guidelines are fetched and kept like any other child; a layout lacking either one fails bind.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView location;

  @NonNull
  public final ImageView moreMenu;

  @NonNull
  public final TextView originalPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final ConstraintLayout profile;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * The root ConstraintLayout again, the same object as rootView, exposed publicly under this
   * name.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AlertBanner sellForGoodBanner;

  @NonNull
  public final ImageView sellForGoodIcon;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView timestampWithSaves;

  @NonNull
  public final TextView title;

  private LayoutClassifiedDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authorName, @NonNull ImageView authorPhoto,
      @NonNull ClassifiedTipSessionBinding classifiedTipsLayout, @NonNull TextView description,
      @NonNull Guideline leftGuideline, @NonNull TextView location, @NonNull ImageView moreMenu,
      @NonNull TextView originalPrice, @NonNull TextView price, @NonNull ConstraintLayout profile,
      @NonNull Guideline rightGuideline, @NonNull ConstraintLayout root,
      @NonNull AlertBanner sellForGoodBanner, @NonNull ImageView sellForGoodIcon,
      @NonNull TextView status, @NonNull TextView timestampWithSaves, @NonNull TextView title) {
    this.rootView = rootView;
    this.authorName = authorName;
    this.authorPhoto = authorPhoto;
    this.classifiedTipsLayout = classifiedTipsLayout;
    this.description = description;
    this.leftGuideline = leftGuideline;
    this.location = location;
    this.moreMenu = moreMenu;
    this.originalPrice = originalPrice;
    this.price = price;
    this.profile = profile;
    this.rightGuideline = rightGuideline;
    this.root = root;
    this.sellForGoodBanner = sellForGoodBanner;
    this.sellForGoodIcon = sellForGoodIcon;
    this.status = status;
    this.timestampWithSaves = timestampWithSaves;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClassifiedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClassifiedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent only for layout params and not attached, so the call returns the root
    // instead of parent.
    View root = inflater.inflate(R.layout.layout_classified_details, parent, false);
    // parent must be non-null here; the root is added to it only after inflation returns.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClassifiedDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out of the block with its id set.
    int id;
    // Each lookup first stores its id in id, so on exit the variable names the first absent view:
    // with author_name found and author_photo missing, the block ends with id set to
    // R.id.author_photo and the later ids are never tried.
    missingId: {
      id = R.id.author_name;
      TextView authorName = rootView.findViewById(id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.author_photo;
      ImageView authorPhoto = rootView.findViewById(id);
      if (authorPhoto == null) {
        break missingId;
      }

      // Fetched as a plain View and wrapped by ClassifiedTipSessionBinding.bind just below, before
      // the remaining lookups run.
      id = R.id.classifiedTipsLayout;
      View classifiedTipsLayout = rootView.findViewById(id);
      if (classifiedTipsLayout == null) {
        break missingId;
      }
      ClassifiedTipSessionBinding binding_classifiedTipsLayout = ClassifiedTipSessionBinding.bind(classifiedTipsLayout);

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.leftGuideline;
      Guideline leftGuideline = rootView.findViewById(id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.moreMenu;
      ImageView moreMenu = rootView.findViewById(id);
      if (moreMenu == null) {
        break missingId;
      }

      id = R.id.original_price;
      TextView originalPrice = rootView.findViewById(id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.profile;
      ConstraintLayout profile = rootView.findViewById(id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.rightGuideline;
      Guideline rightGuideline = rootView.findViewById(id);
      if (rightGuideline == null) {
        break missingId;
      }

      // The root needs no lookup or null check; it is the passed view cast to ConstraintLayout,
      // and any other root type throws ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.sell_for_good_banner;
      AlertBanner sellForGoodBanner = rootView.findViewById(id);
      if (sellForGoodBanner == null) {
        break missingId;
      }

      id = R.id.sell_for_good_icon;
      ImageView sellForGoodIcon = rootView.findViewById(id);
      if (sellForGoodIcon == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.timestampWithSaves;
      TextView timestampWithSaves = rootView.findViewById(id);
      if (timestampWithSaves == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new LayoutClassifiedDetailsBinding((ConstraintLayout) rootView, authorName,
          authorPhoto, binding_classifiedTipsLayout, description, leftGuideline, location,
          moreMenu, originalPrice, price, profile, rightGuideline, root, sellForGoodBanner,
          sellForGoodIcon, status, timestampWithSaves, title);
    }
    // getResourceName turns the saved integer id into a package:id/entry name, so the message
    // shows, for instance, an entry of author_photo rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
