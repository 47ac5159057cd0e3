/*
 * Declares the chainable setters for a classified listing cell in the grid. They cover its id,
 * photo URL and styled title and price-distance text, a content description, a discount amount,
 * colour and padding ints, display flags, size overrides, position, a click listener, a
 * seller-items flag and an image request object. It also carries the usual Epoxy id, layout, span
 * and lifecycle hooks. Each method returns the builder, so one expression can configure the whole
 * cell.
 */
package com.welrotra.classifieds.mainFeed.grid;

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
 * A builder interface to generate {@link ClassifiedEpoxyModel_} models.
 */
public interface ClassifiedEpoxyModelBuilder {
  ClassifiedEpoxyModelBuilder classifiedId(String classifiedId);

  ClassifiedEpoxyModelBuilder photoUrl(String photoUrl);

  /**
   * title and priceDistance take SpannableStringBuilder rather than String, so styled text can be
   * passed in already built.
   */
  ClassifiedEpoxyModelBuilder title(SpannableStringBuilder title);

  ClassifiedEpoxyModelBuilder priceDistance(SpannableStringBuilder priceDistance);

  ClassifiedEpoxyModelBuilder titleContentDescription(String titleContentDescription);

  ClassifiedEpoxyModelBuilder discountAmount(String discountAmount);

  /**
   * titleColor and photoPadding are plain ints; the builder itself puts no range on them.
   */
  ClassifiedEpoxyModelBuilder titleColor(int titleColor);

  ClassifiedEpoxyModelBuilder photoPadding(int photoPadding);

  /**
   * The show flags each switch one visual element of the cell on or off independently.
   */
  ClassifiedEpoxyModelBuilder showDiscount(boolean showDiscount);

  ClassifiedEpoxyModelBuilder showShareIcon(boolean showShareIcon);

  ClassifiedEpoxyModelBuilder showGradient(boolean showGradient);

  ClassifiedEpoxyModelBuilder showSellForGoodBadge(boolean showSellForGoodBadge);

  ClassifiedEpoxyModelBuilder overrideWidth(int overrideWidth);

  ClassifiedEpoxyModelBuilder overrideHeight(int overrideHeight);

  ClassifiedEpoxyModelBuilder position(int position);

  ClassifiedEpoxyModelBuilder listener(ClassifiedListener listener);

  ClassifiedEpoxyModelBuilder fromSellerItems(boolean fromSellerItems);

  ClassifiedEpoxyModelBuilder glideRequests(GlideRequests glideRequests);

  /**
   * All six id overloads set the Epoxy model id, which Epoxy uses to match a cell across rebuilds
   * when diffing.
   */
  ClassifiedEpoxyModelBuilder id(long id);

  ClassifiedEpoxyModelBuilder id(Number... ids);

  ClassifiedEpoxyModelBuilder id(long id1, long id2);

  ClassifiedEpoxyModelBuilder id(CharSequence key);

  ClassifiedEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ClassifiedEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * layout and spanSizeOverride choose the layout resource and the grid span for this cell.
   */
  ClassifiedEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  ClassifiedEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Lifecycle hooks receive the concrete model type, so a hook can read the cell's fields without
   * a cast.
   */
  ClassifiedEpoxyModelBuilder onBind(OnModelBoundListener<ClassifiedEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedEpoxyModelBuilder onUnbind(OnModelUnboundListener<ClassifiedEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ClassifiedEpoxyModel_, ViewBindingHolder> listener);

  ClassifiedEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ClassifiedEpoxyModel_, ViewBindingHolder> listener);
}
