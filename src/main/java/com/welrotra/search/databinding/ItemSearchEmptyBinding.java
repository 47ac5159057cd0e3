/*
 * Binds the item_search_empty layout: a CardView root with a divider, an image and a text. inflate
 * builds the tree and hands the root to bind. bind looks up the three ids and either builds the
 * binding or throws a NullPointerException naming the first id not found.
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

@SuppressWarnings("PMD")
public final class ItemSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as a plain View, so the lookup accepts any view class with id divider. The same
   * R.id.divider constant appears in other layouts of this package, but the lookup in bind
   * searches only this root's tree.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageEmpty;

  @NonNull
  public final TextView textEmpty;

  private ItemSearchEmptyBinding(@NonNull CardView rootView, @NonNull View divider,
      @NonNull ImageView imageEmpty, @NonNull TextView textEmpty) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageEmpty = imageEmpty;
    this.textEmpty = textEmpty;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchEmptyBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_empty;
      ImageView imageEmpty = rootView.findViewById(id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.text_empty;
      TextView textEmpty = rootView.findViewById(id);
      if (textEmpty == null) {
        break missingId;
      }

      // The cast to CardView is the last step, so a root of another type throws ClassCastException
      // only after all three children are found.
      return new ItemSearchEmptyBinding((CardView) rootView, divider, imageEmpty, textEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
