/*
 * Declares the chainable setters used to describe one country-code row before it goes into a
 * controller. Each method sets one display value, identity key, layout or listener, and returns
 * the builder so calls can be chained. The click, bind, unbind and visibility listeners are all
 * typed to PhoneCountryCodeEpoxyModel_ and ViewBindingHolder, so a callback gets the concrete
 * model and its bound views.
 */
package com.welrotra.phoneconfirmation.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

public interface PhoneCountryCodeEpoxyModelBuilder {
  PhoneCountryCodeEpoxyModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Unlike the plain View.OnClickListener overload, this listener receives the clicked model and
   * its holder, so a handler can read the row's data without capturing it.
   */
  PhoneCountryCodeEpoxyModelBuilder clickListener(
      final OnModelClickListener<PhoneCountryCodeEpoxyModel_, ViewBindingHolder> clickListener);

  PhoneCountryCodeEpoxyModelBuilder countryFlagResId(int countryFlagResId);

  PhoneCountryCodeEpoxyModelBuilder countryText(String countryText);

  /**
   * The id overloads build the model's identity from longs, strings or numbers. Rows in one
   * controller need distinct ids for diffing to tell them apart.
   */
  PhoneCountryCodeEpoxyModelBuilder id(long id);

  PhoneCountryCodeEpoxyModelBuilder id(long id1, long id2);

  PhoneCountryCodeEpoxyModelBuilder id(CharSequence key);

  PhoneCountryCodeEpoxyModelBuilder id(CharSequence key, long id);

  PhoneCountryCodeEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PhoneCountryCodeEpoxyModelBuilder id(Number... ids);

  PhoneCountryCodeEpoxyModelBuilder layout(int layoutRes);

  PhoneCountryCodeEpoxyModelBuilder onBind(
      OnModelBoundListener<PhoneCountryCodeEpoxyModel_, ViewBindingHolder> onModelBoundListener);

  PhoneCountryCodeEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<PhoneCountryCodeEpoxyModel_, ViewBindingHolder> onModelUnboundListener);

  PhoneCountryCodeEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PhoneCountryCodeEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener);

  PhoneCountryCodeEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhoneCountryCodeEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener);

  PhoneCountryCodeEpoxyModelBuilder selected(boolean selected);

  /**
   * Lets a grid layout choose how many columns this row spans.
   */
  PhoneCountryCodeEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
