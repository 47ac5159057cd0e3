/*
 * Wraps the views of the custom_info_window layout in one object of typed fields, so callers need
 * no repeated findViewById calls. Callers get an instance from an inflate overload, which inflates
 * the layout and passes the new root to bind, or by calling bind on a root that is already
 * inflated. bind resolves each child in a fixed order and builds the binding only when every
 * lookup succeeds. Otherwise it throws a NullPointerException naming the ID that failed. The
 * private constructor sets each field once, and all fields are final.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.avatarandreactions.Avatar;
import com.welrotra.feed.R;

/**
 * Exposes thirteen public views plus the private root, and all of them are guaranteed non-null
 * because bind is the only caller of the constructor.
 */
public final class CustomInfoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Avatar imageViewUserProfile;

  @NonNull
  public final LinearLayout linearLayoutBuildingInfo;

  @NonNull
  public final LinearLayout linearLayoutBuildingNeedInvite;

  @NonNull
  public final LinearLayout linearLayoutBuildingNeighbors;

  @NonNull
  public final LinearLayout linearLayoutBuildingTitle;

  /**
   * This view is never looked up by ID: bind stores the root view itself here, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final LinearLayout linearLayoutRootInfoWindow;

  @NonNull
  public final LinearLayout linearLayoutSimpleInfo;

  @NonNull
  public final TextView textViewBuildingName;

  @NonNull
  public final TextView textViewBuildingNeedInvite;

  @NonNull
  public final TextView textViewBuildingNeighbors;

  @NonNull
  public final TextView textViewSnippet;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewViewNeighbors;

  /**
   * The constructor is private so that instances come only from bind, after every lookup has
   * returned a non-null view.
   */
  private CustomInfoWindowBinding(@NonNull LinearLayout rootView,
      @NonNull Avatar imageViewUserProfile, @NonNull LinearLayout linearLayoutBuildingInfo,
      @NonNull LinearLayout linearLayoutBuildingNeedInvite,
      @NonNull LinearLayout linearLayoutBuildingNeighbors,
      @NonNull LinearLayout linearLayoutBuildingTitle,
      @NonNull LinearLayout linearLayoutRootInfoWindow, @NonNull LinearLayout linearLayoutSimpleInfo,
      @NonNull TextView textViewBuildingName, @NonNull TextView textViewBuildingNeedInvite,
      @NonNull TextView textViewBuildingNeighbors, @NonNull TextView textViewSnippet,
      @NonNull TextView textViewTitle, @NonNull TextView textViewViewNeighbors) {
    this.rootView = rootView;
    this.imageViewUserProfile = imageViewUserProfile;
    this.linearLayoutBuildingInfo = linearLayoutBuildingInfo;
    this.linearLayoutBuildingNeedInvite = linearLayoutBuildingNeedInvite;
    this.linearLayoutBuildingNeighbors = linearLayoutBuildingNeighbors;
    this.linearLayoutBuildingTitle = linearLayoutBuildingTitle;
    this.linearLayoutRootInfoWindow = linearLayoutRootInfoWindow;
    this.linearLayoutSimpleInfo = linearLayoutSimpleInfo;
    this.textViewBuildingName = textViewBuildingName;
    this.textViewBuildingNeedInvite = textViewBuildingNeedInvite;
    this.textViewBuildingNeighbors = textViewBuildingNeighbors;
    this.textViewSnippet = textViewSnippet;
    this.textViewTitle = textViewTitle;
    this.textViewViewNeighbors = textViewViewNeighbors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and is
    // not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // the parent, which bind needs. A non-null parent still supplies the layout params for that
    // root.
    View root = inflater.inflate(R.layout.custom_info_window, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfoWindowBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed, and only a full run reaches the return. For example, if textViewSnippet is absent,
    // the lookups before it succeed and id equals R.id.textViewSnippet when control reaches
    // getResourceName.
    missingId: {
      id = R.id.imageViewUserProfile;
      Avatar imageViewUserProfile = rootView.findViewById(id);
      if (imageViewUserProfile == null) {
        break missingId;
      }

      id = R.id.linearLayoutBuildingInfo;
      LinearLayout linearLayoutBuildingInfo = rootView.findViewById(id);
      if (linearLayoutBuildingInfo == null) {
        break missingId;
      }

      id = R.id.linearLayoutBuildingNeedInvite;
      LinearLayout linearLayoutBuildingNeedInvite = rootView.findViewById(id);
      if (linearLayoutBuildingNeedInvite == null) {
        break missingId;
      }

      id = R.id.linearLayoutBuildingNeighbors;
      LinearLayout linearLayoutBuildingNeighbors = rootView.findViewById(id);
      if (linearLayoutBuildingNeighbors == null) {
        break missingId;
      }

      id = R.id.linearLayoutBuildingTitle;
      LinearLayout linearLayoutBuildingTitle = rootView.findViewById(id);
      if (linearLayoutBuildingTitle == null) {
        break missingId;
      }

      // The root is cast without any ID check, so a root that is not a LinearLayout throws a
      // ClassCastException here instead of the missing-view error.
      LinearLayout linearLayoutRootInfoWindow = (LinearLayout) rootView;

      id = R.id.linearLayoutSimpleInfo;
      LinearLayout linearLayoutSimpleInfo = rootView.findViewById(id);
      if (linearLayoutSimpleInfo == null) {
        break missingId;
      }

      id = R.id.textViewBuildingName;
      TextView textViewBuildingName = rootView.findViewById(id);
      if (textViewBuildingName == null) {
        break missingId;
      }

      id = R.id.textViewBuildingNeedInvite;
      TextView textViewBuildingNeedInvite = rootView.findViewById(id);
      if (textViewBuildingNeedInvite == null) {
        break missingId;
      }

      id = R.id.textViewBuildingNeighbors;
      TextView textViewBuildingNeighbors = rootView.findViewById(id);
      if (textViewBuildingNeighbors == null) {
        break missingId;
      }

      id = R.id.textViewSnippet;
      TextView textViewSnippet = rootView.findViewById(id);
      if (textViewSnippet == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textViewViewNeighbors;
      TextView textViewViewNeighbors = rootView.findViewById(id);
      if (textViewViewNeighbors == null) {
        break missingId;
      }

      return new CustomInfoWindowBinding((LinearLayout) rootView, imageViewUserProfile,
          linearLayoutBuildingInfo, linearLayoutBuildingNeedInvite, linearLayoutBuildingNeighbors,
          linearLayoutBuildingTitle, linearLayoutRootInfoWindow, linearLayoutSimpleInfo,
          textViewBuildingName, textViewBuildingNeedInvite, textViewBuildingNeighbors,
          textViewSnippet, textViewTitle, textViewViewNeighbors);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows a
    // readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
