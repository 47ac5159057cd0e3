/*
 * Holds typed references to the card layout's image and Epoxy list under a ScrollView root.
 * inflate inflates the layout and passes the root to bind, which finds both views by id and throws
 * a NullPointerException naming the first one that is missing.
 */
package com.welrotra.blocksdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocksdemo.R;

public final class FragmentBlocksCardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  private FragmentBlocksCardBinding(@NonNull ScrollView rootView, @NonNull ImageView cardImage,
      @NonNull EpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching, so the root's layout params from the XML are not applied against a
   * container.
   */
  @NonNull
  public static FragmentBlocksCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlocksCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's ScrollView; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_blocks_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlocksCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each search, so if card_image exists but recycler_view does not, the
    // block exits with R.id.recycler_view and the message names it.
    missingId: {
      id = R.id.card_image;
      ImageView cardImage = rootView.findViewById(id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both lookups succeeded; a root that is not a ScrollView throws ClassCastException at this
      // cast.
      return new FragmentBlocksCardBinding((ScrollView) rootView, cardImage, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
