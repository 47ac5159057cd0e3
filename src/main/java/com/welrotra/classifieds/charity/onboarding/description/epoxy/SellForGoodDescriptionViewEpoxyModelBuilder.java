/*
 * Declares the chaining setters for the sell-for-good description list model: one data setter for
 * the SellForGoodDescription to show, plus identity, layout, span size and lifecycle callbacks,
 * each returning the builder. SellForGoodDescriptionViewEpoxyModel_ implements it and returns
 * itself from each call.
 */
package com.welrotra.classifieds.charity.onboarding.description.epoxy;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.classifieds.charity.onboarding.description.SellForGoodDescription;

/**
 * A builder interface to generate {@link SellForGoodDescriptionViewEpoxyModel_} models.
 */
public interface SellForGoodDescriptionViewEpoxyModelBuilder {
  /**
   * The description counts toward the model's equality only by whether it is null, so passing a
   * different non-null description alone is not seen as a change.
   */
  SellForGoodDescriptionViewEpoxyModelBuilder sellForGoodDescription(SellForGoodDescription sellForGoodDescription);

  /**
   * Overloads for the row's id; where several numbers or keys are given, the parent model combines
   * them into one id.
   */
  SellForGoodDescriptionViewEpoxyModelBuilder id(long id);

  SellForGoodDescriptionViewEpoxyModelBuilder id(Number... ids);

  SellForGoodDescriptionViewEpoxyModelBuilder id(long id1, long id2);

  SellForGoodDescriptionViewEpoxyModelBuilder id(CharSequence key);

  SellForGoodDescriptionViewEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SellForGoodDescriptionViewEpoxyModelBuilder id(CharSequence key, long id);

  SellForGoodDescriptionViewEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  SellForGoodDescriptionViewEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Callbacks get the concrete generated model and its ViewBindingHolder; setting or clearing one
   * changes the model's equality.
   */
  SellForGoodDescriptionViewEpoxyModelBuilder onBind(OnModelBoundListener<SellForGoodDescriptionViewEpoxyModel_, ViewBindingHolder> listener);

  SellForGoodDescriptionViewEpoxyModelBuilder onUnbind(OnModelUnboundListener<SellForGoodDescriptionViewEpoxyModel_, ViewBindingHolder> listener);

  SellForGoodDescriptionViewEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SellForGoodDescriptionViewEpoxyModel_, ViewBindingHolder> listener);

  SellForGoodDescriptionViewEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SellForGoodDescriptionViewEpoxyModel_, ViewBindingHolder> listener);
}
