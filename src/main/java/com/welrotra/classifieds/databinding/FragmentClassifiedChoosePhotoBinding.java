/*
 * Binds a layout holding a photo list in a LinearLayout root. Both inflate overloads load the
 * layout resource and call bind, which looks up the one required Epoxy recycler view by id. If it
 * is missing, bind throws with the id's resource name; otherwise it wraps the root and the list in
 * a binding whose fields never change.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.classifieds.R;

@SuppressWarnings("PMD")
public final class FragmentClassifiedChoosePhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EpoxyRecyclerView photoRecyclerView;

  private FragmentClassifiedChoosePhotoBinding(@NonNull LinearLayout rootView,
      @NonNull EpoxyRecyclerView photoRecyclerView) {
    this.rootView = rootView;
    this.photoRecyclerView = photoRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifiedChoosePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifiedChoosePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so only when asked, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.fragment_classified_choose_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifiedChoosePhotoBinding bind(@NonNull View rootView) {
    // id of the view currently being looked up, reported if it is missing
    int id;
    // Only one lookup is made, so the error path always reports photoRecyclerView.
    missingId: {
      id = R.id.photoRecyclerView;
      // A view of another class under this id throws ClassCastException here instead of being
      // treated as missing.
      EpoxyRecyclerView photoRecyclerView = rootView.findViewById(id);
      if (photoRecyclerView == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast to succeed.
      return new FragmentClassifiedChoosePhotoBinding((LinearLayout) rootView, photoRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
