/*
 * Wraps an inflated pilot_engagement_prompt_layout whose LinearLayout root is also exposed as
 * linearLayoutPilot. It also exposes two nested LinearLayouts, two TextViews and two plain Views
 * found by ID. Both inflate overloads funnel into bind, which looks up the six children in field
 * order and throws, naming the first one absent, so a constructed binding holds no nulls.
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

import com.welrotra.feed.R;

public final class PilotEngagementPromptLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, assigned by cast in bind rather than found by ID.
   */
  @NonNull
  public final LinearLayout linearLayoutPilot;

  @NonNull
  public final LinearLayout linearLayoutPilotInvite;

  @NonNull
  public final LinearLayout linearLayoutPilotVerify;

  @NonNull
  public final TextView textViewPilotInvite;

  @NonNull
  public final TextView textViewPilotVerify;

  /**
   * Typed only as View, so any view class in the layout satisfies the lookup, and callers get no
   * subclass methods from it.
   */
  @NonNull
  public final View viewPilotProgress;

  @NonNull
  public final View viewPilotProgressTrack;

  private PilotEngagementPromptLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayoutPilot, @NonNull LinearLayout linearLayoutPilotInvite,
      @NonNull LinearLayout linearLayoutPilotVerify, @NonNull TextView textViewPilotInvite,
      @NonNull TextView textViewPilotVerify, @NonNull View viewPilotProgress,
      @NonNull View viewPilotProgressTrack) {
    this.rootView = rootView;
    this.linearLayoutPilot = linearLayoutPilot;
    this.linearLayoutPilotInvite = linearLayoutPilotInvite;
    this.linearLayoutPilotVerify = linearLayoutPilotVerify;
    this.textViewPilotInvite = textViewPilotInvite;
    this.textViewPilotVerify = textViewPilotVerify;
    this.viewPilotProgress = viewPilotProgress;
    this.viewPilotProgressTrack = viewPilotProgressTrack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PilotEngagementPromptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PilotEngagementPromptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is told not to attach. parent only supplies layout params, and the root is added
    // to it below when attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.pilot_engagement_prompt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PilotEngagementPromptLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The root is cast rather than looked up, so it is never reported missing. A root that is
      // not a LinearLayout throws ClassCastException here, before any child is checked.
      LinearLayout linearLayoutPilot = (LinearLayout) rootView;

      id = R.id.linearLayoutPilotInvite;
      LinearLayout linearLayoutPilotInvite = rootView.findViewById(id);
      if (linearLayoutPilotInvite == null) {
        break missingId;
      }

      id = R.id.linearLayoutPilotVerify;
      LinearLayout linearLayoutPilotVerify = rootView.findViewById(id);
      if (linearLayoutPilotVerify == null) {
        break missingId;
      }

      id = R.id.textViewPilotInvite;
      TextView textViewPilotInvite = rootView.findViewById(id);
      if (textViewPilotInvite == null) {
        break missingId;
      }

      id = R.id.textViewPilotVerify;
      TextView textViewPilotVerify = rootView.findViewById(id);
      if (textViewPilotVerify == null) {
        break missingId;
      }

      id = R.id.viewPilotProgress;
      View viewPilotProgress = rootView.findViewById(id);
      if (viewPilotProgress == null) {
        break missingId;
      }

      id = R.id.viewPilotProgressTrack;
      View viewPilotProgressTrack = rootView.findViewById(id);
      if (viewPilotProgressTrack == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through linearLayoutPilot, as its own field.
      return new PilotEngagementPromptLayoutBinding((LinearLayout) rootView, linearLayoutPilot,
          linearLayoutPilotInvite, linearLayoutPilotVerify, textViewPilotInvite,
          textViewPilotVerify, viewPilotProgress, viewPilotProgressTrack);
    }
    // id holds the first null lookup. For example, it is R.id.textViewPilotVerify when it and
    // viewPilotProgress are both absent but the earlier children exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
