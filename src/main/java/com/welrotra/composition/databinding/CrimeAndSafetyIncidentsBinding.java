/*
 * Binds the incident description layout, whose ConstraintLayout root holds a tip view, two warning
 * views and a text view. Both inflate overloads end in bind. bind looks up the four views by ID in
 * a fixed order and throws with the first missing ID. A binding therefore exists only when all
 * four views are present.
 */
package com.welrotra.composition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.composition.R;
import com.welrotra.contentCreation.crimeandsafety.view.BlueBadgeTipView;
import com.welrotra.contentCreation.crimeandsafety.view.RedWarningTipView;

public final class CrimeAndSafetyIncidentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * In this layout, ask_yourself must hold a BlueBadgeTipView; the person description binding
   * expects a BluePersonTipView under the same ID name.
   */
  @NonNull
  public final BlueBadgeTipView askYourself;

  /**
   * describePeople and otherLanguage share a class but come from separate IDs, and each must be
   * present.
   */
  @NonNull
  public final RedWarningTipView describePeople;

  @NonNull
  public final TextView describeTheIncident;

  @NonNull
  public final RedWarningTipView otherLanguage;

  private CrimeAndSafetyIncidentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlueBadgeTipView askYourself, @NonNull RedWarningTipView describePeople,
      @NonNull TextView describeTheIncident, @NonNull RedWarningTipView otherLanguage) {
    this.rootView = rootView;
    this.askYourself = askYourself;
    this.describePeople = describePeople;
    this.describeTheIncident = describeTheIncident;
    this.otherLanguage = otherLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrimeAndSafetyIncidentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrimeAndSafetyIncidentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so inflate returns the ConstraintLayout root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.crime_and_safety_incidents, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrimeAndSafetyIncidentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    missingId: {
      // id is set before each lookup, so if both describe_people and other_language are absent,
      // only describe_people is reported.
      id = R.id.ask_yourself;
      BlueBadgeTipView askYourself = rootView.findViewById(id);
      if (askYourself == null) {
        break missingId;
      }

      id = R.id.describe_people;
      RedWarningTipView describePeople = rootView.findViewById(id);
      if (describePeople == null) {
        break missingId;
      }

      id = R.id.describe_the_incident;
      TextView describeTheIncident = rootView.findViewById(id);
      if (describeTheIncident == null) {
        break missingId;
      }

      id = R.id.other_language;
      RedWarningTipView otherLanguage = rootView.findViewById(id);
      if (otherLanguage == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new CrimeAndSafetyIncidentsBinding((ConstraintLayout) rootView, askYourself,
          describePeople, describeTheIncident, otherLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
