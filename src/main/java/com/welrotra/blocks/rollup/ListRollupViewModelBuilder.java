/*
 * Declares the chainable setters used to describe a list rollup block before it is added to an
 * Epoxy controller, and every method returns the builder so calls can be strung together. In
 * ListRollupViewModel_, the child content comes from exactly one of models or withModels,
 * whichever was called last. Each title and subtitle setter replaces whatever text form was set
 * before it.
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
import com.welrotra.navigation.DeeplinkNavigator;
import com.welrotra.styledbutton.StyledButtonModel;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for the List Rollup Block model.
 */
public interface ListRollupViewModelBuilder {

  /**
   * Null clears the call-to-action, and the pair is compared with equals when a rebind decides
   * whether to push it to the view again.
   */
  ListRollupViewModelBuilder ctaButton(@Nullable Pair<StyledButtonModel, ? extends DeeplinkNavigator> ctaButton);

  ListRollupViewModelBuilder id(long id);

  ListRollupViewModelBuilder id(long id1, long id2);

  ListRollupViewModelBuilder id(CharSequence key);

  ListRollupViewModelBuilder id(CharSequence key, long id);

  ListRollupViewModelBuilder id(CharSequence key1, CharSequence... key2);

  ListRollupViewModelBuilder id(Number... ids);

  /**
   * Must not be null; setting it discards any function given to withModels, and one of the two is
   * required before the model is added to a controller.
   */
  ListRollupViewModelBuilder models(@NotNull List<? extends EpoxyModel<?>> models);

  ListRollupViewModelBuilder onBind(OnModelBoundListener<ListRollupViewModel_, ListRollupView> listener);

  ListRollupViewModelBuilder onUnbind(OnModelUnboundListener<ListRollupViewModel_, ListRollupView> listener);

  ListRollupViewModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ListRollupViewModel_, ListRollupView> listener);

  ListRollupViewModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ListRollupViewModel_, ListRollupView> listener);

  ListRollupViewModelBuilder optionsMenu(@Nullable View.OnClickListener optionsMenu);

  /**
   * The model-aware listener is wrapped and stored as an ordinary click listener, and null removes
   * it.
   */
  ListRollupViewModelBuilder optionsMenu(
      @Nullable final OnModelClickListener<ListRollupViewModel_, ListRollupView> optionsMenu);

  ListRollupViewModelBuilder rollupEventHandler(@Nullable RollupEventHandler rollupEventHandler);

  ListRollupViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ListRollupViewModelBuilder subtitle(int stringRes);

  ListRollupViewModelBuilder subtitle(int stringRes, Object... formatArgs);

  ListRollupViewModelBuilder subtitle(CharSequence subtitle);

  /**
   * The plural resource is chosen for the quantity only when the text is resolved, and it replaces
   * any plain or string-resource subtitle set before.
   */
  ListRollupViewModelBuilder subtitleQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  ListRollupViewModelBuilder title(int stringRes);

  ListRollupViewModelBuilder title(int stringRes, Object... formatArgs);

  ListRollupViewModelBuilder title(CharSequence title);

  ListRollupViewModelBuilder titleQuantityRes(int pluralRes, int quantity, Object... formatArgs);

  /**
   * Alternative to models: on bind, the function, which receives an EpoxyController, is passed to
   * the view's withModels, and setting it discards any list given to models.
   */
  ListRollupViewModelBuilder withModels(@NotNull Function1<? super EpoxyController, Unit> withModels);

}
