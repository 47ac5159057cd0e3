/*
 * Gives typed access to the views of the flow_fragment_alt_pager layout. inflate builds the view
 * tree and passes its root to bind. bind finds each required child by id, casts it to its widget
 * type and stores it in a final field of a new instance. bind can also be called directly on a
 * tree inflated elsewhere. Lookups run in a fixed order and stop at the first missing id, which is
 * reported as a NullPointerException, so any returned binding holds all nine child views plus the
 * root.
 */
package com.welrotra.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.core.R;
import com.welrotra.core.view.SwipeControllableViewPager;

public final class FlowFragmentAltPagerBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts it to FrameLayout, so a root of any other type
   * fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonLeft;

  @NonNull
  public final Button buttonRight;

  @NonNull
  public final ConstraintLayout linearLayoutControls;

  @NonNull
  public final LinearLayout linearLayoutProgressContainer;

  @NonNull
  public final FrameLayout loadingOverlay;

  /**
   * The cast in bind requires the view with id pager to be a SwipeControllableViewPager or a
   * subclass, not a plain ViewPager.
   */
  @NonNull
  public final SwipeControllableViewPager pager;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView screenTitle;

  @NonNull
  public final TextView textViewProgressBarMessage;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FlowFragmentAltPagerBinding(@NonNull FrameLayout rootView, @NonNull Button buttonLeft,
      @NonNull Button buttonRight, @NonNull ConstraintLayout linearLayoutControls,
      @NonNull LinearLayout linearLayoutProgressContainer, @NonNull FrameLayout loadingOverlay,
      @NonNull SwipeControllableViewPager pager, @NonNull ProgressBar progressBar,
      @NonNull TextView screenTitle, @NonNull TextView textViewProgressBarMessage) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.linearLayoutControls = linearLayoutControls;
    this.linearLayoutProgressContainer = linearLayoutProgressContainer;
    this.loadingOverlay = loadingOverlay;
    this.pager = pager;
    this.progressBar = progressBar;
    this.screenTitle = screenTitle;
    this.textViewProgressBarMessage = textViewProgressBarMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowFragmentAltPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowFragmentAltPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // that match the parent. Attaching, when requested, happens next with addView.
    View root = inflater.inflate(R.layout.flow_fragment_alt_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowFragmentAltPagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming exactly the absent view.
    // For example, if both buttons exist but linearLayoutControls does not, id holds
    // R.id.linearLayoutControls and the six lookups after it never run.
    missingId: {
      id = R.id.buttonLeft;
      Button buttonLeft = (Button) rootView.findViewById(id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.buttonRight;
      Button buttonRight = (Button) rootView.findViewById(id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.linearLayoutControls;
      ConstraintLayout linearLayoutControls = (ConstraintLayout) rootView.findViewById(id);
      if (linearLayoutControls == null) {
        break missingId;
      }

      id = R.id.linearLayoutProgressContainer;
      LinearLayout linearLayoutProgressContainer = (LinearLayout) rootView.findViewById(id);
      if (linearLayoutProgressContainer == null) {
        break missingId;
      }

      // The resource id uses the underscore name loading_overlay, while the field is
      // loadingOverlay.
      id = R.id.loading_overlay;
      FrameLayout loadingOverlay = (FrameLayout) rootView.findViewById(id);
      if (loadingOverlay == null) {
        break missingId;
      }

      id = R.id.pager;
      SwipeControllableViewPager pager = (SwipeControllableViewPager) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.screenTitle;
      TextView screenTitle = (TextView) rootView.findViewById(id);
      if (screenTitle == null) {
        break missingId;
      }

      id = R.id.textViewProgressBarMessage;
      TextView textViewProgressBarMessage = (TextView) rootView.findViewById(id);
      if (textViewProgressBarMessage == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new FlowFragmentAltPagerBinding((FrameLayout) rootView, buttonLeft, buttonRight,
          linearLayoutControls, linearLayoutProgressContainer, loadingOverlay, pager, progressBar,
          screenTitle, textViewProgressBarMessage);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
