/*
 * Defines the chainable setter contract for configuring a MessageRow model. Each method records
 * one setting and returns a builder so calls can be chained: lifecycle and visibility listeners,
 * profile data, text content, trailing text, click handling, identity or span sizing.
 * MessageRowModel_ implements it, and each implementation returns that same model instance.
 */
package com.welrotra.blocks.rows;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface MessageRowModelBuilder {
  /**
   * In MessageRowModel_ each listener kind is kept in a single field, so a later call replaces the
   * listener from an earlier one, and passing null removes it.
   */
  MessageRowModelBuilder onBind(
      OnModelBoundListener<MessageRowModel_, MessageRow> listener);

  MessageRowModelBuilder onUnbind(
      OnModelUnboundListener<MessageRowModel_, MessageRow> listener);

  MessageRowModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MessageRowModel_, MessageRow> listener);

  MessageRowModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MessageRowModel_, MessageRow> listener);

  /**
   * The Row profile data
   */
  MessageRowModelBuilder start(@Nullable MessageRow.Profile start);

  /**
   * The [MessageRow.Text] data that will be displayed
   */
  MessageRowModelBuilder content(@Nullable List<MessageRow.Text> content);

  /**
   * The trailing [MessageRow.Text] field of the message
   */
  MessageRowModelBuilder end(@Nullable MessageRow.Text end);

  /**
   * The callback for when a MessageRow is clicked
   */
  MessageRowModelBuilder clickListener(@Nullable OnModelClickListener<MessageRowModel_, MessageRow> clickListener);

  /**
   * The callback for when a MessageRow is clicked
   */
  MessageRowModelBuilder clickListener(@Nullable View.OnClickListener clickListener);


  /**
   * Each id overload is forwarded unchanged to the matching EpoxyModel id method by
   * MessageRowModel_.
   */
  MessageRowModelBuilder id(long id);

  MessageRowModelBuilder id(long id1, long id2);

  MessageRowModelBuilder id(CharSequence key);

  MessageRowModelBuilder id(CharSequence key, long id);

  MessageRowModelBuilder id(CharSequence key, CharSequence... otherKeys);

  MessageRowModelBuilder id(Number... ids);

  MessageRowModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
