package com.welrotra.blocks.viewgroups;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.ModelGroupHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.spacing.Spacing;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Generated builder interface.
 */
public interface LinearLayoutEpoxyModelBuilder {
  /**
   * Sets {@link LinearLayoutEpoxyModel#setOrientation(int) orientation} on the model.
   */
  LinearLayoutEpoxyModelBuilder orientation(int orientation);

  /**
   * Sets {@link LinearLayoutEpoxyModel#setWidth(Integer) width} on the model.
   */
  LinearLayoutEpoxyModelBuilder width(@Nullable Integer width);

  /**
   * Sets {@link LinearLayoutEpoxyModel#setHeight(Integer) height} on the model.
   */
  LinearLayoutEpoxyModelBuilder height(@Nullable Integer height);

  /**
   * Sets {@link LinearLayoutEpoxyModel#setWeight(Float) weight} on the model.
   */
  LinearLayoutEpoxyModelBuilder weight(@Nullable Float weight);

  /**
   * Sets {@link LinearLayoutEpoxyModel#setPadding(Spacing) padding} on the model.
   */
  LinearLayoutEpoxyModelBuilder padding(@NotNull Spacing padding);

  /**
   * Sets {@link LinearLayoutEpoxyModel#setBackgroundRes(int) backgroundRes} on the model.
   */
  LinearLayoutEpoxyModelBuilder backgroundRes(int backgroundRes);

  /**
   * Sets {@link LinearLayoutEpoxyModel#setLayoutGravity(int) layoutGravity} on the model.
   */
  LinearLayoutEpoxyModelBuilder layoutGravity(int layoutGravity);

  /**
   * Sets {@link LinearLayoutEpoxyModel#setOnClickListener(View.OnClickListener) onClickListener} on the model.
   */
  LinearLayoutEpoxyModelBuilder onClickListener(
      @Nullable OnModelClickListener<LinearLayoutEpoxyModel_, ModelGroupHolder> onClickListener);

  /**
   * Sets {@link LinearLayoutEpoxyModel#setOnClickListener(View.OnClickListener) onClickListener} on the model.
   */
  LinearLayoutEpoxyModelBuilder onClickListener(@Nullable View.OnClickListener onClickListener);

  LinearLayoutEpoxyModelBuilder shouldSaveViewState(boolean shouldSaveViewState);

  LinearLayoutEpoxyModelBuilder id(long id);

  LinearLayoutEpoxyModelBuilder id(Number... ids);

  LinearLayoutEpoxyModelBuilder id(long id1, long id2);

  LinearLayoutEpoxyModelBuilder id(CharSequence key);

  LinearLayoutEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LinearLayoutEpoxyModelBuilder id(CharSequence key, long id);

  LinearLayoutEpoxyModelBuilder layout(int layoutRes);

  LinearLayoutEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  LinearLayoutEpoxyModelBuilder onBind(OnModelBoundListener<LinearLayoutEpoxyModel_, ModelGroupHolder> listener);

  LinearLayoutEpoxyModelBuilder onUnbind(OnModelUnboundListener<LinearLayoutEpoxyModel_, ModelGroupHolder> listener);

  LinearLayoutEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LinearLayoutEpoxyModel_, ModelGroupHolder> listener);

  LinearLayoutEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LinearLayoutEpoxyModel_, ModelGroupHolder> listener);
}
