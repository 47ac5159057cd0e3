/*
 * Holds typed references to the eighteen views this class binds in the profile_completer_add_photo
 * layout, whose root must be a ScrollView. Callers either inflate the layout through one of the
 * two inflate methods, both of which end in bind, or call bind on a view that is already inflated.
 * bind looks up each view by ID in a fixed order and stops at the first ID it cannot find. The
 * references are final fields set once at bind time, so later changes to the hierarchy are not
 * reflected in them.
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

import com.welrotra.blocks.avatarandreactions.Avatar;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.profile.R;

public final class ProfileCompleterAddPhotoBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, exposed only through getRoot; bind casts the view it receives to
   * ScrollView, so this is never another view type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The three Avatar fields ending in One, Two and Zero, like the first-name and hood TextViews
   * with the same endings, are bound independently; bind checks each for null, but nothing here
   * ties a given avatar to its text views.
   */
  @NonNull
  public final Avatar imageViewExampleNeighborOne;

  @NonNull
  public final Avatar imageViewExampleNeighborTwo;

  @NonNull
  public final Avatar imageViewExampleNeighborZero;

  @NonNull
  public final Avatar imageViewProfilePicture;

  @NonNull
  public final LinearLayout linearLayoutNeighborPhotos;

  @NonNull
  public final Button profileCompleterContinueWithoutUpdate;

  @NonNull
  public final TextView textViewFirstNameExampleNeighborOne;

  @NonNull
  public final TextView textViewFirstNameExampleNeighborTwo;

  @NonNull
  public final TextView textViewFirstNameExampleNeighborZero;

  @NonNull
  public final TextView textViewHeading;

  @NonNull
  public final TextView textViewHoodExampleNeighborOne;

  @NonNull
  public final TextView textViewHoodExampleNeighborTwo;

  @NonNull
  public final TextView textViewHoodNeighborZero;

  @NonNull
  public final TextView textViewMemberFirstName;

  @NonNull
  public final TextView textViewMemberHood;

  /**
   * Typed as the project Button even though its name starts with textView; the element with this
   * ID must be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Button textViewProfileCompleterAddPhotoFromPhone;

  @NonNull
  public final Button textViewProfileCompleterContinue;

  @NonNull
  public final View viewHeadingSpacer;

  /**
   * Private, so instances come only from bind, which ensures that every argument is non-null and
   * comes from the same root.
   */
  private ProfileCompleterAddPhotoBinding(@NonNull ScrollView rootView,
      @NonNull Avatar imageViewExampleNeighborOne, @NonNull Avatar imageViewExampleNeighborTwo,
      @NonNull Avatar imageViewExampleNeighborZero, @NonNull Avatar imageViewProfilePicture,
      @NonNull LinearLayout linearLayoutNeighborPhotos,
      @NonNull Button profileCompleterContinueWithoutUpdate,
      @NonNull TextView textViewFirstNameExampleNeighborOne,
      @NonNull TextView textViewFirstNameExampleNeighborTwo,
      @NonNull TextView textViewFirstNameExampleNeighborZero, @NonNull TextView textViewHeading,
      @NonNull TextView textViewHoodExampleNeighborOne,
      @NonNull TextView textViewHoodExampleNeighborTwo, @NonNull TextView textViewHoodNeighborZero,
      @NonNull TextView textViewMemberFirstName, @NonNull TextView textViewMemberHood,
      @NonNull Button textViewProfileCompleterAddPhotoFromPhone,
      @NonNull Button textViewProfileCompleterContinue, @NonNull View viewHeadingSpacer) {
    this.rootView = rootView;
    this.imageViewExampleNeighborOne = imageViewExampleNeighborOne;
    this.imageViewExampleNeighborTwo = imageViewExampleNeighborTwo;
    this.imageViewExampleNeighborZero = imageViewExampleNeighborZero;
    this.imageViewProfilePicture = imageViewProfilePicture;
    this.linearLayoutNeighborPhotos = linearLayoutNeighborPhotos;
    this.profileCompleterContinueWithoutUpdate = profileCompleterContinueWithoutUpdate;
    this.textViewFirstNameExampleNeighborOne = textViewFirstNameExampleNeighborOne;
    this.textViewFirstNameExampleNeighborTwo = textViewFirstNameExampleNeighborTwo;
    this.textViewFirstNameExampleNeighborZero = textViewFirstNameExampleNeighborZero;
    this.textViewHeading = textViewHeading;
    this.textViewHoodExampleNeighborOne = textViewHoodExampleNeighborOne;
    this.textViewHoodExampleNeighborTwo = textViewHoodExampleNeighborTwo;
    this.textViewHoodNeighborZero = textViewHoodNeighborZero;
    this.textViewMemberFirstName = textViewMemberFirstName;
    this.textViewMemberHood = textViewMemberHood;
    this.textViewProfileCompleterAddPhotoFromPhone = textViewProfileCompleterAddPhotoFromPhone;
    this.textViewProfileCompleterContinue = textViewProfileCompleterContinue;
    this.viewHeadingSpacer = viewHeadingSpacer;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ScrollView, so callers can use
   * ScrollView methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from a
   * container and the caller must place it in a hierarchy.
   */
  @NonNull
  public static ProfileCompleterAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets layout parameters generated from it, and
   * always passes false there. Attaching is done by hand afterwards, so parent must be non-null
   * when attachToParent is true, or addView throws NullPointerException.
   */
  @NonNull
  public static ProfileCompleterAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_completer_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object refers to the same views the parent
    // now holds.
    return bind(root);
  }

  /**
   * Works on any ScrollView whose subtree holds views with these IDs, wherever it was inflated; a
   * root of another type makes the final cast throw ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ProfileCompleterAddPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup. When a lookup returns null and breaks out
    // of the labelled block, id still names the view that was not found, and the code after the
    // block reports it. A view of the wrong type throws ClassCastException at the assignment
    // instead of breaking.
    missingId: {
      // Lookups run in this order and stop at the first miss. If the three example avatars resolve
      // but imageViewProfilePicture does not, id is left at R.id.imageViewProfilePicture and the
      // later IDs are never searched.
      id = R.id.imageViewExampleNeighborOne;
      Avatar imageViewExampleNeighborOne = rootView.findViewById(id);
      if (imageViewExampleNeighborOne == null) {
        break missingId;
      }

      id = R.id.imageViewExampleNeighborTwo;
      Avatar imageViewExampleNeighborTwo = rootView.findViewById(id);
      if (imageViewExampleNeighborTwo == null) {
        break missingId;
      }

      id = R.id.imageViewExampleNeighborZero;
      Avatar imageViewExampleNeighborZero = rootView.findViewById(id);
      if (imageViewExampleNeighborZero == null) {
        break missingId;
      }

      id = R.id.imageViewProfilePicture;
      Avatar imageViewProfilePicture = rootView.findViewById(id);
      if (imageViewProfilePicture == null) {
        break missingId;
      }

      id = R.id.linearLayoutNeighborPhotos;
      LinearLayout linearLayoutNeighborPhotos = rootView.findViewById(id);
      if (linearLayoutNeighborPhotos == null) {
        break missingId;
      }

      id = R.id.profileCompleterContinueWithoutUpdate;
      Button profileCompleterContinueWithoutUpdate = rootView.findViewById(id);
      if (profileCompleterContinueWithoutUpdate == null) {
        break missingId;
      }

      id = R.id.textViewFirstNameExampleNeighborOne;
      TextView textViewFirstNameExampleNeighborOne = rootView.findViewById(id);
      if (textViewFirstNameExampleNeighborOne == null) {
        break missingId;
      }

      id = R.id.textViewFirstNameExampleNeighborTwo;
      TextView textViewFirstNameExampleNeighborTwo = rootView.findViewById(id);
      if (textViewFirstNameExampleNeighborTwo == null) {
        break missingId;
      }

      id = R.id.textViewFirstNameExampleNeighborZero;
      TextView textViewFirstNameExampleNeighborZero = rootView.findViewById(id);
      if (textViewFirstNameExampleNeighborZero == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = rootView.findViewById(id);
      if (textViewHeading == null) {
        break missingId;
      }

      id = R.id.textViewHoodExampleNeighborOne;
      TextView textViewHoodExampleNeighborOne = rootView.findViewById(id);
      if (textViewHoodExampleNeighborOne == null) {
        break missingId;
      }

      id = R.id.textViewHoodExampleNeighborTwo;
      TextView textViewHoodExampleNeighborTwo = rootView.findViewById(id);
      if (textViewHoodExampleNeighborTwo == null) {
        break missingId;
      }

      id = R.id.textViewHoodNeighborZero;
      TextView textViewHoodNeighborZero = rootView.findViewById(id);
      if (textViewHoodNeighborZero == null) {
        break missingId;
      }

      id = R.id.textViewMemberFirstName;
      TextView textViewMemberFirstName = rootView.findViewById(id);
      if (textViewMemberFirstName == null) {
        break missingId;
      }

      id = R.id.textViewMemberHood;
      TextView textViewMemberHood = rootView.findViewById(id);
      if (textViewMemberHood == null) {
        break missingId;
      }

      id = R.id.textViewProfileCompleterAddPhotoFromPhone;
      Button textViewProfileCompleterAddPhotoFromPhone = rootView.findViewById(id);
      if (textViewProfileCompleterAddPhotoFromPhone == null) {
        break missingId;
      }

      id = R.id.textViewProfileCompleterContinue;
      Button textViewProfileCompleterContinue = rootView.findViewById(id);
      if (textViewProfileCompleterContinue == null) {
        break missingId;
      }

      id = R.id.viewHeadingSpacer;
      View viewHeadingSpacer = rootView.findViewById(id);
      if (viewHeadingSpacer == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views, so the constructor's
      // NonNull annotations hold.
      return new ProfileCompleterAddPhotoBinding((ScrollView) rootView,
          imageViewExampleNeighborOne, imageViewExampleNeighborTwo, imageViewExampleNeighborZero,
          imageViewProfilePicture, linearLayoutNeighborPhotos, profileCompleterContinueWithoutUpdate,
          textViewFirstNameExampleNeighborOne, textViewFirstNameExampleNeighborTwo,
          textViewFirstNameExampleNeighborZero, textViewHeading, textViewHoodExampleNeighborOne,
          textViewHoodExampleNeighborTwo, textViewHoodNeighborZero, textViewMemberFirstName,
          textViewMemberHood, textViewProfileCompleterAddPhotoFromPhone,
          textViewProfileCompleterContinue, viewHeadingSpacer);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name, so the message names the missing view instead of giving a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
