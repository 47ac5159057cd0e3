/*
 * Binds the moderation_layout hierarchy under a LinearLayout root. It holds three button wrapper
 * frames, two collapsed texts, an Epoxy content list, an expanded ConstraintLayout with its title,
 * a flag image and a minimal frame. The inflate overloads build the views and pass the root to
 * bind. bind resolves the ten children in a fixed order and constructs the binding only when each
 * is present. The first absent child ends the search and is named in a NullPointerException.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.feed.R;

public final class ModerationLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so a root of another type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three wrappers use the distinct ids button_1_wrapper through button_3_wrapper, and bind
   * resolves them in that numeric order.
   */
  @NonNull
  public final FrameLayout button1Wrapper;

  @NonNull
  public final FrameLayout button2Wrapper;

  @NonNull
  public final FrameLayout button3Wrapper;

  @NonNull
  public final TextView collapsedLeftText;

  @NonNull
  public final TextView collapsedRightText;

  /**
   * The view under content_list must be an EpoxyRecyclerView or a subclass. findViewById returns
   * its result cast to the assigned type, so a different view class fails with a
   * ClassCastException in bind.
   */
  @NonNull
  public final EpoxyRecyclerView contentList;

  @NonNull
  public final ConstraintLayout expandedLayout;

  @NonNull
  public final TextView expandedTitle;

  @NonNull
  public final ImageView flag;

  @NonNull
  public final FrameLayout minimalLayout;

  /**
   * Private, so the only way to obtain an instance is through bind, after every child has been
   * found.
   */
  private ModerationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout button1Wrapper, @NonNull FrameLayout button2Wrapper,
      @NonNull FrameLayout button3Wrapper, @NonNull TextView collapsedLeftText,
      @NonNull TextView collapsedRightText, @NonNull EpoxyRecyclerView contentList,
      @NonNull ConstraintLayout expandedLayout, @NonNull TextView expandedTitle,
      @NonNull ImageView flag, @NonNull FrameLayout minimalLayout) {
    this.rootView = rootView;
    this.button1Wrapper = button1Wrapper;
    this.button2Wrapper = button2Wrapper;
    this.button3Wrapper = button3Wrapper;
    this.collapsedLeftText = collapsedLeftText;
    this.collapsedRightText = collapsedRightText;
    this.contentList = contentList;
    this.expandedLayout = expandedLayout;
    this.expandedTitle = expandedTitle;
    this.flag = flag;
    this.minimalLayout = minimalLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModerationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModerationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.moderation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModerationLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break leaves it holding the id of the view that was
    // null.
    int id;
    missingId: {
      // Lookups run in field order. If only minimal_layout were absent, nine lookups would
      // succeed, id would end as R.id.minimal_layout, and the exception would name that entry
      // while the nine found views go unused.
      id = R.id.button_1_wrapper;
      FrameLayout button1Wrapper = rootView.findViewById(id);
      if (button1Wrapper == null) {
        break missingId;
      }

      id = R.id.button_2_wrapper;
      FrameLayout button2Wrapper = rootView.findViewById(id);
      if (button2Wrapper == null) {
        break missingId;
      }

      id = R.id.button_3_wrapper;
      FrameLayout button3Wrapper = rootView.findViewById(id);
      if (button3Wrapper == null) {
        break missingId;
      }

      id = R.id.collapsed_left_text;
      TextView collapsedLeftText = rootView.findViewById(id);
      if (collapsedLeftText == null) {
        break missingId;
      }

      id = R.id.collapsed_right_text;
      TextView collapsedRightText = rootView.findViewById(id);
      if (collapsedRightText == null) {
        break missingId;
      }

      id = R.id.content_list;
      EpoxyRecyclerView contentList = rootView.findViewById(id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.expanded_layout;
      ConstraintLayout expandedLayout = rootView.findViewById(id);
      if (expandedLayout == null) {
        break missingId;
      }

      id = R.id.expanded_title;
      TextView expandedTitle = rootView.findViewById(id);
      if (expandedTitle == null) {
        break missingId;
      }

      id = R.id.flag;
      ImageView flag = rootView.findViewById(id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.minimal_layout;
      FrameLayout minimalLayout = rootView.findViewById(id);
      if (minimalLayout == null) {
        break missingId;
      }

      // Reached only after all ten children are found. The root cast requires a LinearLayout.
      return new ModerationLayoutBinding((LinearLayout) rootView, button1Wrapper, button2Wrapper,
          button3Wrapper, collapsedLeftText, collapsedRightText, contentList, expandedLayout,
          expandedTitle, flag, minimalLayout);
    }
    // getResourceName turns the failing id into a package:type/entry string, so the message names
    // the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
