/*
 * Binds the rich reactions layout, whose single required child is the reactions container. inflate
 * attaches the layout's views directly into the given parent and binds that parent, so the parent
 * becomes the root. bind can also be called on any tree that already holds that id.
 */
package com.welrotra.reactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.welrotra.reactions.R;

import java.util.Objects;

public final class RichReactionsLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout reactionsContainer;

  private RichReactionsLayoutBinding(@NonNull View rootView,
      @NonNull LinearLayout reactionsContainer) {
    this.rootView = rootView;
    this.reactionsContainer = reactionsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RichReactionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", because the views are attached into it
    // and it then serves as the search root.
    Objects.requireNonNull(parent, "parent");
    // The returned view is parent itself, so it is ignored.
    inflater.inflate(R.layout.rich_reactions_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static RichReactionsLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reactions_container;
      // Matches the container at any depth below rootView, not only among its direct children.
      LinearLayout reactionsContainer = rootView.findViewById(id);
      if (reactionsContainer == null) {
        break missingId;
      }

      return new RichReactionsLayoutBinding(rootView, reactionsContainer);
    }
    // Only one id is ever tried, so the message always names reactions_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
