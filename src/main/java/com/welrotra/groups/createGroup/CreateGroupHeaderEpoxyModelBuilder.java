package com.welrotra.groups.createGroup;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

/**
 * A builder interface to aid in the creation of {@link CreateGroupHeaderEpoxyModel}.
 */
public interface CreateGroupHeaderEpoxyModelBuilder {
  /**
   * Plain click listener, stored as given. It replaces any listener set through the other
   * overload, because both write the same field.
   */
  CreateGroupHeaderEpoxyModelBuilder closeListener(View.OnClickListener closeListener);

  /**
   * Variant whose callback also receives the model and its holder. Passing null clears the
   * listener.
   */
  CreateGroupHeaderEpoxyModelBuilder closeListener(
      OnModelClickListener<CreateGroupHeaderEpoxyModel_, ViewBindingHolder> closeListener);

  CreateGroupHeaderEpoxyModelBuilder createListener(View.OnClickListener createListener);

  CreateGroupHeaderEpoxyModelBuilder createListener(
      OnModelClickListener<CreateGroupHeaderEpoxyModel_, ViewBindingHolder> createListener);

  /**
   * Enables or disables the create button of the header
   * True - Enabled
   * False - Disabled
   */
  CreateGroupHeaderEpoxyModelBuilder createButtonEnabled(boolean createButtonEnabled);

  /**
   * Overrides the layout resource used to inflate this model's view.
   */
  CreateGroupHeaderEpoxyModelBuilder layout(int layoutRes);

  /**
   * Set a listener that will be notified when this model is bound to a view.
   */
  CreateGroupHeaderEpoxyModelBuilder onBind(
      OnModelBoundListener<CreateGroupHeaderEpoxyModel_, ViewBindingHolder> listener);

  /**
   * Set a listener that will be notified when this model has been unbound from a view.
   */
  CreateGroupHeaderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<CreateGroupHeaderEpoxyModel_, ViewBindingHolder> listener);

  /**
   * Set a listener that will be notified when this model's visibility state changes.
   */
  CreateGroupHeaderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreateGroupHeaderEpoxyModel_, ViewBindingHolder> listener);

  /**
   * Set a listener that will be notified when this model's visibility changes.
   */
  CreateGroupHeaderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CreateGroupHeaderEpoxyModel_, ViewBindingHolder> listener);

  /**
   * Override of the span size lookup for this model.
   */
  CreateGroupHeaderEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The id identifies the model across rebuilds so the list can diff old and new models. Each
   * model added to one controller needs a distinct id.
   */
  CreateGroupHeaderEpoxyModelBuilder id(CharSequence key);

  CreateGroupHeaderEpoxyModelBuilder id(CharSequence key, long secondaryKey);

  /**
   * @see #id(CharSequence)
   */
  CreateGroupHeaderEpoxyModelBuilder id(CharSequence key,
      CharSequence... otherKeys);

  /**
   * @see #id(CharSequence)
   */
  CreateGroupHeaderEpoxyModelBuilder id(long id);

  /**
   * @see #id(CharSequence)
   */
  CreateGroupHeaderEpoxyModelBuilder id(long id1, long id2);

  /**
   * @see #id(CharSequence)
   */
  CreateGroupHeaderEpoxyModelBuilder id(Number... ids);
}
