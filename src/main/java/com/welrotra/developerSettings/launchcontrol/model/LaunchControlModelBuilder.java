/*
 * Declares the fluent setters of a launch control row model: its title, server and local enabled
 * flags and treatments, the selectable buckets adapter and a change listener, plus the Epoxy id,
 * layout, span and callback settings. LaunchControlModel_ implements each one and returns itself,
 * so calls can be chained on one model.
 */
package com.welrotra.developersettings.launchcontrol.model;

import android.widget.ArrayAdapter;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.developersettings.launchcontrol.LaunchControlController;

/**
 * Chaining setters for LaunchControlModel_; each returns the builder.
 */
public interface LaunchControlModelBuilder {
  LaunchControlModelBuilder title(String title);

  LaunchControlModelBuilder serverValueIsEnabled(boolean serverValueIsEnabled);

  LaunchControlModelBuilder localValueValueIsEnabled(boolean localValueValueIsEnabled);

  LaunchControlModelBuilder serverValueTreatment(String serverValueTreatment);

  LaunchControlModelBuilder localValueTreatment(String localValueTreatment);

  /**
   * The buckets arrive as a ready ArrayAdapter of strings, so the caller builds the adapter; the
   * model compares it only by whether it is set.
   */
  LaunchControlModelBuilder selectableBuckets(ArrayAdapter<String> selectableBuckets);

  LaunchControlModelBuilder onChangeListener(LaunchControlController.OnChangeListener onChangeListener);

  /**
   * Like the other id overloads, these forward to EpoxyModel's id methods; a row keeps its
   * identity between rebuilds only while its id stays the same.
   */
  LaunchControlModelBuilder id(long id);

  LaunchControlModelBuilder id(Number... ids);

  LaunchControlModelBuilder id(long id1, long id2);

  LaunchControlModelBuilder id(CharSequence key);

  LaunchControlModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LaunchControlModelBuilder id(CharSequence key, long id);

  LaunchControlModelBuilder layout(int layoutRes);

  LaunchControlModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  LaunchControlModelBuilder onBind(OnModelBoundListener<LaunchControlModel_, ViewBindingHolder> listener);

  LaunchControlModelBuilder onUnbind(OnModelUnboundListener<LaunchControlModel_, ViewBindingHolder> listener);

  LaunchControlModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LaunchControlModel_, ViewBindingHolder> listener);

  LaunchControlModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LaunchControlModel_, ViewBindingHolder> listener);
}
