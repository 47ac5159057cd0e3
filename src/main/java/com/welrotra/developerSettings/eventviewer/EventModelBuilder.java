/*
 * Declares the chainable setters for an Epoxy row model that shows one event: item name, date,
 * styled params and a background value, plus Epoxy's id, layout, span and lifecycle-listener
 * options. Each setter returns the builder, so calls can chain.
 */
package com.welrotra.developersettings.eventviewer;

import android.text.SpannableStringBuilder;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

public interface EventModelBuilder {
  EventModelBuilder itemName(String itemName);

  EventModelBuilder date(String date);

  EventModelBuilder params(SpannableStringBuilder params);

  /**
   * background is an int, and EventModel_ stores it through setBackground rather than in a field
   * of its own.
   */
  EventModelBuilder background(int background);

  EventModelBuilder id(long id);

  /**
   * The id overloads accept numbers, strings or a mix of both, and EventModel_ passes each one to
   * the matching superclass id method.
   */
  EventModelBuilder id(Number... ids);

  EventModelBuilder id(long id, long id2);

  EventModelBuilder id(CharSequence key);

  EventModelBuilder id(CharSequence key1, CharSequence... key2);

  EventModelBuilder id(CharSequence key, long id);

  EventModelBuilder layout(int layoutRes);

  EventModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  EventModelBuilder onBind(
      OnModelBoundListener<EventModel_, ViewBindingHolder> listener);

  EventModelBuilder onUnbind(
      OnModelUnboundListener<EventModel_, ViewBindingHolder> listener);

  EventModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EventModel_, ViewBindingHolder> listener);

  EventModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<EventModel_, ViewBindingHolder> listener);
}
