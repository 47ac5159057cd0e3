/*
 * Declares the fluent calls that configure a reminder row model. Each returns the builder, so
 * calls chain, e.g. id(7).heroImage(url).title(t).subtitle(s). The listener hooks are typed with
 * ReminderEpoxyModel_ and SimpleEpoxyHolder, so a listener receives the concrete model and its
 * holder. heroImage, title and subtitle accept null. The id overloads form the model's id from
 * numbers, strings or a mix. layout and spanSizeOverride set the row's layout resource and its
 * grid span rule.
 */
package com.welrotra.reminderpresenter.epoxyModel;

import android.text.Spannable;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.welrotra.core.epoxy.SimpleEpoxyHolder;
import org.jetbrains.annotations.Nullable;

/**
 * Chainable setters for ReminderEpoxyModel_.
 */
public interface ReminderEpoxyModelBuilder {
  ReminderEpoxyModelBuilder onBind(OnModelBoundListener<ReminderEpoxyModel_, SimpleEpoxyHolder> listener);

  ReminderEpoxyModelBuilder onUnbind(OnModelUnboundListener<ReminderEpoxyModel_, SimpleEpoxyHolder> listener);

  ReminderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ReminderEpoxyModel_, SimpleEpoxyHolder> listener);

  ReminderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ReminderEpoxyModel_, SimpleEpoxyHolder> listener);

  ReminderEpoxyModelBuilder heroImage(@Nullable String heroImage);

  ReminderEpoxyModelBuilder title(@Nullable Spannable title);

  ReminderEpoxyModelBuilder subtitle(@Nullable Spannable subtitle);

  ReminderEpoxyModelBuilder id(long id);

  ReminderEpoxyModelBuilder id(Number... ids);

  ReminderEpoxyModelBuilder id(long id1, long id2);

  ReminderEpoxyModelBuilder id(CharSequence key);

  ReminderEpoxyModelBuilder id(CharSequence key, CharSequence... otherKeys);

  ReminderEpoxyModelBuilder id(CharSequence key, long id);

  ReminderEpoxyModelBuilder layout(int layoutRes);

  ReminderEpoxyModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
