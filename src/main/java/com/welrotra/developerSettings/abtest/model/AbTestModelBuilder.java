/*
 * Chaining setters that a controller uses to describe one AB test row for AbTestModel_. They cover
 * the row's title and bucket values, the adapter of selectable buckets, the change listener, two
 * missing-value flags, and Epoxy's id, layout, span and listener hooks. Every method returns the
 * builder.
 */
package com.welrotra.developersettings.abtest.model;

import android.widget.ArrayAdapter;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.developersettings.abtest.AbTestController;

/**
 * Chaining setters for AbTestModel_; each returns the builder.
 */
public interface AbTestModelBuilder {
  AbTestModelBuilder title(String title);

  AbTestModelBuilder currentValue(String currentValue);

  AbTestModelBuilder serverValue(String serverValue);

  AbTestModelBuilder selectableBuckets(ArrayAdapter<String> selectableBuckets);

  AbTestModelBuilder onChangeListener(AbTestController.OnChangeListener onChangeListener);

  AbTestModelBuilder isServerMissingValue(boolean isServerMissingValue);

  AbTestModelBuilder isLocalMissingValue(boolean isLocalMissingValue);

  AbTestModelBuilder id(long id);

  /**
   * Epoxy folds the given numbers into a single id; the CharSequence forms below hash their keys
   * into an id in the same way.
   */
  AbTestModelBuilder id(Number... ids);

  AbTestModelBuilder id(long id1, long id2);

  AbTestModelBuilder id(CharSequence key);

  AbTestModelBuilder id(CharSequence key, CharSequence... otherKeys);

  AbTestModelBuilder id(CharSequence key, long id);

  AbTestModelBuilder layout(int layoutRes);

  AbTestModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listeners receive the AbTestModel_ and its ViewBindingHolder, so the callbacks need no
   * cast.
   */
  AbTestModelBuilder onBind(OnModelBoundListener<AbTestModel_, ViewBindingHolder> listener);

  AbTestModelBuilder onUnbind(OnModelUnboundListener<AbTestModel_, ViewBindingHolder> listener);

  AbTestModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AbTestModel_, ViewBindingHolder> listener);

  AbTestModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<AbTestModel_, ViewBindingHolder> listener);
}
