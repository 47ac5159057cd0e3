/*
 * Binds the item_search_footer layout, whose CardView root contains a progress bar and a text.
 * inflate creates the tree and forwards it to bind. bind checks the two child ids and throws a
 * NullPointerException with the missing id's resource name when one of them is absent.
 */
package com.welrotra.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.welrotra.search.R;

@SuppressWarnings("PMD")
public final class ItemSearchFooterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root; bind takes it from the cast root instead of from a lookup.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView textFooter;

  private ItemSearchFooterBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ProgressBar loading, @NonNull TextView textFooter) {
    this.rootView = rootView;
    this.card = card;
    this.loading = loading;
    this.textFooter = textFooter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFooterBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView throws
      // ClassCastException even when children are also missing.
      CardView card = (CardView) rootView;

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.text_footer;
      TextView textFooter = rootView.findViewById(id);
      if (textFooter == null) {
        break missingId;
      }

      return new ItemSearchFooterBinding((CardView) rootView, card, loading, textFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
