/*
 * Declares the chainable setters for a bottom sheet menu model: two styled text lines, an Image,
 * confirm and cancel CtaButtons, and a BottomSheetButtonListener, together with identity, layout,
 * span size and four lifecycle listeners. Each method returns the builder, so the whole sheet can
 * be set up in one expression before it is added to a controller.
 */
package com.welrotra.leads.epoxyModel;

import android.text.Spannable;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.leads.interfaces.BottomSheetButtonListener;
import com.welrotra.leadsnetworking.model.CtaButton;
import com.welrotra.leadsnetworking.model.Image;

/**
 * A builder interface to generate {@link LeadsMenuBottomSheetEpoxyModel_} models.
 */
public interface LeadsMenuBottomSheetEpoxyModelBuilder {
  /**
   * The title lines take Spannable rather than String, so spans set by the caller travel with the
   * text into the model.
   */
  LeadsMenuBottomSheetEpoxyModelBuilder title(@Nullable Spannable title);

  LeadsMenuBottomSheetEpoxyModelBuilder subTitle(@Nullable Spannable subTitle);

  LeadsMenuBottomSheetEpoxyModelBuilder image(@Nullable Image image);

  /**
   * Both buttons may be null; the implementing model passes null to its setter unchanged.
   */
  LeadsMenuBottomSheetEpoxyModelBuilder confirmButton(@Nullable CtaButton confirmButton);

  LeadsMenuBottomSheetEpoxyModelBuilder cancelButton(@Nullable CtaButton cancelButton);

  /**
   * The model stores this listener, but unlike the buttons it counts toward equality only by
   * whether it is set.
   */
  LeadsMenuBottomSheetEpoxyModelBuilder bottomSheetButtonListener(@Nullable BottomSheetButtonListener bottomSheetButtonListener);

  /**
   * Epoxy matches models between builds by this identity; the overloads differ only in how the id
   * is built from numbers or strings.
   */
  LeadsMenuBottomSheetEpoxyModelBuilder id(long id);

  LeadsMenuBottomSheetEpoxyModelBuilder id(Number... ids);

  LeadsMenuBottomSheetEpoxyModelBuilder id(long id1, long id2);

  LeadsMenuBottomSheetEpoxyModelBuilder id(CharSequence key);

  LeadsMenuBottomSheetEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LeadsMenuBottomSheetEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * The value must be a layout resource id, as the annotation lets lint check.
   */
  LeadsMenuBottomSheetEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  LeadsMenuBottomSheetEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener types name the concrete model class, so callbacks receive the configured sheet
   * model itself.
   */
  LeadsMenuBottomSheetEpoxyModelBuilder onBind(OnModelBoundListener<LeadsMenuBottomSheetEpoxyModel_, ViewBindingHolder> listener);

  LeadsMenuBottomSheetEpoxyModelBuilder onUnbind(OnModelUnboundListener<LeadsMenuBottomSheetEpoxyModel_, ViewBindingHolder> listener);

  LeadsMenuBottomSheetEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LeadsMenuBottomSheetEpoxyModel_, ViewBindingHolder> listener);

  LeadsMenuBottomSheetEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LeadsMenuBottomSheetEpoxyModel_, ViewBindingHolder> listener);
}
