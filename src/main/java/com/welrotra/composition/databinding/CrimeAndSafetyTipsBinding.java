/*
 * Gives typed, non-null access to the views of the crime_and_safety_tips layout: a LinearLayout
 * root holding four BlueCheckTipView tips, a header LinearLayout and a Button. Both inflate
 * overloads create the tree and pass its root to bind, and a caller that already has a tree calls
 * bind directly. bind finds every child by id before it calls the private constructor, so no field
 * of an instance is ever null.
 */
package com.welrotra.composition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.composition.R;
import com.welrotra.contentCreation.crimeandsafety.view.BlueCheckTipView;

public final class CrimeAndSafetyTipsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BlueCheckTipView call911;

  @NonNull
  public final BlueCheckTipView focusOnBehavior;

  @NonNull
  public final BlueCheckTipView giveAFullDescription;

  @NonNull
  public final Button gotItThanks;

  @NonNull
  public final BlueCheckTipView racialProfileProhibited;

  @NonNull
  public final LinearLayout suspiciousHeader;

  private CrimeAndSafetyTipsBinding(@NonNull LinearLayout rootView,
      @NonNull BlueCheckTipView call911, @NonNull BlueCheckTipView focusOnBehavior,
      @NonNull BlueCheckTipView giveAFullDescription, @NonNull Button gotItThanks,
      @NonNull BlueCheckTipView racialProfileProhibited,
      @NonNull LinearLayout suspiciousHeader) {
    this.rootView = rootView;
    this.call911 = call911;
    this.focusOnBehavior = focusOnBehavior;
    this.giveAFullDescription = giveAFullDescription;
    this.gotItThanks = gotItThanks;
    this.racialProfileProhibited = racialProfileProhibited;
    this.suspiciousHeader = suspiciousHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrimeAndSafetyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrimeAndSafetyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the new root rather than the parent;
    // parent is still passed so the layout params suit its type.
    View root = inflater.inflate(R.layout.crime_and_safety_tips, parent, false);
    // When this is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrimeAndSafetyTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first view not
    // found; ids are tried in alphabetical order of name.
    missingId: {
      id = R.id.call_911;
      BlueCheckTipView call911 = rootView.findViewById(id);
      if (call911 == null) {
        break missingId;
      }

      id = R.id.focus_on_behavior;
      BlueCheckTipView focusOnBehavior = rootView.findViewById(id);
      if (focusOnBehavior == null) {
        break missingId;
      }

      id = R.id.give_a_full_description;
      BlueCheckTipView giveAFullDescription = rootView.findViewById(id);
      if (giveAFullDescription == null) {
        break missingId;
      }

      id = R.id.got_it_thanks;
      Button gotItThanks = rootView.findViewById(id);
      if (gotItThanks == null) {
        break missingId;
      }

      id = R.id.racial_profile_prohibited;
      BlueCheckTipView racialProfileProhibited = rootView.findViewById(id);
      if (racialProfileProhibited == null) {
        break missingId;
      }

      id = R.id.suspicious_header;
      LinearLayout suspiciousHeader = rootView.findViewById(id);
      if (suspiciousHeader == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new CrimeAndSafetyTipsBinding((LinearLayout) rootView, call911, focusOnBehavior,
          giveAFullDescription, gotItThanks, racialProfileProhibited, suspiciousHeader);
    }
    // getResourceName turns the int id into its full name for the message; for example, a layout
    // lacking got_it_thanks passes three lookups and then reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
