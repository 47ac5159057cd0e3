/*
 * Declares the chained setters used to configure a selectable media row in an Epoxy list. Every
 * method returns the builder, so a caller can chain id, layout, content and listener calls in one
 * expression before the model is added. Content covers a media Uri, an optional preview, an
 * optional error message and a Progress value. Callback types are tied to
 * SelectableMediaEpoxyModel_ and ViewBindingHolder, so listeners get the concrete model and its
 * view binding.
 */
package com.welrotra.selectablePhoto;

import android.net.Uri;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

import org.jetbrains.annotations.Nullable;

public interface SelectableMediaEpoxyModelBuilder {
  /**
   * The id overloads accept a number, a pair of numbers, strings, or mixed strings and numbers;
   * Epoxy uses the model id to match rows across list rebuilds, so it should stay stable and
   * unique per item.
   */
  SelectableMediaEpoxyModelBuilder id(long id);

  SelectableMediaEpoxyModelBuilder id(long id1, long id2);

  SelectableMediaEpoxyModelBuilder id(CharSequence key);

  SelectableMediaEpoxyModelBuilder id(CharSequence key1, long id1);

  SelectableMediaEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  SelectableMediaEpoxyModelBuilder id(Number... ids);

  SelectableMediaEpoxyModelBuilder layout(int layoutRes);

  /**
   * Bind and unbind listeners get the model and its ViewBindingHolder, so setup done on bind can
   * be undone on unbind.
   */
  SelectableMediaEpoxyModelBuilder onBind(
      OnModelBoundListener<SelectableMediaEpoxyModel_, ViewBindingHolder> value);

  SelectableMediaEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<SelectableMediaEpoxyModel_, ViewBindingHolder> value);

  SelectableMediaEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<SelectableMediaEpoxyModel_, ViewBindingHolder> value);

  SelectableMediaEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SelectableMediaEpoxyModel_, ViewBindingHolder> value);

  SelectableMediaEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  SelectableMediaEpoxyModelBuilder uri(Uri uri);

  /**
   * Both preview and errorMessage accept null, which lets a caller clear them.
   */
  SelectableMediaEpoxyModelBuilder preview(@Nullable String preview);

  SelectableMediaEpoxyModelBuilder errorMessage(@Nullable String errorMessage);

  SelectableMediaEpoxyModelBuilder progress(SelectableMediaEpoxyModel.Progress progress);

  /**
   * Each listener has two overloads: one takes a model-aware callback that also receives the model
   * and its holder, the other takes a plain View.OnClickListener.
   */
  SelectableMediaEpoxyModelBuilder retryClickListener(
      OnModelClickListener<SelectableMediaEpoxyModel_, ViewBindingHolder> retryClickListener);

  SelectableMediaEpoxyModelBuilder retryClickListener(View.OnClickListener retryClickListener);

  SelectableMediaEpoxyModelBuilder clickListener(
      OnModelClickListener<SelectableMediaEpoxyModel_, ViewBindingHolder> clickListener);

  SelectableMediaEpoxyModelBuilder clickListener(View.OnClickListener clickListener);
}
