/*
 * Declares the chainable setters that fill in one menu-section row model before it is added to an
 * Epoxy controller, and LeadsMenuSectionItemEpoxyModel_ implements every one of them. The content
 * setters (title, subtitle, icon, image, badge and click listener) accept null to leave that part
 * empty. The id overloads give the row its identity, and the bind, unbind and visibility setters
 * attach per-model callbacks. Each method returns the builder, so calls can be chained in any
 * order before the model is added.
 */
package com.welrotra.leads.epoxyModel;

import android.text.Spannable;
import android.view.View;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.blocks.viewbinding.ViewBindingHolder;
import com.welrotra.leadsnetworking.model.Badge;
import com.welrotra.leadsnetworking.model.Icon;
import com.welrotra.leadsnetworking.model.Image;

/**
 * A builder interface to generate {@link LeadsMenuSectionItemEpoxyModel_} models.
 */
public interface LeadsMenuSectionItemEpoxyModelBuilder {
  LeadsMenuSectionItemEpoxyModelBuilder title(@Nullable Spannable title);

  LeadsMenuSectionItemEpoxyModelBuilder subTitle(@Nullable Spannable subTitle);

  LeadsMenuSectionItemEpoxyModelBuilder icon(@Nullable Icon icon);

  LeadsMenuSectionItemEpoxyModelBuilder image(@Nullable Image image);

  LeadsMenuSectionItemEpoxyModelBuilder badge(@Nullable Badge badge);

  LeadsMenuSectionItemEpoxyModelBuilder clickListener(@Nullable View.OnClickListener clickListener);

  LeadsMenuSectionItemEpoxyModelBuilder id(long id);

  /**
   * Epoxy folds the varargs, pair and key-based overloads into the single long id it uses for
   * diffing, so two rows built from the same parts get the same id.
   */
  LeadsMenuSectionItemEpoxyModelBuilder id(Number... ids);

  LeadsMenuSectionItemEpoxyModelBuilder id(long id1, long id2);

  LeadsMenuSectionItemEpoxyModelBuilder id(CharSequence key);

  LeadsMenuSectionItemEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  LeadsMenuSectionItemEpoxyModelBuilder id(CharSequence key, long id);

  LeadsMenuSectionItemEpoxyModelBuilder layout(@LayoutRes int layoutRes);

  LeadsMenuSectionItemEpoxyModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener is stored on the model and called from its bind, unbind or visibility hook;
   * passing null removes the earlier one.
   */
  LeadsMenuSectionItemEpoxyModelBuilder onBind(OnModelBoundListener<LeadsMenuSectionItemEpoxyModel_, ViewBindingHolder> listener);

  LeadsMenuSectionItemEpoxyModelBuilder onUnbind(OnModelUnboundListener<LeadsMenuSectionItemEpoxyModel_, ViewBindingHolder> listener);

  LeadsMenuSectionItemEpoxyModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LeadsMenuSectionItemEpoxyModel_, ViewBindingHolder> listener);

  LeadsMenuSectionItemEpoxyModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LeadsMenuSectionItemEpoxyModel_, ViewBindingHolder> listener);
}
