package com.welrotra.classifieds.mainFeed.grid;

import androidx.annotation.Nullable;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.classifieds.impressionTracking.AdEpoxyListener;
import com.welrotra.core.view.image.GlideRequests;
import com.welrotra.thirdparty.ad.AdContext;

/**
 * A builder interface to generate {@link GamOrFlurryAdEpoxyModel_} models.
 */
public interface GamOrFlurryAdEpoxyModelBuilder {
  /**
   * Declares the chainable setters for a sponsored ad cell: position, an image request object, an
   * impression listener, a tracking id and an AdContext. It also carries the usual Epoxy id,
   * layout, span and lifecycle hooks, with every method returning the builder so one expression
   * can configure the cell.
   */
  GamOrFlurryAdEpoxyModelBuilder position(int position);

  GamOrFlurryAdEpoxyModelBuilder glideRequests(GlideRequests glideRequests);

  GamOrFlurryAdEpoxyModelBuilder listener(AdEpoxyListener listener);

  GamOrFlurryAdEpoxyModelBuilder trackingId(String trackingId);

  /**
   * In the implementing model, adContext and trackingId are compared by value, while glideRequests
   * and listener count only by whether they are set.
   */
  GamOrFlurryAdEpoxyModelBuilder adContext(AdContext adContext);

  /**
   * The six id overloads set the Epoxy model id used to match this cell across list rebuilds.
   */
  GamOrFlurryAdEpoxyModelBuilder id(long id);

  GamOrFlurryAdEpoxyModelBuilder id(Number... ids);

  GamOrFlurryAdEpoxyModelBuilder id(long id1, long id2);

  GamOrFlurryAdEpoxyModelBuilder id(CharSequence key);

  GamOrFlurryAdEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  GamOrFlurryAdEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * layout and spanSizeOverride pick the layout resource and the grid span of the cell.
   */
  GamOrFlurryAdEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  GamOrFlurryAdEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Hooks take the concrete model type, so they can read its fields without a cast.
   */
  GamOrFlurryAdEpoxyModelBuilder onBind(OnModelBoundListener<GamOrFlurryAdEpoxyModel_, ViewBindingHolder> listener);

  GamOrFlurryAdEpoxyModelBuilder onUnbind(OnModelUnboundListener<GamOrFlurryAdEpoxyModel_, ViewBindingHolder> listener);

  GamOrFlurryAdEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GamOrFlurryAdEpoxyModel_, ViewBindingHolder> listener);

  GamOrFlurryAdEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GamOrFlurryAdEpoxyModel_, ViewBindingHolder> listener);
}
