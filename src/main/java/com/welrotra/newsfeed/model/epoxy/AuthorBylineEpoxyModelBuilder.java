/*
 * Declares the chained setters for the author byline list item. Each call sets one value and
 * returns a builder, so a controller can configure the whole row in a single expression. The
 * Epoxy-level calls (ids, layout, bind, unbind and visibility hooks, span size) sit beside the
 * byline data: author, timestamp texts, flags, audience link and presentation features.
 * AuthorBylineEpoxyModel_ implements this interface and returns itself from every call.
 */
package com.welrotra.newsfeed.model.epoxy;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.author.AuthorModel;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.feedmodel.AudienceLinkModel;
import com.welrotra.feedmodel.PresentationFeaturesModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AuthorBylineEpoxyModelBuilder {
    /**
     * Takes a Kotlin function from Integer to Unit and is marked not null, so Kotlin callers
     * cannot pass null here, unlike the click listeners below.
     */
    AuthorBylineEpoxyModelBuilder groupTopHatTrackingCallback(@NotNull Function1<? super Integer, Unit> callback);
    /**
     * Each click setter comes in two overloads, one receiving the model and holder on click and
     * one taking a plain view click listener; both accept null to clear the handler.
     */
    AuthorBylineEpoxyModelBuilder listener(@Nullable OnModelClickListener<AuthorBylineEpoxyModel_, ViewBindingHolder> onModelClickListener);
    AuthorBylineEpoxyModelBuilder listener(@Nullable View.OnClickListener onClickListener);
    AuthorBylineEpoxyModelBuilder moderationCaretListener(@Nullable OnModelClickListener<AuthorBylineEpoxyModel_, ViewBindingHolder> onModelClickListener);
    AuthorBylineEpoxyModelBuilder moderationCaretListener(@Nullable View.OnClickListener onClickListener);
    /**
     * The id overloads build the model id from numbers, character sequences or a mix of both, and
     * Epoxy uses that id to match the row across model rebuilds.
     */
    AuthorBylineEpoxyModelBuilder id(long id);
    AuthorBylineEpoxyModelBuilder id(long id1, long id2);
    AuthorBylineEpoxyModelBuilder id(CharSequence key);
    AuthorBylineEpoxyModelBuilder id(CharSequence key, long id);
    AuthorBylineEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);
    AuthorBylineEpoxyModelBuilder id(Number... ids);
    AuthorBylineEpoxyModelBuilder layout(int layoutRes);
    AuthorBylineEpoxyModelBuilder onBind(OnModelBoundListener<AuthorBylineEpoxyModel_, ViewBindingHolder> onModelBoundListener);
    AuthorBylineEpoxyModelBuilder onUnbind(OnModelUnboundListener<AuthorBylineEpoxyModel_, ViewBindingHolder> onModelUnboundListener);
    AuthorBylineEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AuthorBylineEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener);
    AuthorBylineEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AuthorBylineEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener);
    AuthorBylineEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
    AuthorBylineEpoxyModelBuilder author(AuthorModel authorModel);
    AuthorBylineEpoxyModelBuilder contentTimestampText(String contentTimestampText);
    AuthorBylineEpoxyModelBuilder showModeration(boolean showModeration);
    AuthorBylineEpoxyModelBuilder isHoodEntryPointEnabled(boolean isHoodEntryPointEnabled);
    AuthorBylineEpoxyModelBuilder isForVideo(boolean isForVideo);
    AuthorBylineEpoxyModelBuilder privateScreenshotEnabled(boolean privateScreenshotEnabled);
    AuthorBylineEpoxyModelBuilder isSponsoredContent(boolean isSponsoredContent);
    AuthorBylineEpoxyModelBuilder isForDetail(boolean isForDetail);
    AuthorBylineEpoxyModelBuilder audienceLink(@Nullable AudienceLinkModel model);
    AuthorBylineEpoxyModelBuilder editTimeStampText(@Nullable String editTimeStampText);
    AuthorBylineEpoxyModelBuilder presentationFeatures(@Nullable PresentationFeaturesModel model);
}
