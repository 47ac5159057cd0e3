/*
 * Declares the chainable setup calls for a text-input model: a text watcher, click listener, error
 * message, hint and text, plus Epoxy's id, layout and span options and the four lifecycle
 * listeners. Each method returns the builder so calls chain, and ModelTextInputLayoutEpoxyModel_
 * implements every one with its own type as the return.
 */
package com.welrotra.groups.epoxyModels;

import android.text.TextWatcher;
import android.view.View;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

/**
 * A builder interface to generate {@link ModelTextInputLayoutEpoxyModel_} models.
 */
public interface ModelTextInputLayoutEpoxyModelBuilder {
  /**
   * Content and listener setters each accept null; the implementation flags the change and then
   * stores the value through the base setter.
   */
  ModelTextInputLayoutEpoxyModelBuilder textListener(@Nullable TextWatcher textListener);

  ModelTextInputLayoutEpoxyModelBuilder clickListener(@Nullable View.OnClickListener clickListener);

  ModelTextInputLayoutEpoxyModelBuilder errorMessage(@Nullable String errorMessage);

  ModelTextInputLayoutEpoxyModelBuilder hintText(@Nullable String hintText);

  ModelTextInputLayoutEpoxyModelBuilder text(@Nullable CharSequence text);

  /**
   * The id overloads give the model the identity Epoxy matches between builds and are forwarded to
   * EpoxyModel by the implementation.
   */
  ModelTextInputLayoutEpoxyModelBuilder id(long id);

  ModelTextInputLayoutEpoxyModelBuilder id(Number... ids);

  ModelTextInputLayoutEpoxyModelBuilder id(long id1, long id2);

  ModelTextInputLayoutEpoxyModelBuilder id(CharSequence key);

  ModelTextInputLayoutEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ModelTextInputLayoutEpoxyModelBuilder id(CharSequence key, long id);

  ModelTextInputLayoutEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  ModelTextInputLayoutEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Lifecycle callbacks are typed on ModelTextInputLayoutEpoxyModel_, so each receives that model
   * and its ViewBindingHolder.
   */
  ModelTextInputLayoutEpoxyModelBuilder onBind(OnModelBoundListener<ModelTextInputLayoutEpoxyModel_, ViewBindingHolder> listener);

  ModelTextInputLayoutEpoxyModelBuilder onUnbind(OnModelUnboundListener<ModelTextInputLayoutEpoxyModel_, ViewBindingHolder> listener);

  ModelTextInputLayoutEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ModelTextInputLayoutEpoxyModel_, ViewBindingHolder> listener);

  ModelTextInputLayoutEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ModelTextInputLayoutEpoxyModel_, ViewBindingHolder> listener);
}
