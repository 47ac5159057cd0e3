/*
 * Fluent builder for the Epoxy model of the real estate price filter, typed on
 * RealEstatePriceEpoxyModel_ and SimpleEpoxyHolder. Each setter returns the builder, so calls
 * chain. The id overloads give the model its identity from numbers, text or a mix, and layout
 * picks the view. The listener setters hook bind, unbind and visibility events. The last five
 * setters carry the filter's data: the current minimum and maximum, the choices each list offers,
 * and a callback that receives two PriceItem values.
 */
package com.welrotra.realestate;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.core.epoxy.SimpleEpoxyHolder;

public interface RealEstatePriceEpoxyModelBuilder {

  /**
   * Ids feed Epoxy's diffing: models with equal ids are treated as the same item across rebuilds,
   * so ids must be stable and unique within one list.
   */
  RealEstatePriceEpoxyModelBuilder id(long id);

  RealEstatePriceEpoxyModelBuilder id(@Nullable Number... arg);

  RealEstatePriceEpoxyModelBuilder id(long id, long id2);

  RealEstatePriceEpoxyModelBuilder id(@Nullable CharSequence arg);

  RealEstatePriceEpoxyModelBuilder id(@Nullable CharSequence arg, @Nullable CharSequence... arg2);

  RealEstatePriceEpoxyModelBuilder id(@Nullable CharSequence arg, long arg2);

  RealEstatePriceEpoxyModelBuilder layout(int layoutRes);

  RealEstatePriceEpoxyModelBuilder onBind(OnModelBoundListener<RealEstatePriceEpoxyModel_, SimpleEpoxyHolder> listener);

  RealEstatePriceEpoxyModelBuilder onUnbind(OnModelUnboundListener<RealEstatePriceEpoxyModel_, SimpleEpoxyHolder> listener);

  RealEstatePriceEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RealEstatePriceEpoxyModel_, SimpleEpoxyHolder> listener);

  RealEstatePriceEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RealEstatePriceEpoxyModel_, SimpleEpoxyHolder> listener);

  RealEstatePriceEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  RealEstatePriceEpoxyModelBuilder applyListener(kotlin.jvm.functions.Function2<? super com.welrotra.realestate.viewmodel.RealEstatePriceViewModel.PriceItem, ? super com.welrotra.realestate.viewmodel.RealEstatePriceViewModel.PriceItem, kotlin.Unit> applyListener);

  RealEstatePriceEpoxyModelBuilder minPrice(int minPrice);

  RealEstatePriceEpoxyModelBuilder maxPrice(int maxPrice);

  RealEstatePriceEpoxyModelBuilder minPrices(java.util.List<com.welrotra.realestate.viewmodel.RealEstatePriceViewModel.PriceItem> minPrices);

  RealEstatePriceEpoxyModelBuilder maxPrices(java.util.List<com.welrotra.realestate.viewmodel.RealEstatePriceViewModel.PriceItem> maxPrices);
}
