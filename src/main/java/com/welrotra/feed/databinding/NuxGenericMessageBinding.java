/*
 * Wraps an inflated nux_generic_message layout and exposes its six required child views as final
 * fields, with the LinearLayout root kept private and returned by getRoot. Callers either inflate
 * the layout through one of the two inflate overloads, both of which end in bind, or pass an
 * already inflated view straight to bind. bind resolves every child before it constructs the
 * object, so a binding that exists never holds a null view.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.feed.R;

public final class NuxGenericMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCallToAction;

  @NonNull
  public final Button buttonOptOut;

  @NonNull
  public final Button buttonStartOver;

  @NonNull
  public final RelativeLayout relativeLayoutLoginBox;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Only bind calls this constructor, after it has checked each view for null, so the fields all
   * hold views from the same inflated tree.
   */
  private NuxGenericMessageBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonCallToAction, @NonNull Button buttonOptOut,
      @NonNull Button buttonStartOver, @NonNull RelativeLayout relativeLayoutLoginBox,
      @NonNull TextView textViewMessage, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonCallToAction = buttonCallToAction;
    this.buttonOptOut = buttonOptOut;
    this.buttonStartOver = buttonStartOver;
    this.relativeLayoutLoginBox = relativeLayoutLoginBox;
    this.textViewMessage = textViewMessage;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NuxGenericMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NuxGenericMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent is used only to build the root's
    // layout params, and attaching is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.nux_generic_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NuxGenericMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run in field order. If buttonOptOut and textViewTitle are both absent, id ends as
    // R.id.buttonOptOut and only that name is reported.
    missingId: {
      id = R.id.buttonCallToAction;
      Button buttonCallToAction = rootView.findViewById(id);
      if (buttonCallToAction == null) {
        break missingId;
      }

      id = R.id.buttonOptOut;
      Button buttonOptOut = rootView.findViewById(id);
      if (buttonOptOut == null) {
        break missingId;
      }

      id = R.id.buttonStartOver;
      Button buttonStartOver = rootView.findViewById(id);
      if (buttonStartOver == null) {
        break missingId;
      }

      id = R.id.relativeLayoutLoginBox;
      RelativeLayout relativeLayoutLoginBox = rootView.findViewById(id);
      if (relativeLayoutLoginBox == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = rootView.findViewById(id);
      if (textViewMessage == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout, even when every
      // child was found.
      return new NuxGenericMessageBinding((LinearLayout) rootView, buttonCallToAction,
          buttonOptOut, buttonStartOver, relativeLayoutLoginBox, textViewMessage, textViewTitle);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message names
    // the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
