/*
 * Binds the directory_spinner_dropdown_list_item layout, whose root is a LinearLayout holding two
 * TextViews, textViewAudienceCount and textViewAudienceName. Both inflate overloads end in bind,
 * which finds the two views by id in that order and passes them with the root to the private
 * constructor. A missing id ends in a NullPointerException naming it, and a root that is not a
 * LinearLayout fails the cast.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class DirectorySpinnerDropdownListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewAudienceCount;

  @NonNull
  public final TextView textViewAudienceName;

  private DirectorySpinnerDropdownListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewAudienceCount, @NonNull TextView textViewAudienceName) {
    this.rootView = rootView;
    this.textViewAudienceCount = textViewAudienceCount;
    this.textViewAudienceName = textViewAudienceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirectorySpinnerDropdownListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirectorySpinnerDropdownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With no parent, as in the one-argument inflate, the root's layout_ attributes produce no
    // LayoutParams. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.directory_spinner_dropdown_list_item, parent, false);
    if (attachToParent) {
      // The root is added before bind, so it stays in parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirectorySpinnerDropdownListItemBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The label lets each failed lookup skip the return. id then names the first view that was not
    // found, with textViewAudienceCount checked before textViewAudienceName.
    missingId: {
      id = R.id.textViewAudienceCount;
      TextView textViewAudienceCount = rootView.findViewById(id);
      if (textViewAudienceCount == null) {
        break missingId;
      }

      id = R.id.textViewAudienceName;
      TextView textViewAudienceName = rootView.findViewById(id);
      if (textViewAudienceName == null) {
        break missingId;
      }

      // Both TextViews were found by this point. Only the cast of the root can still fail, with
      // ClassCastException.
      return new DirectorySpinnerDropdownListItemBinding((LinearLayout) rootView,
          textViewAudienceCount, textViewAudienceName);
    }
    // Builds the message from the resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
