/*
 * Declares the chainable setters for a create-group option row, each returning the builder so
 * calls can be strung together; CreateGroupOptionEpoxyModel_ implements it and returns itself. The
 * row's data are two nullable strings, a nearby-hoods flag, an image resource, two nullable click
 * listeners and a selected flag. The remaining methods set the Epoxy id, layout and span size,
 * plus lifecycle listeners typed to this row and its ViewBindingHolder.
 */
package com.welrotra.groups.createGroup;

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
 * A builder interface to generate {@link CreateGroupOptionEpoxyModel_} models.
 */
public interface CreateGroupOptionEpoxyModelBuilder {
  CreateGroupOptionEpoxyModelBuilder title(@Nullable String title);

  CreateGroupOptionEpoxyModelBuilder subtitle(@Nullable String subtitle);

  CreateGroupOptionEpoxyModelBuilder hasNearbyHoods(boolean hasNearbyHoods);

  CreateGroupOptionEpoxyModelBuilder imageRes(int imageRes);

  /**
   * moreClickListener and clickListener are separate handlers, so a row can react to its secondary
   * control apart from a tap on the row itself.
   */
  CreateGroupOptionEpoxyModelBuilder moreClickListener(@Nullable View.OnClickListener moreClickListener);

  CreateGroupOptionEpoxyModelBuilder clickListener(@Nullable View.OnClickListener clickListener);

  CreateGroupOptionEpoxyModelBuilder selected(boolean selected);

  /**
   * The id overloads key a row by numbers, strings or a mix of both; Epoxy matches rows across
   * builds by id, so each row in one controller needs a distinct one.
   */
  CreateGroupOptionEpoxyModelBuilder id(long id);

  CreateGroupOptionEpoxyModelBuilder id(Number... ids);

  CreateGroupOptionEpoxyModelBuilder id(long id1, long id2);

  CreateGroupOptionEpoxyModelBuilder id(CharSequence key);

  CreateGroupOptionEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  CreateGroupOptionEpoxyModelBuilder id(CharSequence key, long id);

  CreateGroupOptionEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  CreateGroupOptionEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener setters take callbacks typed to CreateGroupOptionEpoxyModel_, so each callback
   * receives the concrete row and its ViewBindingHolder.
   */
  CreateGroupOptionEpoxyModelBuilder onBind(OnModelBoundListener<CreateGroupOptionEpoxyModel_, ViewBindingHolder> listener);

  CreateGroupOptionEpoxyModelBuilder onUnbind(OnModelUnboundListener<CreateGroupOptionEpoxyModel_, ViewBindingHolder> listener);

  CreateGroupOptionEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CreateGroupOptionEpoxyModel_, ViewBindingHolder> listener);

  CreateGroupOptionEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CreateGroupOptionEpoxyModel_, ViewBindingHolder> listener);
}
