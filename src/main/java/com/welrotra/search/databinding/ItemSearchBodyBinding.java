/*
 * Binds the views of the item_search_body layout: a ConstraintLayout root holding an image and a
 * text. inflate builds the view tree and passes it to bind. bind finds each child by id in a fixed
 * order and throws a NullPointerException naming the first missing id; otherwise it returns a
 * binding whose fields point at those views.
 */
package com.welrotra.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.search.R;

@SuppressWarnings("PMD")
public final class ItemSearchBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bodyImage;

  @NonNull
  public final TextView bodyText;

  /**
   * Refers to the same ConstraintLayout as the root, not to a separate child.
   */
  @NonNull
  public final ConstraintLayout constraintContainer;

  private ItemSearchBodyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bodyImage,
      @NonNull TextView bodyText, @NonNull ConstraintLayout constraintContainer) {
    this.rootView = rootView;
    this.bodyImage = bodyImage;
    this.bodyText = bodyText;
    this.constraintContainer = constraintContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchBodyBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.body_image;
      ImageView bodyImage = rootView.findViewById(id);
      if (bodyImage == null) {
        break missingId;
      }

      id = R.id.body_text;
      TextView bodyText = rootView.findViewById(id);
      if (bodyText == null) {
        break missingId;
      }

      // The cast comes after both child lookups, so a missing child is reported before a root of
      // the wrong type can throw ClassCastException.
      ConstraintLayout constraintContainer = (ConstraintLayout) rootView;

      return new ItemSearchBodyBinding((ConstraintLayout) rootView, bodyImage, bodyText,
          constraintContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
