/*
 * Declares the chainable setup calls for a list-item model: its content and click setters, Epoxy's
 * id, layout and span options, and the four lifecycle listeners. Every method returns the builder
 * so calls can chain, and ListItemEpoxyModel_ implements each one, narrowing the return type to
 * itself.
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
import com.welrotra.groups.UserGroupMembershipActionType;

/**
 * A builder interface to generate {@link ListItemEpoxyModel_} models.
 */
public interface ListItemEpoxyModelBuilder {
  /**
   * Each content setter accepts null; the implementing model stores the value through its base
   * setter and flags the change first.
   */
  ListItemEpoxyModelBuilder title(@Nullable CharSequence title);

  ListItemEpoxyModelBuilder subtitle(@Nullable CharSequence subtitle);

  ListItemEpoxyModelBuilder image(@Nullable String image);

  ListItemEpoxyModelBuilder membershipAction(@Nullable UserGroupMembershipActionType membershipAction);

  ListItemEpoxyModelBuilder buttonListener(@Nullable View.OnClickListener buttonListener);

  ListItemEpoxyModelBuilder clickListener(@Nullable View.OnClickListener clickListener);

  /**
   * The id overloads each give the model the identity Epoxy uses to match models between builds;
   * the implementation forwards them to EpoxyModel.
   */
  ListItemEpoxyModelBuilder id(long id);

  ListItemEpoxyModelBuilder id(Number... ids);

  ListItemEpoxyModelBuilder id(long id1, long id2);

  ListItemEpoxyModelBuilder id(CharSequence key);

  ListItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ListItemEpoxyModelBuilder id(CharSequence key, long id);

  ListItemEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  ListItemEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener setters take callbacks typed on the concrete ListItemEpoxyModel_, so a callback
   * receives that model together with its ViewBindingHolder.
   */
  ListItemEpoxyModelBuilder onBind(OnModelBoundListener<ListItemEpoxyModel_, ViewBindingHolder> listener);

  ListItemEpoxyModelBuilder onUnbind(OnModelUnboundListener<ListItemEpoxyModel_, ViewBindingHolder> listener);

  ListItemEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ListItemEpoxyModel_, ViewBindingHolder> listener);

  ListItemEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ListItemEpoxyModel_, ViewBindingHolder> listener);
}
