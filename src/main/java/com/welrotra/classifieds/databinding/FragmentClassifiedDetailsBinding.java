/*
 * Binds a details layout made of a ConstraintLayout root with one required recycler view of the
 * NDEpoxyRecyclerView type. Inflate loads the resource, optionally attaches it, and calls bind,
 * which finds that view by id. A missing view ends in a NullPointerException naming the id, and a
 * wrong root or child class ends in ClassCastException.
 */
package com.welrotra.classifieds.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.viewgroups.NDEpoxyRecyclerView;
import com.welrotra.classifieds.R;

@SuppressWarnings("PMD")
public final class FragmentClassifiedDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NDEpoxyRecyclerView epoxyRecyclerView;

  private FragmentClassifiedDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull NDEpoxyRecyclerView epoxyRecyclerView) {
    this.rootView = rootView;
    this.epoxyRecyclerView = epoxyRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifiedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifiedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the next step, which calls addView on parent and so needs it
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_classified_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifiedDetailsBinding bind(@NonNull View rootView) {
    // id of the view currently being looked up, reported if it is missing
    int id;
    // Breaking out of this block skips the constructor and reaches the error path with id still
    // set to epoxyRecyclerView.
    missingId: {
      id = R.id.epoxyRecyclerView;
      NDEpoxyRecyclerView epoxyRecyclerView = rootView.findViewById(id);
      if (epoxyRecyclerView == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other root class throws ClassCastException.
      return new FragmentClassifiedDetailsBinding((ConstraintLayout) rootView, epoxyRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name of the missing id, in the form package:id/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
