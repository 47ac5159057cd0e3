/*
 * Binds twelve required views of the profile_completer_family_details layout to final fields under
 * a ScrollView root. They include a project FlowLayout, a CircularImageView, five LinearLayouts
 * and two buttons. Both inflate methods end in bind, which resolves every ID in declaration order
 * and returns an instance only when all of them exist. Otherwise it throws a NullPointerException
 * naming the first missing ID. The fields are fixed at bind time, so any views added later to
 * containers such as flowLayoutImages are reached through those containers, not through fields
 * here.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.profile.R;
import com.welrotra.profile.completer.fragment.FlowLayout;
import com.welrotra.view.CircularImageView;

public final class ProfileCompleterFamilyDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as the FlowLayout from the completer fragment package, so the element with this ID must
   * be that class, or bind throws ClassCastException.
   */
  @NonNull
  public final FlowLayout flowLayoutImages;

  @NonNull
  public final CircularImageView imageViewProfilePicture;

  /**
   * The three LinearLayouts whose names start with linearLayoutEmpty are bound as separate fields
   * and each is checked for null; nothing in this class changes their visibility or content.
   */
  @NonNull
  public final LinearLayout linearLayoutEmptyChildren;

  @NonNull
  public final LinearLayout linearLayoutEmptyPets;

  @NonNull
  public final LinearLayout linearLayoutEmptySpouse;

  @NonNull
  public final LinearLayout linearLayoutExample;

  @NonNull
  public final LinearLayout linearLayoutMemberProfile;

  /**
   * Both button fields use the project Button type even though their names start with textView.
   */
  @NonNull
  public final Button textViewAddFamilyMemberOrPet;

  @NonNull
  public final Button textViewAllDone;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView textViewMemberName;

  @NonNull
  public final View viewHeadingSpacer;

  private ProfileCompleterFamilyDetailsBinding(@NonNull ScrollView rootView,
      @NonNull FlowLayout flowLayoutImages,
      @NonNull CircularImageView imageViewProfilePicture,
      @NonNull LinearLayout linearLayoutEmptyChildren,
      @NonNull LinearLayout linearLayoutEmptyPets,
      @NonNull LinearLayout linearLayoutEmptySpouse,
      @NonNull LinearLayout linearLayoutExample, @NonNull LinearLayout linearLayoutMemberProfile,
      @NonNull Button textViewAddFamilyMemberOrPet, @NonNull Button textViewAllDone,
      @NonNull TextView textViewHeading, @NonNull TextView textViewMemberName,
      @NonNull View viewHeadingSpacer) {
    this.rootView = rootView;
    this.flowLayoutImages = flowLayoutImages;
    this.imageViewProfilePicture = imageViewProfilePicture;
    this.linearLayoutEmptyChildren = linearLayoutEmptyChildren;
    this.linearLayoutEmptyPets = linearLayoutEmptyPets;
    this.linearLayoutEmptySpouse = linearLayoutEmptySpouse;
    this.linearLayoutExample = linearLayoutExample;
    this.linearLayoutMemberProfile = linearLayoutMemberProfile;
    this.textViewAddFamilyMemberOrPet = textViewAddFamilyMemberOrPet;
    this.textViewAllDone = textViewAllDone;
    this.textViewHeading = textViewHeading;
    this.textViewMemberName = textViewMemberName;
    this.viewHeadingSpacer = viewHeadingSpacer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCompleterFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout parameters; addView attaches the root afterwards and
   * needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ProfileCompleterFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_completer_family_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any ScrollView whose tree holds all twelve IDs. findViewById also checks the root
   * itself, and any one missing ID makes the whole bind fail.
   */
  @NonNull
  public static ProfileCompleterFamilyDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so a break leaves it on the missing view. If the first six
    // resolve but linearLayoutMemberProfile is absent, the message names that ID and the remaining
    // five lookups never run.
    missingId: {
      id = R.id.flowLayoutImages;
      FlowLayout flowLayoutImages = rootView.findViewById(id);
      if (flowLayoutImages == null) {
        break missingId;
      }

      id = R.id.imageViewProfilePicture;
      CircularImageView imageViewProfilePicture = rootView.findViewById(id);
      if (imageViewProfilePicture == null) {
        break missingId;
      }

      id = R.id.linearLayoutEmptyChildren;
      LinearLayout linearLayoutEmptyChildren = rootView.findViewById(id);
      if (linearLayoutEmptyChildren == null) {
        break missingId;
      }

      id = R.id.linearLayoutEmptyPets;
      LinearLayout linearLayoutEmptyPets = rootView.findViewById(id);
      if (linearLayoutEmptyPets == null) {
        break missingId;
      }

      id = R.id.linearLayoutEmptySpouse;
      LinearLayout linearLayoutEmptySpouse = rootView.findViewById(id);
      if (linearLayoutEmptySpouse == null) {
        break missingId;
      }

      id = R.id.linearLayoutExample;
      LinearLayout linearLayoutExample = rootView.findViewById(id);
      if (linearLayoutExample == null) {
        break missingId;
      }

      id = R.id.linearLayoutMemberProfile;
      LinearLayout linearLayoutMemberProfile = rootView.findViewById(id);
      if (linearLayoutMemberProfile == null) {
        break missingId;
      }

      id = R.id.textViewAddFamilyMemberOrPet;
      Button textViewAddFamilyMemberOrPet = rootView.findViewById(id);
      if (textViewAddFamilyMemberOrPet == null) {
        break missingId;
      }

      id = R.id.textViewAllDone;
      Button textViewAllDone = rootView.findViewById(id);
      if (textViewAllDone == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = rootView.findViewById(id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.textViewMemberName;
      TextView textViewMemberName = rootView.findViewById(id);
      if (textViewMemberName == null) {
        break missingId;
      }

      id = R.id.viewHeadingSpacer;
      View viewHeadingSpacer = rootView.findViewById(id);
      if (viewHeadingSpacer == null) {
        break missingId;
      }

      return new ProfileCompleterFamilyDetailsBinding((ScrollView) rootView, flowLayoutImages,
          imageViewProfilePicture, linearLayoutEmptyChildren, linearLayoutEmptyPets,
          linearLayoutEmptySpouse, linearLayoutExample, linearLayoutMemberProfile,
          textViewAddFamilyMemberOrPet, textViewAllDone, textViewHeading, textViewMemberName,
          viewHeadingSpacer);
    }
    // Runs only after a break; getResourceName gives the package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
