/*
 * Declares the fluent setters of a feature config row model: five row values and a change
 * listener, the Epoxy id, layout and span settings, and the four bind and visibility callbacks.
 * FeatureConfigModel_ implements each one and returns itself, so a chain of calls keeps
 * configuring the same model.
 */
package com.welrotra.developersettings.featureconfig.model;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.developersettings.featureconfig.FeatureConfigController;

/**
 * Chaining setters for FeatureConfigModel_; each returns the builder.
 */
public interface FeatureConfigModelBuilder {
  FeatureConfigModelBuilder title(String title);

  FeatureConfigModelBuilder serverValue(boolean serverValue);

  FeatureConfigModelBuilder isServerMissingValue(boolean isServerMissingValue);

  FeatureConfigModelBuilder currentValue(boolean currentValue);

  FeatureConfigModelBuilder onChangeListener(FeatureConfigController.OnChangeListener onChangeListener);

  FeatureConfigModelBuilder isLocalMissingValue(boolean isLocalMissingValue);

  /**
   * The id overloads forward to EpoxyModel's own id methods; a row keeps its identity across list
   * rebuilds only while its id stays the same.
   */
  FeatureConfigModelBuilder id(long id);

  FeatureConfigModelBuilder id(Number... ids);

  FeatureConfigModelBuilder id(long id1, long id2);

  FeatureConfigModelBuilder id(CharSequence key);

  FeatureConfigModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FeatureConfigModelBuilder id(CharSequence key, long id);

  FeatureConfigModelBuilder layout(int layoutRes);

  FeatureConfigModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener types are bound to FeatureConfigModel_ and ViewBindingHolder, so a callback
   * receives the concrete model and its view holder.
   */
  FeatureConfigModelBuilder onBind(OnModelBoundListener<FeatureConfigModel_, ViewBindingHolder> listener);

  FeatureConfigModelBuilder onUnbind(OnModelUnboundListener<FeatureConfigModel_, ViewBindingHolder> listener);

  FeatureConfigModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeatureConfigModel_, ViewBindingHolder> listener);

  FeatureConfigModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FeatureConfigModel_, ViewBindingHolder> listener);
}
