/*
 * Binds the card_epoxy layout, whose root is a Card holding a ViewStub with ID child. inflate
 * creates the view, attaches it only when requested, and passes it to bind. bind finds the stub by
 * ID, throws naming child if absent, and casts the root to Card.
 */
package com.welrotra.blocks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.R;
import com.welrotra.blocks.card.Card;

public final class CardEpoxyBinding implements ViewBinding {
  @NonNull
  private final Card rootView;

  /**
   * Kept as the stub itself; once a ViewStub is inflated it replaces itself in its parent, so this
   * reference then no longer points at a view in the tree.
   */
  @NonNull
  public final ViewStub child;

  private CardEpoxyBinding(@NonNull Card rootView, @NonNull ViewStub child) {
    this.rootView = rootView;
    this.child = child;
  }

  @Override
  @NonNull
  public Card getRoot() {
    return rootView;
  }

  @NonNull
  public static CardEpoxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardEpoxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_epoxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardEpoxyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.child;
      ViewStub child = rootView.findViewById(id);
      if (child == null) {
        break missingId;
      }

      return new CardEpoxyBinding((Card) rootView, child);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
