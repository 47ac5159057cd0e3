/*
 * Binds the charity detail layout: a linear-layout root with a toolbar, an icon, a flex container
 * for pills and text views for name, description, location and tax id details. bind resolves ten
 * children in alphabetical order of their ids and stops at the first absent one. It builds the
 * holder only after every lookup succeeds, and all fields are final, so the references stay tied
 * to the one inflated tree. Both inflate overloads go through bind, so a layout missing any of
 * these ids fails at once rather than on first use.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.welrotra.classifieds.R;

public final class SellForGoodCharityDescriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutThisCauseTitle;

  @NonNull
  public final TextView charityName;

  @NonNull
  public final TextView description;

  @NonNull
  public final Toolbar detailsToolbar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView location;

  @NonNull
  public final FlexboxLayout pillHolder;

  @NonNull
  public final TextView taxIdNumber;

  @NonNull
  public final TextView taxIdNumberTitle;

  @NonNull
  public final TextView tinDesc;

  private SellForGoodCharityDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aboutThisCauseTitle, @NonNull TextView charityName,
      @NonNull TextView description, @NonNull Toolbar detailsToolbar, @NonNull ImageView icon,
      @NonNull TextView location, @NonNull FlexboxLayout pillHolder,
      @NonNull TextView taxIdNumber, @NonNull TextView taxIdNumberTitle,
      @NonNull TextView tinDesc) {
    this.rootView = rootView;
    this.aboutThisCauseTitle = aboutThisCauseTitle;
    this.charityName = charityName;
    this.description = description;
    this.detailsToolbar = detailsToolbar;
    this.icon = icon;
    this.location = location;
    this.pillHolder = pillHolder;
    this.taxIdNumber = taxIdNumber;
    this.taxIdNumberTitle = taxIdNumberTitle;
    this.tinDesc = tinDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SellForGoodCharityDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SellForGoodCharityDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only gives layout params; attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sell_for_good_charity_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SellForGoodCharityDescriptionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.about_this_cause_title;
      TextView aboutThisCauseTitle = rootView.findViewById(id);
      if (aboutThisCauseTitle == null) {
        break missingId;
      }

      id = R.id.charity_name;
      TextView charityName = rootView.findViewById(id);
      if (charityName == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      // This is the AndroidX appcompat Toolbar. If the layout uses another class under this id,
      // the assignment throws ClassCastException.
      id = R.id.details_toolbar;
      Toolbar detailsToolbar = rootView.findViewById(id);
      if (detailsToolbar == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.pill_holder;
      FlexboxLayout pillHolder = rootView.findViewById(id);
      if (pillHolder == null) {
        break missingId;
      }

      // tax_id_number and tax_id_number_title are separate ids, so a layout with only one of them
      // still fails at the other.
      id = R.id.tax_id_number;
      TextView taxIdNumber = rootView.findViewById(id);
      if (taxIdNumber == null) {
        break missingId;
      }

      id = R.id.tax_id_number_title;
      TextView taxIdNumberTitle = rootView.findViewById(id);
      if (taxIdNumberTitle == null) {
        break missingId;
      }

      id = R.id.tin_desc;
      TextView tinDesc = rootView.findViewById(id);
      if (tinDesc == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several neighbours share the
      // TextView type, so a swap would still compile. The root must also be a LinearLayout for the
      // cast.
      return new SellForGoodCharityDescriptionBinding((LinearLayout) rootView, aboutThisCauseTitle,
          charityName, description, detailsToolbar, icon, location, pillHolder, taxIdNumber,
          taxIdNumberTitle, tinDesc);
    }
    // For example, if nine views resolve and only tin_desc is absent, id holds R.id.tin_desc and
    // the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
