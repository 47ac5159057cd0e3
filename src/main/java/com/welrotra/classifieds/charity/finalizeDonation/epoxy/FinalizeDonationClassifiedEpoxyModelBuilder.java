/*
 * Declares the chainable setters callers use to configure a finalize-donation classified row
 * before adding it to an Epoxy controller. It covers five content values (title, price, buyer
 * name, image URL and image loader), the id and layout overloads, span size, and four lifecycle
 * listeners. Every method returns the builder, so a whole row can be set up in one chained
 * expression.
 */
package com.welrotra.classifieds.charity.finalizeDonation.epoxy;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import android.text.SpannableStringBuilder;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.core.view.image.GlideRequests;

/**
 * A builder interface to generate {@link FinalizeDonationClassifiedEpoxyModel_} models.
 */
public interface FinalizeDonationClassifiedEpoxyModelBuilder {
  FinalizeDonationClassifiedEpoxyModelBuilder title(String title);

  FinalizeDonationClassifiedEpoxyModelBuilder price(SpannableStringBuilder price);

  FinalizeDonationClassifiedEpoxyModelBuilder buyerName(String buyerName);

  FinalizeDonationClassifiedEpoxyModelBuilder imageUrl(String imageUrl);

  FinalizeDonationClassifiedEpoxyModelBuilder glideRequests(GlideRequests glideRequests);

  /**
   * The six id overloads all set the one stable id that Epoxy uses to match this row between
   * rebuilds. Pick whichever form fits the key at hand, such as a number, a pair of numbers or a
   * string.
   */
  FinalizeDonationClassifiedEpoxyModelBuilder id(long id);

  FinalizeDonationClassifiedEpoxyModelBuilder id(Number... ids);

  FinalizeDonationClassifiedEpoxyModelBuilder id(long id1, long id2);

  FinalizeDonationClassifiedEpoxyModelBuilder id(CharSequence key);

  FinalizeDonationClassifiedEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FinalizeDonationClassifiedEpoxyModelBuilder id(CharSequence key, long id);

  FinalizeDonationClassifiedEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  FinalizeDonationClassifiedEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The four listener setters pass the concrete model type to the callback, so a callback can read
   * this row's values directly.
   */
  FinalizeDonationClassifiedEpoxyModelBuilder onBind(OnModelBoundListener<FinalizeDonationClassifiedEpoxyModel_, ViewBindingHolder> listener);

  FinalizeDonationClassifiedEpoxyModelBuilder onUnbind(OnModelUnboundListener<FinalizeDonationClassifiedEpoxyModel_, ViewBindingHolder> listener);

  FinalizeDonationClassifiedEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FinalizeDonationClassifiedEpoxyModel_, ViewBindingHolder> listener);

  FinalizeDonationClassifiedEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FinalizeDonationClassifiedEpoxyModel_, ViewBindingHolder> listener);
}
