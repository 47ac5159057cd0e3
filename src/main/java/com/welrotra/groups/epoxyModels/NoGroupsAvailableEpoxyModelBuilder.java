/*
 * Declares the chainable setters used to configure a row model whose only property of its own is
 * an optional click listener. It also declares Epoxy's shared identity, layout, span-size and
 * lifecycle-listener hooks. Each method returns the builder so calls chain, and the implementing
 * model class narrows each return type to itself. Listener types name the concrete model and
 * ViewBindingHolder, so callbacks receive the fully typed model without casting.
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
 * A builder interface to generate {@link NoGroupsAvailableEpoxyModel_} models.
 */
public interface NoGroupsAvailableEpoxyModelBuilder {
  NoGroupsAvailableEpoxyModelBuilder clickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Epoxy reduces every id overload to one long id. Whichever form is used should stay the same
   * across rebuilds so that diffing treats the row as the same item.
   */
  NoGroupsAvailableEpoxyModelBuilder id(long id);

  NoGroupsAvailableEpoxyModelBuilder id(Number... ids);

  NoGroupsAvailableEpoxyModelBuilder id(long id1, long id2);

  NoGroupsAvailableEpoxyModelBuilder id(CharSequence key);

  NoGroupsAvailableEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  NoGroupsAvailableEpoxyModelBuilder id(CharSequence key, long id);

  NoGroupsAvailableEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  NoGroupsAvailableEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  NoGroupsAvailableEpoxyModelBuilder onBind(OnModelBoundListener<NoGroupsAvailableEpoxyModel_, ViewBindingHolder> listener);

  NoGroupsAvailableEpoxyModelBuilder onUnbind(OnModelUnboundListener<NoGroupsAvailableEpoxyModel_, ViewBindingHolder> listener);

  NoGroupsAvailableEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NoGroupsAvailableEpoxyModel_, ViewBindingHolder> listener);

  NoGroupsAvailableEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NoGroupsAvailableEpoxyModel_, ViewBindingHolder> listener);
}
