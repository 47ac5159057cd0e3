/*
 * Declares the chainable setters for a header model that holds a nullable view mode, a key
 * listener, a focus-change listener and a cancel click listener. It also declares Epoxy's shared
 * identity, layout, span-size and lifecycle-listener hooks. Each method returns the builder so
 * calls chain, with the model class narrowing the return type to itself.
 */
package com.welrotra.groups.groupsSection;

import android.view.View;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.libraries.groups.models.GroupsSectionViewMode;

/**
 * A builder interface to generate {@link GroupsSectionSearchHeaderEpoxyModel_} models.
 */
public interface GroupsSectionSearchHeaderEpoxyModelBuilder {
  /**
   * The model compares the view mode with its equals, so a different mode marks it as changed. The
   * three listeners below count only by whether they are set.
   */
  GroupsSectionSearchHeaderEpoxyModelBuilder viewMode(@Nullable GroupsSectionViewMode viewMode);

  GroupsSectionSearchHeaderEpoxyModelBuilder searchOnKeyListener(@Nullable View.OnKeyListener searchOnKeyListener);

  GroupsSectionSearchHeaderEpoxyModelBuilder focusChangeListener(@Nullable View.OnFocusChangeListener focusChangeListener);

  GroupsSectionSearchHeaderEpoxyModelBuilder cancelSearchListener(@Nullable View.OnClickListener cancelSearchListener);

  /**
   * All id overloads collapse to one long id in Epoxy. It should stay the same across rebuilds so
   * the header keeps its row identity during diffing.
   */
  GroupsSectionSearchHeaderEpoxyModelBuilder id(long id);

  GroupsSectionSearchHeaderEpoxyModelBuilder id(Number... ids);

  GroupsSectionSearchHeaderEpoxyModelBuilder id(long id1, long id2);

  GroupsSectionSearchHeaderEpoxyModelBuilder id(CharSequence key);

  GroupsSectionSearchHeaderEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  GroupsSectionSearchHeaderEpoxyModelBuilder id(CharSequence key, long id);

  GroupsSectionSearchHeaderEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  GroupsSectionSearchHeaderEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  GroupsSectionSearchHeaderEpoxyModelBuilder onBind(OnModelBoundListener<GroupsSectionSearchHeaderEpoxyModel_, ViewBindingHolder> listener);

  GroupsSectionSearchHeaderEpoxyModelBuilder onUnbind(OnModelUnboundListener<GroupsSectionSearchHeaderEpoxyModel_, ViewBindingHolder> listener);

  GroupsSectionSearchHeaderEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GroupsSectionSearchHeaderEpoxyModel_, ViewBindingHolder> listener);

  GroupsSectionSearchHeaderEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GroupsSectionSearchHeaderEpoxyModel_, ViewBindingHolder> listener);
}
