/*
 * Gives typed access to the views of the crime and safety creation layout, whose root is a
 * LinearLayout. The inflate overloads inflate that layout and delegate to bind. bind finds seven
 * child views by ID in a fixed order and returns a binding holding all of them. If any view is
 * absent, it throws and names the first ID it could not find.
 */
package com.welrotra.composition.databinding;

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
import com.welrotra.composition.R;

public final class CreateCrimeAndSafetyActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView crime;

  /**
   * bind requires the view under this ID to be a ConstraintLayout or a subclass; any other class
   * fails the typed lookup.
   */
  @NonNull
  public final ConstraintLayout linearLayoutControls;

  @NonNull
  public final TextView other;

  @NonNull
  public final TextView suspiciousActivity;

  /**
   * Button is the com.welrotra.blocks class, not android.widget.Button. The view under this ID
   * must be that class or a subclass.
   */
  @NonNull
  public final Button toolbarAction;

  @NonNull
  public final TextView toolbarTitle;

  private CreateCrimeAndSafetyActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancel, @NonNull TextView crime,
      @NonNull ConstraintLayout linearLayoutControls, @NonNull TextView other,
      @NonNull TextView suspiciousActivity, @NonNull Button toolbarAction,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.crime = crime;
    this.linearLayoutControls = linearLayoutControls;
    this.other = other;
    this.suspiciousActivity = suspiciousActivity;
    this.toolbarAction = toolbarAction;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateCrimeAndSafetyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateCrimeAndSafetyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that inflate returns the layout root itself, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.create_crime_and_safety_activity, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateCrimeAndSafetyActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the message names the
      // earliest in this sequence, starting with cancel.
      id = R.id.cancel;
      // The generic lookup casts to the blocks Button type, so a plain android.widget.Button under
      // this ID throws ClassCastException.
      Button cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.crime;
      TextView crime = rootView.findViewById(id);
      if (crime == null) {
        break missingId;
      }

      id = R.id.linearLayoutControls;
      ConstraintLayout linearLayoutControls = rootView.findViewById(id);
      if (linearLayoutControls == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = rootView.findViewById(id);
      if (other == null) {
        break missingId;
      }

      id = R.id.suspicious_activity;
      TextView suspiciousActivity = rootView.findViewById(id);
      if (suspiciousActivity == null) {
        break missingId;
      }

      id = R.id.toolbarAction;
      Button toolbarAction = rootView.findViewById(id);
      if (toolbarAction == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast still throws ClassCastException if
      // the root is not a LinearLayout.
      return new CreateCrimeAndSafetyActivityBinding((LinearLayout) rootView, cancel, crime,
          linearLayoutControls, other, suspiciousActivity, toolbarAction, toolbarTitle);
    }
    // The numeric ID becomes a full resource name of the form package:id/entry, for example ending
    // in id/toolbarTitle when the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
