/*
 * Declares the fluent setters for RollupViewModel_, a model whose view is RollupView, each
 * returning the builder so calls chain. Besides ids, lifecycle listeners and span size, it takes
 * child models either as a ready list or through a callback given an EpoxyController. It also sets
 * cTA, title and subtitle text, an options menu click listener, a RollupEventHandler and a
 * nullable dismissActionArrow flag.
 */
package com.welrotra.blocks.rollup;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RollupViewModelBuilder {

  RollupViewModelBuilder id(long id);

  RollupViewModelBuilder id(long id1, long id2);

  RollupViewModelBuilder id(CharSequence key);

  RollupViewModelBuilder id(CharSequence key, long id);

  RollupViewModelBuilder id(CharSequence key, CharSequence... otherKeys);

  RollupViewModelBuilder id(Number... ids);

  /**
   * The lifecycle listeners are typed to RollupViewModel_ and RollupView, so callbacks receive the
   * concrete model and view, not a group holder.
   */
  RollupViewModelBuilder onBind(
      OnModelBoundListener<RollupViewModel_, RollupView> listener);

  RollupViewModelBuilder onUnbind(
      OnModelUnboundListener<RollupViewModel_, RollupView> listener);

  RollupViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<RollupViewModel_, RollupView> listener);

  RollupViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<RollupViewModel_, RollupView> listener);

  RollupViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * models takes a finished list of child models. withModels instead takes a function that
   * receives an EpoxyController and returns Unit, the Kotlin form of a callback with no result.
   */
  RollupViewModelBuilder models(@NotNull List<? extends EpoxyModel<?>> value);

  /**
   * cTA, title and subtitle each come in four forms: a string resource id, a resource id with
   * format arguments, a plural resource id with a quantity and format arguments, and a
   * CharSequence.
   */
  RollupViewModelBuilder cTA(int text);

  RollupViewModelBuilder cTA(int text, Object... formatArgs);

  RollupViewModelBuilder cTAQuantityRes(int pluralStringRes, int quantity,
      Object... formatArgs);

  RollupViewModelBuilder cTA(CharSequence text);

  RollupViewModelBuilder title(int text);

  RollupViewModelBuilder title(int text, Object... formatArgs);

  RollupViewModelBuilder titleQuantityRes(int pluralStringRes, int quantity,
      Object... formatArgs);

  RollupViewModelBuilder title(CharSequence text);

  RollupViewModelBuilder withModels(
      @NotNull Function1<? super EpoxyController, Unit> modelInitializer);

  RollupViewModelBuilder subtitle(int text);

  RollupViewModelBuilder subtitle(int text, Object... formatArgs);

  RollupViewModelBuilder subtitleQuantityRes(int pluralStringRes, int quantity,
      Object... formatArgs);

  RollupViewModelBuilder subtitle(CharSequence text);

  /**
   * optionsMenu has two overloads. One receives the RollupViewModel_ and RollupView on a click,
   * and the other is a plain View.OnClickListener; both accept null.
   */
  RollupViewModelBuilder optionsMenu(@Nullable OnModelClickListener<RollupViewModel_, RollupView> clickListener);

  RollupViewModelBuilder optionsMenu(@Nullable View.OnClickListener clickListener);

  /**
   * rollupEventHandler is Nullable, so a model can be built without one.
   */
  RollupViewModelBuilder rollupEventHandler(@Nullable RollupEventHandler rollupEventHandler);

  /**
   * dismissActionArrow is a boxed Boolean, so callers can pass null as well as true or false.
   */
  RollupViewModelBuilder dismissActionArrow(@Nullable Boolean dismissActionArrow);
}
