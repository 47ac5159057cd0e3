/*
 * Binds a scrolling form of free-text inputs that describe a person, together with tip and warning
 * views and a control for adding physical details. Both inflate overloads end in bind. bind
 * resolves fourteen views by ID in a fixed order and returns a binding only when every one is
 * found; otherwise it throws with the name of the first missing ID. All fields are final and set
 * once, so each binding belongs to one inflated tree.
 */
package com.welrotra.composition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.textfields.TextInputEditText;
import com.welrotra.blocks.textfields.TextInputLayout;
import com.welrotra.composition.R;
import com.welrotra.contentCreation.crimeandsafety.view.BluePersonTipView;
import com.welrotra.contentCreation.crimeandsafety.view.RedWarningTipView;
import com.welrotra.contentCreation.shared.view.ImageLayout;

public final class CrimeAndSafetyDescribePersonBinding implements ViewBinding {
  /**
   * A ScrollView root; bind casts the given view to it, so a layout with any other root class
   * cannot be bound.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The view under this ID must be an ImageLayout or a subclass, or the typed lookup in bind
   * throws.
   */
  @NonNull
  public final ImageLayout addPhysicalDetails;

  /**
   * In this layout the ask_yourself ID must hold a BluePersonTipView, while
   * CrimeAndSafetyIncidentsBinding expects a BlueBadgeTipView under the same ID name, so the
   * required type follows each layout.
   */
  @NonNull
  public final BluePersonTipView askYourself;

  @NonNull
  public final LinearLayout describePhysicalDetails;

  @NonNull
  public final RedWarningTipView moreDetailsNeeded;

  @NonNull
  public final TextInputEditText personAge;

  @NonNull
  public final TextInputEditText personBottom;

  @NonNull
  public final TextInputEditText personBuild;

  @NonNull
  public final TextInputEditText personHair;

  @NonNull
  public final TextInputEditText personOtherDetails;

  @NonNull
  public final TextInputEditText personRace;

  /**
   * The only TextInputLayout here; every other text input in this binding is a TextInputEditText.
   */
  @NonNull
  public final TextInputLayout personRaceLayout;

  @NonNull
  public final TextInputEditText personSex;

  @NonNull
  public final TextInputEditText personShoes;

  @NonNull
  public final TextInputEditText personTop;

  private CrimeAndSafetyDescribePersonBinding(@NonNull ScrollView rootView,
      @NonNull ImageLayout addPhysicalDetails, @NonNull BluePersonTipView askYourself,
      @NonNull LinearLayout describePhysicalDetails, @NonNull RedWarningTipView moreDetailsNeeded,
      @NonNull TextInputEditText personAge, @NonNull TextInputEditText personBottom,
      @NonNull TextInputEditText personBuild, @NonNull TextInputEditText personHair,
      @NonNull TextInputEditText personOtherDetails, @NonNull TextInputEditText personRace,
      @NonNull TextInputLayout personRaceLayout, @NonNull TextInputEditText personSex,
      @NonNull TextInputEditText personShoes, @NonNull TextInputEditText personTop) {
    this.rootView = rootView;
    this.addPhysicalDetails = addPhysicalDetails;
    this.askYourself = askYourself;
    this.describePhysicalDetails = describePhysicalDetails;
    this.moreDetailsNeeded = moreDetailsNeeded;
    this.personAge = personAge;
    this.personBottom = personBottom;
    this.personBuild = personBuild;
    this.personHair = personHair;
    this.personOtherDetails = personOtherDetails;
    this.personRace = personRace;
    this.personRaceLayout = personRaceLayout;
    this.personSex = personSex;
    this.personShoes = personShoes;
    this.personTop = personTop;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CrimeAndSafetyDescribePersonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrimeAndSafetyDescribePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the ScrollView root itself; attaching is
    // handled separately below.
    View root = inflater.inflate(R.layout.crime_and_safety_describe_person, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrimeAndSafetyDescribePersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is not found.
    int id;
    missingId: {
      // Checks run top to bottom, so if both person_hair and person_top are absent the exception
      // names only person_hair, which comes earlier.
      id = R.id.add_physical_details;
      // The generic findViewById casts to the declared type, so a view of another class under this
      // ID throws ClassCastException instead of reaching the null check.
      ImageLayout addPhysicalDetails = rootView.findViewById(id);
      if (addPhysicalDetails == null) {
        break missingId;
      }

      id = R.id.ask_yourself;
      BluePersonTipView askYourself = rootView.findViewById(id);
      if (askYourself == null) {
        break missingId;
      }

      id = R.id.describe_physical_details;
      LinearLayout describePhysicalDetails = rootView.findViewById(id);
      if (describePhysicalDetails == null) {
        break missingId;
      }

      id = R.id.more_details_needed;
      RedWarningTipView moreDetailsNeeded = rootView.findViewById(id);
      if (moreDetailsNeeded == null) {
        break missingId;
      }

      id = R.id.person_age;
      TextInputEditText personAge = rootView.findViewById(id);
      if (personAge == null) {
        break missingId;
      }

      id = R.id.person_bottom;
      TextInputEditText personBottom = rootView.findViewById(id);
      if (personBottom == null) {
        break missingId;
      }

      id = R.id.person_build;
      TextInputEditText personBuild = rootView.findViewById(id);
      if (personBuild == null) {
        break missingId;
      }

      id = R.id.person_hair;
      TextInputEditText personHair = rootView.findViewById(id);
      if (personHair == null) {
        break missingId;
      }

      id = R.id.person_other_details;
      TextInputEditText personOtherDetails = rootView.findViewById(id);
      if (personOtherDetails == null) {
        break missingId;
      }

      // personRace and personRaceLayout are separate lookups under separate IDs, and both must be
      // present for bind to succeed.
      id = R.id.person_race;
      TextInputEditText personRace = rootView.findViewById(id);
      if (personRace == null) {
        break missingId;
      }

      id = R.id.person_race_layout;
      TextInputLayout personRaceLayout = rootView.findViewById(id);
      if (personRaceLayout == null) {
        break missingId;
      }

      id = R.id.person_sex;
      TextInputEditText personSex = rootView.findViewById(id);
      if (personSex == null) {
        break missingId;
      }

      id = R.id.person_shoes;
      TextInputEditText personShoes = rootView.findViewById(id);
      if (personShoes == null) {
        break missingId;
      }

      id = R.id.person_top;
      TextInputEditText personTop = rootView.findViewById(id);
      if (personTop == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the cast throws ClassCastException if
      // the root is not a ScrollView.
      return new CrimeAndSafetyDescribePersonBinding((ScrollView) rootView, addPhysicalDetails,
          askYourself, describePhysicalDetails, moreDetailsNeeded, personAge, personBottom,
          personBuild, personHair, personOtherDetails, personRace, personRaceLayout, personSex,
          personShoes, personTop);
    }
    // getResourceName gives the full name, of the form package:id/entry, so the message reads, for
    // example, Missing required view with ID: followed by a name ending in id/person_age.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
