/*
 * Declares the chainable setters for the audience picker row model. They cover ids, layout,
 * lifecycle and visibility listeners, span size, and the picker's content and click callbacks.
 * Each method returns the builder, so calls can be chained before the model is used.
 */
package com.welrotra.composition.epoxy;

import android.text.SpannedString;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.styledText.StyledText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Builder for AudiencePickerEpoxyModel_
 */
public interface AudiencePickerEpoxyModelBuilder {
    /**
     * The id overloads offer different ways to form the row's stable id from numbers or keys.
     */
    AudiencePickerEpoxyModelBuilder id(long id);

    AudiencePickerEpoxyModelBuilder id(long id1, long id2);

    AudiencePickerEpoxyModelBuilder id(CharSequence key);

    AudiencePickerEpoxyModelBuilder id(CharSequence key, long id);

    AudiencePickerEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

    AudiencePickerEpoxyModelBuilder id(Number... ids);

    AudiencePickerEpoxyModelBuilder layout(int layoutRes);

    /**
     * Listeners are typed on AudiencePickerEpoxyModel_ and ViewBindingHolder, so callbacks get the
     * concrete model and its holder.
     */
    AudiencePickerEpoxyModelBuilder onBind(OnModelBoundListener<AudiencePickerEpoxyModel_, ViewBindingHolder> listener);

    AudiencePickerEpoxyModelBuilder onUnbind(OnModelUnboundListener<AudiencePickerEpoxyModel_, ViewBindingHolder> listener);

    AudiencePickerEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AudiencePickerEpoxyModel_, ViewBindingHolder> listener);

    AudiencePickerEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AudiencePickerEpoxyModel_, ViewBindingHolder> listener);

    AudiencePickerEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    AudiencePickerEpoxyModelBuilder audienceSelected(boolean audienceSelected);

    AudiencePickerEpoxyModelBuilder newAudience(boolean newAudience);

    AudiencePickerEpoxyModelBuilder descriptionString(@Nullable String descriptionString);

    /**
     * Click actions are Kotlin no-argument callbacks returning Unit. downIconClickAction and
     * helpTextClickActionListener accept null.
     */
    AudiencePickerEpoxyModelBuilder downIconClickAction(@Nullable Function0<Unit> downIconClickAction);

    AudiencePickerEpoxyModelBuilder downIconVisible(boolean downIconVisible);

    /**
     * helpStyledText takes a StyledText and titleString a SpannedString, so both can carry spans,
     * while descriptionString is a plain nullable String.
     */
    AudiencePickerEpoxyModelBuilder helpStyledText(@Nullable StyledText helpStyledText);

    AudiencePickerEpoxyModelBuilder helpTextClickActionListener(@Nullable Function0<Unit> helpTextClickActionListener);

    AudiencePickerEpoxyModelBuilder itemClickListener(Function0<Unit> itemClickListener);

    AudiencePickerEpoxyModelBuilder titleString(@Nullable SpannedString titleString);
}
