/*
 * Binds the item_simple_section_empty layout, whose root is a CardView, to typed fields for a
 * divider, an image and a message text. inflate creates the view tree and passes its root to bind,
 * and bind can also take a root inflated elsewhere. Each child is found once by id, and a missing
 * one stops construction with an exception naming it.
 */
package com.welrotra.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.search.R;

public final class ItemSimpleSectionEmptyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  private ItemSimpleSectionEmptyBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull ImageView image, @NonNull TextView message) {
    this.rootView = rootView;
    this.divider = divider;
    this.image = image;
    this.message = message;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleSectionEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither attaches nor gives layout params from a container, since the parent is null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleSectionEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built detached and added to parent afterwards only when asked, so bind always
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_simple_section_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleSectionEmptyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Order decides the reported id: with the divider present but both image and message absent,
    // the message names image.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // The cast happens after all lookups succeed, so a wrong root type surfaces as
      // ClassCastException only when every child is present.
      return new ItemSimpleSectionEmptyBinding((CardView) rootView, divider, image, message);
    }
    // Reached only through a break, so id is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
