/*
 * Declares the chainable setters for a row in the mark-buyer list that shows one interested buyer:
 * the buyer's profile, the selection listener, the row's id, layout and span, and the bind and
 * visibility callbacks. InterestedBuyerEpoxyModel_ implements each setter by storing the value and
 * returning itself. A caller can therefore set every property in one chained expression before
 * adding the row to a controller.
 */
package com.welrotra.classifieds.markbuyer.epoxy;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.classifieds.model.InterestedBuyerProfile;

/**
 * A builder interface to generate {@link InterestedBuyerEpoxyModel_} models.
 */
public interface InterestedBuyerEpoxyModelBuilder {
  /**
   * The profile is compared by value in InterestedBuyerEpoxyModel_, so an unequal profile marks
   * the row as changed.
   */
  InterestedBuyerEpoxyModelBuilder interestedBuyerProfile(InterestedBuyerProfile interestedBuyerProfile);

  /**
   * Only whether a listener is set, not which one, enters the row's equality.
   */
  InterestedBuyerEpoxyModelBuilder listener(SelectedBuyerListener listener);

  InterestedBuyerEpoxyModelBuilder id(long id);

  /**
   * The id overloads give the row its identity across list updates; several numbers or keys are
   * combined into one id.
   */
  InterestedBuyerEpoxyModelBuilder id(Number... ids);

  InterestedBuyerEpoxyModelBuilder id(long id1, long id2);

  InterestedBuyerEpoxyModelBuilder id(CharSequence key);

  InterestedBuyerEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  InterestedBuyerEpoxyModelBuilder id(CharSequence key, long id);

  InterestedBuyerEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  InterestedBuyerEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The callbacks are typed to InterestedBuyerEpoxyModel_, so each one receives the concrete row.
   */
  InterestedBuyerEpoxyModelBuilder onBind(OnModelBoundListener<InterestedBuyerEpoxyModel_, ViewBindingHolder> listener);

  InterestedBuyerEpoxyModelBuilder onUnbind(OnModelUnboundListener<InterestedBuyerEpoxyModel_, ViewBindingHolder> listener);

  InterestedBuyerEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InterestedBuyerEpoxyModel_, ViewBindingHolder> listener);

  InterestedBuyerEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InterestedBuyerEpoxyModel_, ViewBindingHolder> listener);
}
