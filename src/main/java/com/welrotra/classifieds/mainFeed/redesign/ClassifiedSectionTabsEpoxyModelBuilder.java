package com.welrotra.classifieds.mainFeed.redesign;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;

/**
 * A builder interface to generate {@link com.welrotra.classifieds.mainFeed.redesign.ClassifiedSectionTabsEpoxyModel_ Epoxy models}.
 */
@SuppressWarnings("DuplicateParameterDoc")
public interface ClassifiedSectionTabsEpoxyModelBuilder {
  /**
   * Selected tab
   *
   * @param selectedTab Argument for {@link ClassifiedSectionTabsEpoxyModel_#getSelectedTab()}
   */
  ClassifiedSectionTabsEpoxyModelBuilder selectedTab(SectionTabs selectedTab);

  /**
   * Listener for tab selection
   *
   * @param listener Argument for {@link ClassifiedSectionTabsEpoxyModel_#getListener()}
   */
  ClassifiedSectionTabsEpoxyModelBuilder listener(ClassifiedSectionTabListener listener);

  /**
   * Register a listener to be called when this model is bound to a view.
   */
  ClassifiedSectionTabsEpoxyModelBuilder onBind(
      OnModelBoundListener<ClassifiedSectionTabsEpoxyModel_, ViewBindingHolder> onModelBoundListener
  );

  /**
   * Register a listener to be called when this model is unbound from a view.
   */
  ClassifiedSectionTabsEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<ClassifiedSectionTabsEpoxyModel_, ViewBindingHolder> onModelUnboundListener
  );

  /**
   * Register a listener to be called when this
   * model's visibility state changes. Use this listener for logging purposes to avoid duplicate logs.
   * This will be called whenever the view becomes fully visible, is no longer visible, or partially visible.
   */
  ClassifiedSectionTabsEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ClassifiedSectionTabsEpoxyModel_, ViewBindingHolder> onModelVisibilityStateChangedListener
  );

  /**
   * Register a listener to be called when this
   * model's visibility changes. This will be triggered for every pixel change in visibility and should
   * be used for things like videos that change their play state based on how much of the video is visible.
   * For logging, consider using
   * {@link #onVisibilityStateChanged(OnModelVisibilityStateChangedListener)}.
   */
  ClassifiedSectionTabsEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ClassifiedSectionTabsEpoxyModel_, ViewBindingHolder> onModelVisibilityChangedListener
  );

  /**
   * Set the id of this model from the given key.
   */
  ClassifiedSectionTabsEpoxyModelBuilder id(CharSequence key);

  /**
   * Set the id of this model from the given key and id.
   */
  ClassifiedSectionTabsEpoxyModelBuilder id(CharSequence key, long id);

  /**
   * Set the id of this model from the given keys.
   */
  ClassifiedSectionTabsEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * Set the id of this model.
   */
  ClassifiedSectionTabsEpoxyModelBuilder id(long id);

  /**
   * Set the id of this model from the two given ids.
   */
  ClassifiedSectionTabsEpoxyModelBuilder id(long id1, long id2);

  /**
   * Set the id of this model from the given numbers.
   */
  ClassifiedSectionTabsEpoxyModelBuilder id(Number... ids);

  /**
   * Override the default layout used by this model.
   */
  ClassifiedSectionTabsEpoxyModelBuilder layout(int layoutRes);

  /**
   * Sets a custom span size callback that will be used when adding this model to a grid.
   * You can use this for more control over how this model will fit into a grid.
   */
  ClassifiedSectionTabsEpoxyModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
