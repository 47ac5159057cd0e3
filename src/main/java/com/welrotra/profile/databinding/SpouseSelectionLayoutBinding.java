/*
 * Binds the spouse selection layout to typed fields: a ScrollView root, a container of possible
 * spouses and three text views for adding, cancelling and the not-listed choice. inflate builds
 * the root detached, attaches it only when asked and calls bind. bind resolves the four children
 * by id in declaration order and throws a NullPointerException naming the first one absent. The
 * container field is typed as a LinearLayout, so through this field it offers only LinearLayout
 * and ViewGroup methods.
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

import com.welrotra.profile.R;

public final class SpouseSelectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout radioGroupPossibleSpouses;

  @NonNull
  public final TextView textViewAddSpouse;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewSpouseNotListed;

  private SpouseSelectionLayoutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout radioGroupPossibleSpouses, @NonNull TextView textViewAddSpouse,
      @NonNull TextView textViewCancel, @NonNull TextView textViewSpouseNotListed) {
    this.rootView = rootView;
    this.radioGroupPossibleSpouses = radioGroupPossibleSpouses;
    this.textViewAddSpouse = textViewAddSpouse;
    this.textViewCancel = textViewCancel;
    this.textViewSpouseNotListed = textViewSpouseNotListed;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpouseSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpouseSelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spouse_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpouseSelectionLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Checking stops at the first miss, so a layout lacking several of these ids reports only
      // the earliest one in this order; if the container itself is absent, only its id is
      // reported.
      id = R.id.radioGroupPossibleSpouses;
      LinearLayout radioGroupPossibleSpouses = rootView.findViewById(id);
      if (radioGroupPossibleSpouses == null) {
        break missingId;
      }

      id = R.id.textViewAddSpouse;
      TextView textViewAddSpouse = rootView.findViewById(id);
      if (textViewAddSpouse == null) {
        break missingId;
      }

      id = R.id.textViewCancel;
      TextView textViewCancel = rootView.findViewById(id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textViewSpouseNotListed;
      TextView textViewSpouseNotListed = rootView.findViewById(id);
      if (textViewSpouseNotListed == null) {
        break missingId;
      }

      return new SpouseSelectionLayoutBinding((ScrollView) rootView, radioGroupPossibleSpouses,
          textViewAddSpouse, textViewCancel, textViewSpouseNotListed);
    }
    // getResourceName turns the failed numeric id into its package:type/entry name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
