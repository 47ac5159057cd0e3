/*
 * Binds one spouse selection row, a LinearLayout root with a CheckBox, a CircularImageView photo
 * and a name TextView, to typed fields. inflate creates the row detached, attaches it to the
 * parent only when asked, and hands it to bind. bind looks up the checkbox, photo and name in that
 * order and throws a NullPointerException naming the first one missing. The fields are public and
 * final, so the row's views are read straight from the binding once it exists.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.profile.R;
import com.welrotra.view.CircularImageView;

public final class SpouseSelectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxSelectSpouse;

  @NonNull
  public final CircularImageView imageViewSpousePhoto;

  @NonNull
  public final TextView textViewSpouseName;

  private SpouseSelectionItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxSelectSpouse, @NonNull CircularImageView imageViewSpousePhoto,
      @NonNull TextView textViewSpouseName) {
    this.rootView = rootView;
    this.checkBoxSelectSpouse = checkBoxSelectSpouse;
    this.imageViewSpousePhoto = imageViewSpousePhoto;
    this.textViewSpouseName = textViewSpouseName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpouseSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no container layout params, so a row built this way and added to a
    // container later gets that container's default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpouseSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spouse_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpouseSelectionItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.checkBoxSelectSpouse;
      CheckBox checkBoxSelectSpouse = rootView.findViewById(id);
      if (checkBoxSelectSpouse == null) {
        break missingId;
      }

      id = R.id.imageViewSpousePhoto;
      // The result is assigned to a CircularImageView, so the view with this id must be of that
      // class, or the assignment throws ClassCastException.
      CircularImageView imageViewSpousePhoto = rootView.findViewById(id);
      if (imageViewSpousePhoto == null) {
        break missingId;
      }

      id = R.id.textViewSpouseName;
      TextView textViewSpouseName = rootView.findViewById(id);
      if (textViewSpouseName == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout.
      return new SpouseSelectionItemBinding((LinearLayout) rootView, checkBoxSelectSpouse,
          imageViewSpousePhoto, textViewSpouseName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
