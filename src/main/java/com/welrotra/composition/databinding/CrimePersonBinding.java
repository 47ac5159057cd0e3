/*
 * Binds the crime_person layout, a RelativeLayout that describes one person with an avatar, a
 * delete icon and ten text fields such as age, hair, sex and clothing. The inflate overloads
 * create the tree and forward its root to bind. bind checks each of the twelve children before the
 * private constructor runs, so every public field is non-null.
 */
package com.welrotra.composition.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.composition.R;

public final class CrimePersonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView deleteDescription;

  @NonNull
  public final TextView personAge;

  @NonNull
  public final TextView personBottom;

  @NonNull
  public final TextView personBuild;

  @NonNull
  public final TextView personHair;

  @NonNull
  public final TextView personNumber;

  @NonNull
  public final TextView personOtherDetails;

  @NonNull
  public final TextView personRace;

  @NonNull
  public final TextView personSex;

  @NonNull
  public final TextView personShoes;

  @NonNull
  public final TextView personTop;

  /**
   * Refers to the same RelativeLayout as rootView, so the root is exposed both here and through
   * getRoot; bind takes it from the root itself rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout personView;

  /**
   * Private; bind is the only caller, and it has already found each view.
   */
  private CrimePersonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatarImage,
      @NonNull ImageView deleteDescription, @NonNull TextView personAge,
      @NonNull TextView personBottom, @NonNull TextView personBuild, @NonNull TextView personHair,
      @NonNull TextView personNumber, @NonNull TextView personOtherDetails,
      @NonNull TextView personRace, @NonNull TextView personSex, @NonNull TextView personShoes,
      @NonNull TextView personTop, @NonNull RelativeLayout personView) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.deleteDescription = deleteDescription;
    this.personAge = personAge;
    this.personBottom = personBottom;
    this.personBuild = personBuild;
    this.personHair = personHair;
    this.personNumber = personNumber;
    this.personOtherDetails = personOtherDetails;
    this.personRace = personRace;
    this.personSex = personSex;
    this.personShoes = personShoes;
    this.personTop = personTop;
    this.personView = personView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrimePersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrimePersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the return value is the inflated root itself; passing parent
    // still lets the inflater build layout params for that container.
    View root = inflater.inflate(R.layout.crime_person, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrimePersonBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and leaves id set to the lookup that
    // failed; the twelve lookups run in alphabetical order of id name, so if several views are
    // absent, the first in that order is reported.
    missingId: {
      id = R.id.avatar_image;
      // findViewById searches the root and its descendants and returns null when no view carries
      // the id.
      ImageView avatarImage = rootView.findViewById(id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.delete_description;
      ImageView deleteDescription = rootView.findViewById(id);
      if (deleteDescription == null) {
        break missingId;
      }

      id = R.id.person_age;
      TextView personAge = rootView.findViewById(id);
      if (personAge == null) {
        break missingId;
      }

      id = R.id.person_bottom;
      TextView personBottom = rootView.findViewById(id);
      if (personBottom == null) {
        break missingId;
      }

      id = R.id.person_build;
      TextView personBuild = rootView.findViewById(id);
      if (personBuild == null) {
        break missingId;
      }

      id = R.id.person_hair;
      TextView personHair = rootView.findViewById(id);
      if (personHair == null) {
        break missingId;
      }

      id = R.id.person_number;
      TextView personNumber = rootView.findViewById(id);
      if (personNumber == null) {
        break missingId;
      }

      id = R.id.person_other_details;
      TextView personOtherDetails = rootView.findViewById(id);
      if (personOtherDetails == null) {
        break missingId;
      }

      id = R.id.person_race;
      TextView personRace = rootView.findViewById(id);
      if (personRace == null) {
        break missingId;
      }

      id = R.id.person_sex;
      TextView personSex = rootView.findViewById(id);
      if (personSex == null) {
        break missingId;
      }

      id = R.id.person_shoes;
      TextView personShoes = rootView.findViewById(id);
      if (personShoes == null) {
        break missingId;
      }

      id = R.id.person_top;
      TextView personTop = rootView.findViewById(id);
      if (personTop == null) {
        break missingId;
      }

      // Reusing the root means personView can never be missing, so it needs no id check.
      RelativeLayout personView = (RelativeLayout) rootView;

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new CrimePersonBinding((RelativeLayout) rootView, avatarImage, deleteDescription,
          personAge, personBottom, personBuild, personHair, personNumber, personOtherDetails,
          personRace, personSex, personShoes, personTop, personView);
    }
    // Converts the failing int id into its resource name; for example, a layout without
    // person_shoes passes ten lookups and yields a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
