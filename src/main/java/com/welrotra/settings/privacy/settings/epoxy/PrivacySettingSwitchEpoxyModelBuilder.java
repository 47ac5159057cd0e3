package com.welrotra.settings.privacy.settings.epoxy;

import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

/**
 * A builder interface to generate a model. The methods in this class should match those in {@link
 * PrivacySettingSwitchEpoxyModel_}.
 */
public interface PrivacySettingSwitchEpoxyModelBuilder {
  /**
   * Set a value for param {@code title}.
   *
   * <p>The title of the option in the switch.
   */
  PrivacySettingSwitchEpoxyModelBuilder title(String title);

  /**
   * @param checked Defines the current state of the switch.
   */

  PrivacySettingSwitchEpoxyModelBuilder optionEnabled(boolean checked);

  /**
   * @param listener Listener for when user toggles switch.
   */

  PrivacySettingSwitchEpoxyModelBuilder checkedChangeListener(@Nullable Function2<? super CompoundButton, ? super Boolean, Unit> listener);

  /**
   * Each setter returns the builder so calls can be chained. In the implementing model, the
   * listener setters also count as mutations, so they must be called before the model is added to
   * a controller.
   */
  PrivacySettingSwitchEpoxyModelBuilder onBind(
      OnModelBoundListener<PrivacySettingSwitchEpoxyModel_, ViewBindingHolder> listener);

  PrivacySettingSwitchEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<PrivacySettingSwitchEpoxyModel_, ViewBindingHolder> listener);

  PrivacySettingSwitchEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PrivacySettingSwitchEpoxyModel_, ViewBindingHolder> listener);

  PrivacySettingSwitchEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PrivacySettingSwitchEpoxyModel_, ViewBindingHolder> listener);

  /**
   * The id overloads reduce their arguments to a single id. Passing the same arguments always
   * gives the same id, and models added to one controller need distinct ids for diffing to match
   * them.
   */
  PrivacySettingSwitchEpoxyModelBuilder id(long id);

  PrivacySettingSwitchEpoxyModelBuilder id(long id1, long id2);

  PrivacySettingSwitchEpoxyModelBuilder id(CharSequence key);

  PrivacySettingSwitchEpoxyModelBuilder id(CharSequence key, long id);

  PrivacySettingSwitchEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PrivacySettingSwitchEpoxyModelBuilder id(Number... ids);

  /**
   * Sets which layout resource is inflated; spanSizeOverride sets how many grid spans the model
   * takes.
   */
  PrivacySettingSwitchEpoxyModelBuilder layout(int layoutRes);

  PrivacySettingSwitchEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
