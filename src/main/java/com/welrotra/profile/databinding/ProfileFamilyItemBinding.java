/*
 * Holds typed references to the views of the profile_family_item layout: an ImageView and two
 * TextViews under a LinearLayout root. inflate builds the tree and passes it to bind, which finds
 * the three children in order. bind throws a NullPointerException naming the first one not found,
 * and otherwise builds the binding with the root.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.profile.R;

public final class ProfileFamilyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewFamilyMug;

  @NonNull
  public final TextView textViewFamilyMemberMetaData;

  @NonNull
  public final TextView textViewFamilyMemberName;

  private ProfileFamilyItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewFamilyMug, @NonNull TextView textViewFamilyMemberMetaData,
      @NonNull TextView textViewFamilyMemberName) {
    this.rootView = rootView;
    this.imageViewFamilyMug = imageViewFamilyMug;
    this.textViewFamilyMemberMetaData = textViewFamilyMemberMetaData;
    this.textViewFamilyMemberName = textViewFamilyMemberName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFamilyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the item's root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileFamilyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_family_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFamilyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewFamilyMug;
      // Searches the root and its descendants. The image is checked first, so it is the one
      // reported if several views are absent.
      ImageView imageViewFamilyMug = rootView.findViewById(id);
      if (imageViewFamilyMug == null) {
        break missingId;
      }

      id = R.id.textViewFamilyMemberMetaData;
      TextView textViewFamilyMemberMetaData = rootView.findViewById(id);
      if (textViewFamilyMemberMetaData == null) {
        break missingId;
      }

      id = R.id.textViewFamilyMemberName;
      TextView textViewFamilyMemberName = rootView.findViewById(id);
      if (textViewFamilyMemberName == null) {
        break missingId;
      }

      return new ProfileFamilyItemBinding((LinearLayout) rootView, imageViewFamilyMug,
          textViewFamilyMemberMetaData, textViewFamilyMemberName);
    }
    // getResourceName gives the failing ID in package:type/entry form, which is appended to the
    // fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
