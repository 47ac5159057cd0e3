/*
 * Binds the leads_menu_section_item layout, whose FrameLayout root holds a Card and a Row from the
 * blocks library. bind resolves card and then row, and inflate delegates to it after building the
 * layout. A missing id produces an exception that names it.
 */
package com.welrotra.leads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.card.Card;
import com.welrotra.blocks.rows.Row;
import com.welrotra.leads.R;

public final class LeadsMenuSectionItemBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout, so getRoot returns that type rather than a ConstraintLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Card card;

  @NonNull
  public final Row row;

  private LeadsMenuSectionItemBinding(@NonNull FrameLayout rootView, @NonNull Card card,
      @NonNull Row row) {
    this.rootView = rootView;
    this.card = card;
    this.row = row;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeadsMenuSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeadsMenuSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.leads_menu_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeadsMenuSectionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card;
      Card card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      // Reached only after card was found; if row is missing, id holds R.id.row and the message
      // names row.
      id = R.id.row;
      Row row = rootView.findViewById(id);
      if (row == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is ever changed from a FrameLayout.
      return new LeadsMenuSectionItemBinding((FrameLayout) rootView, card, row);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
