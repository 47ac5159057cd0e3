/*
 * Declares chainable setters for configuring a header item in an Epoxy list whose views are held
 * by a ViewBindingHolder. Every method returns the builder so that calls can be chained. The
 * listener methods are typed to HeaderModel_ and that holder.
 */
package com.welrotra.developersettings;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate {@link HeaderModel_} instances.
 */
public interface HeaderModelBuilder {
  /**
   * The id overloads build the model's id from numbers, text keys or a mix; Epoxy uses it to tell
   * models apart between list updates.
   */
  HeaderModelBuilder id(long id);

  HeaderModelBuilder id(long id1, long id2);

  HeaderModelBuilder id(CharSequence key);

  HeaderModelBuilder id(CharSequence key, long id);

  HeaderModelBuilder id(CharSequence key, CharSequence... otherKeys);

  HeaderModelBuilder id(Number... ids);

  HeaderModelBuilder layout(int layoutRes);

  HeaderModelBuilder onBind(
      OnModelBoundListener<HeaderModel_, ViewBindingHolder> listener);

  HeaderModelBuilder onUnbind(
      OnModelUnboundListener<HeaderModel_, ViewBindingHolder> listener);

  HeaderModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderModel_, ViewBindingHolder> listener);

  HeaderModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderModel_, ViewBindingHolder> listener);

  HeaderModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  HeaderModelBuilder titleRes(@Nullable Integer titleRes);
}
