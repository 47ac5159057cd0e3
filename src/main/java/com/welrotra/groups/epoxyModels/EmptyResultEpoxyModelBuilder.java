/*
 * Declares chainable setters for an empty-result row: an image URL, button text, a title that
 * takes any CharSequence such as styled text, and a click listener, all nullable. The remaining
 * methods set the Epoxy id, layout and span size, plus lifecycle listeners typed to
 * EmptyResultEpoxyModel_ with a ViewBindingHolder, each returning the builder.
 */
package com.welrotra.groups.epoxyModels;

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
 * A builder interface to generate {@link EmptyResultEpoxyModel_} models.
 */
public interface EmptyResultEpoxyModelBuilder {
  EmptyResultEpoxyModelBuilder imageUrl(@Nullable String imageUrl);

  EmptyResultEpoxyModelBuilder buttonText(@Nullable String buttonText);

  EmptyResultEpoxyModelBuilder title(@Nullable CharSequence title);

  EmptyResultEpoxyModelBuilder clickListener(@Nullable View.OnClickListener clickListener);

  /**
   * The id overloads combine numbers or strings into one key; rows in one controller need distinct
   * ids for Epoxy to tell them apart across builds.
   */
  EmptyResultEpoxyModelBuilder id(long id);

  EmptyResultEpoxyModelBuilder id(Number... ids);

  EmptyResultEpoxyModelBuilder id(long id1, long id2);

  EmptyResultEpoxyModelBuilder id(CharSequence key);

  EmptyResultEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  EmptyResultEpoxyModelBuilder id(CharSequence key, long id);

  EmptyResultEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  EmptyResultEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  EmptyResultEpoxyModelBuilder onBind(OnModelBoundListener<EmptyResultEpoxyModel_, ViewBindingHolder> listener);

  EmptyResultEpoxyModelBuilder onUnbind(OnModelUnboundListener<EmptyResultEpoxyModel_, ViewBindingHolder> listener);

  EmptyResultEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<EmptyResultEpoxyModel_, ViewBindingHolder> listener);

  EmptyResultEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<EmptyResultEpoxyModel_, ViewBindingHolder> listener);
}
