/*
 * Wraps the profile_completer_replaceable_content layout, whose root must be a ScrollView, and
 * holds sixteen of its child views as final fields. Callers get an instance in one of two ways:
 * inflate builds the tree from the layout resource and passes its root to bind, or bind is called
 * directly on a tree that already exists. bind resolves every view by ID and throws a
 * NullPointerException naming the first ID it cannot find, so an instance exists only when all
 * sixteen views were found. The private constructor stores only what bind has already checked, and
 * getRoot returns the ScrollView.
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

public final class ProfileCompleterReplaceableContentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as ScrollView because bind casts the root
   * to that type.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * This is the first of nine Avatar fields, numbered Zero through Eight. bind resolves each one
   * by its own ID, and none may be absent from the layout.
   */
  @NonNull
  public final Avatar imageViewNeighborExampleEight;

  @NonNull
  public final Avatar imageViewNeighborExampleFive;

  @NonNull
  public final Avatar imageViewNeighborExampleFour;

  @NonNull
  public final Avatar imageViewNeighborExampleOne;

  @NonNull
  public final Avatar imageViewNeighborExampleSeven;

  @NonNull
  public final Avatar imageViewNeighborExampleSix;

  @NonNull
  public final Avatar imageViewNeighborExampleThree;

  @NonNull
  public final Avatar imageViewNeighborExampleTwo;

  @NonNull
  public final Avatar imageViewNeighborExampleZero;

  @NonNull
  public final Avatar imageViewProfilePicture;

  @NonNull
  public final LinearLayout linearLayoutNeighborPhotos;

  @NonNull
  public final LinearLayout linearLayoutNoNeighborPhotos;

  @NonNull
  public final LinearLayout linearLayoutSecondRowOfPhotos;

  @NonNull
  public final LinearLayout linearLayoutThirdRowOfPhotos;

  /**
   * The name has a textView prefix, but the declared type is the blocks Button. findViewById's
   * result is assigned to this type, so a view of another type under this ID would throw
   * ClassCastException in bind.
   */
  @NonNull
  public final Button textViewContinue;

  @NonNull
  public final TextView textViewHeading;

  private ProfileCompleterReplaceableContentBinding(@NonNull ScrollView rootView,
      @NonNull Avatar imageViewNeighborExampleEight, @NonNull Avatar imageViewNeighborExampleFive,
      @NonNull Avatar imageViewNeighborExampleFour, @NonNull Avatar imageViewNeighborExampleOne,
      @NonNull Avatar imageViewNeighborExampleSeven, @NonNull Avatar imageViewNeighborExampleSix,
      @NonNull Avatar imageViewNeighborExampleThree, @NonNull Avatar imageViewNeighborExampleTwo,
      @NonNull Avatar imageViewNeighborExampleZero, @NonNull Avatar imageViewProfilePicture,
      @NonNull LinearLayout linearLayoutNeighborPhotos,
      @NonNull LinearLayout linearLayoutNoNeighborPhotos,
      @NonNull LinearLayout linearLayoutSecondRowOfPhotos,
      @NonNull LinearLayout linearLayoutThirdRowOfPhotos, @NonNull Button textViewContinue,
      @NonNull TextView textViewHeading) {
    this.rootView = rootView;
    this.imageViewNeighborExampleEight = imageViewNeighborExampleEight;
    this.imageViewNeighborExampleFive = imageViewNeighborExampleFive;
    this.imageViewNeighborExampleFour = imageViewNeighborExampleFour;
    this.imageViewNeighborExampleOne = imageViewNeighborExampleOne;
    this.imageViewNeighborExampleSeven = imageViewNeighborExampleSeven;
    this.imageViewNeighborExampleSix = imageViewNeighborExampleSix;
    this.imageViewNeighborExampleThree = imageViewNeighborExampleThree;
    this.imageViewNeighborExampleTwo = imageViewNeighborExampleTwo;
    this.imageViewNeighborExampleZero = imageViewNeighborExampleZero;
    this.imageViewProfilePicture = imageViewProfilePicture;
    this.linearLayoutNeighborPhotos = linearLayoutNeighborPhotos;
    this.linearLayoutNoNeighborPhotos = linearLayoutNoNeighborPhotos;
    this.linearLayoutSecondRowOfPhotos = linearLayoutSecondRowOfPhotos;
    this.linearLayoutThirdRowOfPhotos = linearLayoutThirdRowOfPhotos;
    this.textViewContinue = textViewContinue;
    this.textViewHeading = textViewHeading;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes get no parent to resolve against, and the
   * caller must add the root to a parent itself.
   */
  @NonNull
  public static ProfileCompleterReplaceableContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCompleterReplaceableContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout's own root rather than the parent.
    // bind needs that root, because it casts it to ScrollView and searches beneath it. A non-null
    // parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.profile_completer_replaceable_content, parent, false);
    // When attachToParent is true, parent must be non-null. The root is added before bind runs, so
    // if a lookup fails, the root stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field-declaration order, and findViewById searches rootView and its
   * descendants. A root that contains all sixteen IDs but is not a ScrollView fails only at the
   * final cast.
   */
  @NonNull
  public static ProfileCompleterReplaceableContentBinding bind(@NonNull View rootView) {
    // Stops at the first view that is not found; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.imageViewNeighborExampleEight;
      Avatar imageViewNeighborExampleEight = rootView.findViewById(id);
      if (imageViewNeighborExampleEight == null) {
        break missingId;
      }

      id = R.id.imageViewNeighborExampleFive;
      Avatar imageViewNeighborExampleFive = rootView.findViewById(id);
      if (imageViewNeighborExampleFive == null) {
        break missingId;
      }

      id = R.id.imageViewNeighborExampleFour;
      Avatar imageViewNeighborExampleFour = rootView.findViewById(id);
      if (imageViewNeighborExampleFour == null) {
        break missingId;
      }

      id = R.id.imageViewNeighborExampleOne;
      Avatar imageViewNeighborExampleOne = rootView.findViewById(id);
      if (imageViewNeighborExampleOne == null) {
        break missingId;
      }

      id = R.id.imageViewNeighborExampleSeven;
      Avatar imageViewNeighborExampleSeven = rootView.findViewById(id);
      if (imageViewNeighborExampleSeven == null) {
        break missingId;
      }

      id = R.id.imageViewNeighborExampleSix;
      Avatar imageViewNeighborExampleSix = rootView.findViewById(id);
      if (imageViewNeighborExampleSix == null) {
        break missingId;
      }

      id = R.id.imageViewNeighborExampleThree;
      Avatar imageViewNeighborExampleThree = rootView.findViewById(id);
      if (imageViewNeighborExampleThree == null) {
        break missingId;
      }

      id = R.id.imageViewNeighborExampleTwo;
      Avatar imageViewNeighborExampleTwo = rootView.findViewById(id);
      if (imageViewNeighborExampleTwo == null) {
        break missingId;
      }

      id = R.id.imageViewNeighborExampleZero;
      Avatar imageViewNeighborExampleZero = rootView.findViewById(id);
      if (imageViewNeighborExampleZero == null) {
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

      id = R.id.linearLayoutNoNeighborPhotos;
      LinearLayout linearLayoutNoNeighborPhotos = rootView.findViewById(id);
      if (linearLayoutNoNeighborPhotos == null) {
        break missingId;
      }

      id = R.id.linearLayoutSecondRowOfPhotos;
      LinearLayout linearLayoutSecondRowOfPhotos = rootView.findViewById(id);
      if (linearLayoutSecondRowOfPhotos == null) {
        break missingId;
      }

      id = R.id.linearLayoutThirdRowOfPhotos;
      LinearLayout linearLayoutThirdRowOfPhotos = rootView.findViewById(id);
      if (linearLayoutThirdRowOfPhotos == null) {
        break missingId;
      }

      id = R.id.textViewContinue;
      Button textViewContinue = rootView.findViewById(id);
      if (textViewContinue == null) {
        break missingId;
      }

      id = R.id.textViewHeading;
      TextView textViewHeading = rootView.findViewById(id);
      if (textViewHeading == null) {
        break missingId;
      }

      // All sixteen locals are non-null at this point. The cast throws ClassCastException if
      // rootView is any other View type.
      return new ProfileCompleterReplaceableContentBinding((ScrollView) rootView,
          imageViewNeighborExampleEight, imageViewNeighborExampleFive, imageViewNeighborExampleFour,
          imageViewNeighborExampleOne, imageViewNeighborExampleSeven, imageViewNeighborExampleSix,
          imageViewNeighborExampleThree, imageViewNeighborExampleTwo, imageViewNeighborExampleZero,
          imageViewProfilePicture, linearLayoutNeighborPhotos, linearLayoutNoNeighborPhotos,
          linearLayoutSecondRowOfPhotos, linearLayoutThirdRowOfPhotos, textViewContinue,
          textViewHeading);
    }
    // For example, if only imageViewNeighborExampleFive is absent, the lookup for Eight passes
    // first. id then holds R.id.imageViewNeighborExampleFive, and the message ends with that ID's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
