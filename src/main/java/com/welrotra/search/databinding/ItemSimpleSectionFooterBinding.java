/*
 * Binds the item_simple_section_footer layout, a CardView root containing a footer text and a
 * ProgressBar, into typed fields. inflate builds the tree and hands its root to bind, which checks
 * the two children by id and throws with the resource name of the first one missing. The card
 * field is the root view itself, so card and getRoot refer to the same object.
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

public final class ItemSimpleSectionFooterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same instance as rootView; bind takes it from the root instead of looking it up as a child.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ProgressBar loadingIcon;

  private ItemSimpleSectionFooterBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull TextView footerText, @NonNull ProgressBar loadingIcon) {
    this.rootView = rootView;
    this.card = card;
    this.footerText = footerText;
    this.loadingIcon = loadingIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleSectionFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleSectionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done below so the root, not the
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.item_simple_section_footer, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleSectionFooterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      // Casting before any lookup means a root that is not a CardView fails here with
      // ClassCastException before either child is checked.
      CardView card = (CardView) rootView;

      // footer_text is checked before loading_icon, so if both are absent the message names
      // footer_text.
      id = R.id.footer_text;
      TextView footerText = rootView.findViewById(id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.loading_icon;
      ProgressBar loadingIcon = rootView.findViewById(id);
      if (loadingIcon == null) {
        break missingId;
      }

      return new ItemSimpleSectionFooterBinding((CardView) rootView, card, footerText, loadingIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
