/*
 * Declares the chainable setters that describe one country-code row in an Epoxy list: the country
 * label, a flag drawable resource id, a selected flag and a click listener. It also declares
 * Epoxy's id, layout, span and lifecycle-listener hooks. Every method returns the builder so calls
 * can be chained, and VeritaePhoneCountryCodeEpoxyModel_ implements it.
 */
package com.welrotra.verification.challenge.phoneAsk;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

/**
 * Builder interface for {@link VeritaePhoneCountryCodeEpoxyModel_}.
 */

public interface VeritaePhoneCountryCodeEpoxyModelBuilder {

  VeritaePhoneCountryCodeEpoxyModelBuilder countryText(String countryText);

  VeritaePhoneCountryCodeEpoxyModelBuilder countryFlagResId(int countryFlagResId);

  VeritaePhoneCountryCodeEpoxyModelBuilder selected(boolean selected);

  /**
   * Click listener that also receives the model and its holder; the View.OnClickListener overload
   * below sets the same listener, so whichever call comes last wins.
   */
  VeritaePhoneCountryCodeEpoxyModelBuilder clickListener(final OnModelClickListener<VeritaePhoneCountryCodeEpoxyModel_, ViewBindingHolder> clickListener);

  VeritaePhoneCountryCodeEpoxyModelBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Overloads that let a row be keyed by numbers, strings or both; a row's key should stay the
   * same across rebuilds so Epoxy can match rows when diffing.
   */
  VeritaePhoneCountryCodeEpoxyModelBuilder id(long id);

  VeritaePhoneCountryCodeEpoxyModelBuilder id(long id1, long id2);

  VeritaePhoneCountryCodeEpoxyModelBuilder id(CharSequence key);

  VeritaePhoneCountryCodeEpoxyModelBuilder id(CharSequence key, long id);

  VeritaePhoneCountryCodeEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  VeritaePhoneCountryCodeEpoxyModelBuilder id(Number... ids);

  /**
   * Overrides the layout resource the row is inflated from.
   */
  VeritaePhoneCountryCodeEpoxyModelBuilder layout(int layoutRes);

  VeritaePhoneCountryCodeEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  VeritaePhoneCountryCodeEpoxyModelBuilder onBind(
      OnModelBoundListener<VeritaePhoneCountryCodeEpoxyModel_, ViewBindingHolder> listener);

  VeritaePhoneCountryCodeEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<VeritaePhoneCountryCodeEpoxyModel_, ViewBindingHolder> listener);

  VeritaePhoneCountryCodeEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<VeritaePhoneCountryCodeEpoxyModel_,
          ViewBindingHolder> listener);

  VeritaePhoneCountryCodeEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<VeritaePhoneCountryCodeEpoxyModel_,
          ViewBindingHolder> listener);

}
