/*
 * Inflates completer_added_family and binds its CircularImageView and family-member name text as
 * final fields beside the LinearLayout root. Both inflate overloads hand the new tree to bind.
 * bind finds the two children in order and throws, naming the first missing ID, if either is
 * absent.
 */
package com.welrotra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.profile.R;
import com.welrotra.view.CircularImageView;

public final class CompleterAddedFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircularImageView imageViewAddedFamily;

  @NonNull
  public final TextView textViewFamilyMemberName;

  private CompleterAddedFamilyBinding(@NonNull LinearLayout rootView,
      @NonNull CircularImageView imageViewAddedFamily,
      @NonNull TextView textViewFamilyMemberName) {
    this.rootView = rootView;
    this.imageViewAddedFamily = imageViewAddedFamily;
    this.textViewFamilyMemberName = textViewFamilyMemberName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompleterAddedFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompleterAddedFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, with parent used only for layout params. It is added
    // manually when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.completer_added_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompleterAddedFamilyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so breaking out keeps the failing ID. If the image view is
    // missing, id remains R.id.imageViewAddedFamily and the name text view is never looked up.
    missingId: {
      id = R.id.imageViewAddedFamily;
      // The assignment casts to CircularImageView, so a view of another class under this ID throws
      // ClassCastException.
      CircularImageView imageViewAddedFamily = rootView.findViewById(id);
      if (imageViewAddedFamily == null) {
        break missingId;
      }

      id = R.id.textViewFamilyMemberName;
      TextView textViewFamilyMemberName = rootView.findViewById(id);
      if (textViewFamilyMemberName == null) {
        break missingId;
      }

      return new CompleterAddedFamilyBinding((LinearLayout) rootView, imageViewAddedFamily,
          textViewFamilyMemberName);
    }
    // The ID is converted to its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
