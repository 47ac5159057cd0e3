/*
 * Binds the item_simple_section_header layout, a CardView root with an inner ConstraintLayout
 * header, a title and an action Button. Both inflate overloads end in bind, which looks up the
 * children in field order and throws naming the first missing id. The card field is not looked up:
 * it is the root cast to CardView, the same object getRoot returns.
 */
package com.welrotra.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.buttons.Button;
import com.welrotra.search.R;

public final class ItemSimpleSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button action;

  /**
   * Same view as rootView, taken from the root in bind.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView title;

  private ItemSimpleSectionHeaderBinding(@NonNull CardView rootView, @NonNull Button action,
      @NonNull CardView card, @NonNull ConstraintLayout header, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.card = card;
    this.header = header;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; parent only shapes the layout
    // params.
    View root = inflater.inflate(R.layout.item_simple_section_header, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleSectionHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.action;
      Button action = rootView.findViewById(id);
      if (action == null) {
        break missingId;
      }

      // This cast sits between lookups: a missing action is reported first, but a root that is not
      // a CardView then fails here with ClassCastException before header or title are checked.
      CardView card = (CardView) rootView;

      id = R.id.header;
      ConstraintLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      // With action and header present but title absent, the message names title.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemSimpleSectionHeaderBinding((CardView) rootView, action, card, header, title);
    }
    // id keeps the value assigned before the failed lookup; the cast of card never changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
