/*
 * Declares chained setters for a freeform card model; each returns the builder so calls can be
 * strung together, and the listener types are tied to FreeformCardModel_ and ViewBindingHolder.
 */
package com.welrotra.intropost.intropostcards.epoxymodel;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate a model.
 */
public interface FreeformCardModelBuilder {
  /**
   * These overloads give alternate ways to set the model's identity, which Epoxy uses to match
   * models across rebuilds; longs, pairs of longs, keys and varargs are all accepted.
   */
  FreeformCardModelBuilder id(long id);

  FreeformCardModelBuilder id(long id1, long id2);

  FreeformCardModelBuilder id(CharSequence key);

  FreeformCardModelBuilder id(CharSequence key, long id);

  FreeformCardModelBuilder id(CharSequence key, CharSequence... otherKeys);

  FreeformCardModelBuilder id(Number... ids);

  FreeformCardModelBuilder layout(@LayoutRes int layoutRes);

  /**
   * Bind, unbind and visibility callbacks receive the concrete model type and its
   * ViewBindingHolder.
   */
  FreeformCardModelBuilder onBind(
      OnModelBoundListener<FreeformCardModel_, ViewBindingHolder> listener);

  FreeformCardModelBuilder onUnbind(
      OnModelUnboundListener<FreeformCardModel_, ViewBindingHolder> listener);

  FreeformCardModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<FreeformCardModel_, ViewBindingHolder> listener);

  FreeformCardModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FreeformCardModel_, ViewBindingHolder> listener);

  FreeformCardModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  FreeformCardModelBuilder placeholder(String placeHolder);

  /**
   * Takes a Kotlin lambda that receives the text as a String; the annotation allows null.
   */
  FreeformCardModelBuilder textChangeListener(
      @Nullable Function1<? super String, Unit> textChangeListener);
}
