/*
 * Binds the views of the flow_fragment_pager layout, whose root is a LinearLayout. inflate creates
 * the tree and hands it to bind. bind looks up seven children by id, in a fixed order, and casts
 * each one to its declared type. The first missing id ends the search and is thrown as a
 * NullPointerException naming the resource, so a binding exists only when every field is filled.
 */
package com.welrotra.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.core.R;
import com.welrotra.core.view.SwipeControllableViewPager;

public final class FlowFragmentPagerBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's root must be a LinearLayout or bind throws a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonLeft;

  @NonNull
  public final Button buttonRight;

  @NonNull
  public final ConstraintLayout linearLayoutControls;

  @NonNull
  public final LinearLayout linearLayoutProgressContainer;

  @NonNull
  public final SwipeControllableViewPager pager;

  @NonNull
  public final TextView textViewProgressBarMessage;

  /**
   * The title text view is bound here under the id toolbarTitle, where the alt pager binding in
   * this package uses screenTitle.
   */
  @NonNull
  public final TextView toolbarTitle;

  /**
   * Only bind calls this, and only after all seven lookups succeed.
   */
  private FlowFragmentPagerBinding(@NonNull LinearLayout rootView, @NonNull Button buttonLeft,
      @NonNull Button buttonRight, @NonNull ConstraintLayout linearLayoutControls,
      @NonNull LinearLayout linearLayoutProgressContainer, @NonNull SwipeControllableViewPager pager,
      @NonNull TextView textViewProgressBarMessage, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.linearLayoutControls = linearLayoutControls;
    this.linearLayoutProgressContainer = linearLayoutProgressContainer;
    this.pager = pager;
    this.textViewProgressBarMessage = textViewProgressBarMessage;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowFragmentPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowFragmentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps attaching in the next step. The parent, when given,
    // still shapes the root's layout params.
    View root = inflater.inflate(R.layout.flow_fragment_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowFragmentPagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // A break leaves id holding the current lookup's id. For example, a layout lacking pager stops
    // here with id equal to R.id.pager, and textViewProgressBarMessage and toolbarTitle are not
    // searched.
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

      id = R.id.pager;
      SwipeControllableViewPager pager = (SwipeControllableViewPager) rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.textViewProgressBarMessage;
      TextView textViewProgressBarMessage = (TextView) rootView.findViewById(id);
      if (textViewProgressBarMessage == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after every lookup found a view.
      return new FlowFragmentPagerBinding((LinearLayout) rootView, buttonLeft, buttonRight,
          linearLayoutControls, linearLayoutProgressContainer, pager, textViewProgressBarMessage,
          toolbarTitle);
    }
    // Only a break reaches this point. The numeric id is resolved to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
