/*
 * Binds a menu layout with going and maybe buttons, each with a count text inside its own
 * container, plus a share button and its label. bind resolves eight child ids in a fixed order and
 * takes the root LinearLayout as the menu container. It builds a binding only when every lookup
 * succeeds and otherwise throws, naming the first missing id. Both buttons use the Button class
 * from com.welrotra.blocks.buttons.
 */
package com.welrotra.events.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.events.R;

public final class EventDetailMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the Button from com.welrotra.blocks.buttons, not android.widget.Button; the layout
   * must use that class or the cast in bind fails.
   */
  @NonNull
  public final Button goingButton;

  /**
   * Holds the same object that getRoot returns. bind takes it from the root, not from an id
   * lookup.
   */
  @NonNull
  public final LinearLayout linearLayoutEventDetailMenu;

  @NonNull
  public final LinearLayout linearLayoutGoingCount;

  @NonNull
  public final LinearLayout linearLayoutMaybeCount;

  @NonNull
  public final LinearLayout linearLayoutShareButton;

  /**
   * Despite the layout-style prefix in its name, this field is a TextView, matching the cast in
   * bind.
   */
  @NonNull
  public final TextView linearLayoutShareButtonText;

  @NonNull
  public final Button maybeButton;

  @NonNull
  public final TextView textViewGoingCount;

  @NonNull
  public final TextView textViewMaybeCount;

  /**
   * The argument order must match the call in bind exactly. Several arguments share a type (two
   * Buttons, four LinearLayouts, three TextViews), so swapping two of them still compiles but
   * stores the wrong views.
   */
  private EventDetailMenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button goingButton, @NonNull LinearLayout linearLayoutEventDetailMenu,
      @NonNull LinearLayout linearLayoutGoingCount, @NonNull LinearLayout linearLayoutMaybeCount,
      @NonNull LinearLayout linearLayoutShareButton,
      @NonNull TextView linearLayoutShareButtonText, @NonNull Button maybeButton,
      @NonNull TextView textViewGoingCount, @NonNull TextView textViewMaybeCount) {
    this.rootView = rootView;
    this.goingButton = goingButton;
    this.linearLayoutEventDetailMenu = linearLayoutEventDetailMenu;
    this.linearLayoutGoingCount = linearLayoutGoingCount;
    this.linearLayoutMaybeCount = linearLayoutMaybeCount;
    this.linearLayoutShareButton = linearLayoutShareButton;
    this.linearLayoutShareButtonText = linearLayoutShareButtonText;
    this.maybeButton = maybeButton;
    this.textViewGoingCount = textViewGoingCount;
    this.textViewMaybeCount = textViewMaybeCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EventDetailMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventDetailMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed. An id renamed in that layout must also change in bind, or that
    // lookup returns null and bind throws.
    View root = inflater.inflate(R.layout.event_detail_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventDetailMenuLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Eight ids are checked in this order. If goingButton and maybeButton are both absent, only
      // goingButton is named in the exception.
      id = R.id.goingButton;
      Button goingButton = (Button) rootView.findViewById(id);
      if (goingButton == null) {
        break missingId;
      }

      // This cast cannot fail on a missing id. It fails only with a ClassCastException when the
      // root is not a LinearLayout.
      LinearLayout linearLayoutEventDetailMenu = (LinearLayout) rootView;

      id = R.id.linearLayoutGoingCount;
      LinearLayout linearLayoutGoingCount = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutGoingCount == null) {
        break missingId;
      }

      id = R.id.linearLayoutMaybeCount;
      LinearLayout linearLayoutMaybeCount = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutMaybeCount == null) {
        break missingId;
      }

      id = R.id.linearLayoutShareButton;
      LinearLayout linearLayoutShareButton = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutShareButton == null) {
        break missingId;
      }

      id = R.id.linearLayoutShareButtonText;
      TextView linearLayoutShareButtonText = (TextView) rootView.findViewById(id);
      if (linearLayoutShareButtonText == null) {
        break missingId;
      }

      id = R.id.maybeButton;
      // Same class as goingButton, so the layout entry for maybeButton must also use the blocks
      // Button type for this cast to succeed.
      Button maybeButton = (Button) rootView.findViewById(id);
      if (maybeButton == null) {
        break missingId;
      }

      id = R.id.textViewGoingCount;
      TextView textViewGoingCount = (TextView) rootView.findViewById(id);
      if (textViewGoingCount == null) {
        break missingId;
      }

      id = R.id.textViewMaybeCount;
      TextView textViewMaybeCount = (TextView) rootView.findViewById(id);
      if (textViewMaybeCount == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as linearLayoutEventDetailMenu, so
      // both names reach the same view.
      return new EventDetailMenuLayoutBinding((LinearLayout) rootView, goingButton,
          linearLayoutEventDetailMenu, linearLayoutGoingCount, linearLayoutMaybeCount,
          linearLayoutShareButton, linearLayoutShareButtonText, maybeButton, textViewGoingCount,
          textViewMaybeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
