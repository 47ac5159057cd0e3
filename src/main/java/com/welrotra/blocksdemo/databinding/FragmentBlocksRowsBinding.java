/*
 * Binds the fragment_blocks_rows layout, holding seventeen Row views, a LinearLayout and an
 * EpoxyRecyclerView in final public fields beside the ConstraintLayout root. inflate turns the
 * layout resource into a view tree, optionally adds it to a parent, and passes the root to bind.
 * bind looks up all nineteen ids one after another under that root. It builds the binding only if
 * none is missing, otherwise it throws with the name of the first missing id. Nothing is looked up
 * again later, so the fields keep pointing at the views found during bind.
 */
package com.welrotra.blocksdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocks.rows.Row;
import com.welrotra.blocksdemo.R;

public final class FragmentBlocksRowsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Row cardRowBusiness;

  @NonNull
  public final Row cardRowNeighbor;

  @NonNull
  public final Row cardRowPreview1;

  @NonNull
  public final Row cardRowPreview2;

  @NonNull
  public final Row headerRowBusiness;

  @NonNull
  public final Row headerRowBusiness2;

  @NonNull
  public final Row headerRowBusiness3;

  @NonNull
  public final Row headerRowLead;

  @NonNull
  public final Row headerRowLead2;

  @NonNull
  public final Row headerRowLead3;

  @NonNull
  public final Row headerRowLead4;

  @NonNull
  public final Row headerRowSponsored;

  @NonNull
  public final Row rowAction;

  @NonNull
  public final Row rowActionText;

  @NonNull
  public final Row rowActionTop;

  /**
   * Unlike the surrounding fields this is a LinearLayout, not a Row, so only LinearLayout and View
   * methods are available on it.
   */
  @NonNull
  public final LinearLayout rowList;

  /**
   * An EpoxyRecyclerView rather than a Row, found by the id row_recyclerview.
   */
  @NonNull
  public final EpoxyRecyclerView rowRecyclerview;

  @NonNull
  public final Row rowWithBadge;

  @NonNull
  public final Row rowWithLink;

  /**
   * Parameters follow the field order, and bind passes arguments by position. Seventeen of them
   * share the type Row, so swapping two here or in the call at the end of bind still compiles but
   * binds the wrong views to the fields.
   */
  private FragmentBlocksRowsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Row cardRowBusiness, @NonNull Row cardRowNeighbor, @NonNull Row cardRowPreview1,
      @NonNull Row cardRowPreview2, @NonNull Row headerRowBusiness, @NonNull Row headerRowBusiness2,
      @NonNull Row headerRowBusiness3, @NonNull Row headerRowLead, @NonNull Row headerRowLead2,
      @NonNull Row headerRowLead3, @NonNull Row headerRowLead4, @NonNull Row headerRowSponsored,
      @NonNull Row rowAction, @NonNull Row rowActionText, @NonNull Row rowActionTop,
      @NonNull LinearLayout rowList, @NonNull EpoxyRecyclerView rowRecyclerview,
      @NonNull Row rowWithBadge, @NonNull Row rowWithLink) {
    this.rootView = rootView;
    this.cardRowBusiness = cardRowBusiness;
    this.cardRowNeighbor = cardRowNeighbor;
    this.cardRowPreview1 = cardRowPreview1;
    this.cardRowPreview2 = cardRowPreview2;
    this.headerRowBusiness = headerRowBusiness;
    this.headerRowBusiness2 = headerRowBusiness2;
    this.headerRowBusiness3 = headerRowBusiness3;
    this.headerRowLead = headerRowLead;
    this.headerRowLead2 = headerRowLead2;
    this.headerRowLead3 = headerRowLead3;
    this.headerRowLead4 = headerRowLead4;
    this.headerRowSponsored = headerRowSponsored;
    this.rowAction = rowAction;
    this.rowActionText = rowActionText;
    this.rowActionTop = rowActionTop;
    this.rowList = rowList;
    this.rowRecyclerview = rowRecyclerview;
    this.rowWithBadge = rowWithBadge;
    this.rowWithLink = rowWithLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlocksRowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlocksRowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation. When attachToParent is true, the
    // later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_blocks_rows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlocksRowsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Every lookup below stops at the first null by breaking out of this block. If several ids are
    // absent, only the earliest in this list is reported: a layout missing both header_row_lead_2
    // and row_with_link reports header_row_lead_2.
    missingId: {
      // findViewById searches rootView and all its descendants. A view with this id that is not a
      // Row throws ClassCastException on assignment rather than reaching the null check.
      id = R.id.card_row_business;
      Row cardRowBusiness = rootView.findViewById(id);
      if (cardRowBusiness == null) {
        break missingId;
      }

      id = R.id.card_row_neighbor;
      Row cardRowNeighbor = rootView.findViewById(id);
      if (cardRowNeighbor == null) {
        break missingId;
      }

      // The id card_row_preview_1 fills cardRowPreview1. The pairing written here decides which
      // view each field holds.
      id = R.id.card_row_preview_1;
      Row cardRowPreview1 = rootView.findViewById(id);
      if (cardRowPreview1 == null) {
        break missingId;
      }

      id = R.id.card_row_preview_2;
      Row cardRowPreview2 = rootView.findViewById(id);
      if (cardRowPreview2 == null) {
        break missingId;
      }

      id = R.id.header_row_business;
      Row headerRowBusiness = rootView.findViewById(id);
      if (headerRowBusiness == null) {
        break missingId;
      }

      id = R.id.header_row_business_2;
      Row headerRowBusiness2 = rootView.findViewById(id);
      if (headerRowBusiness2 == null) {
        break missingId;
      }

      id = R.id.header_row_business_3;
      Row headerRowBusiness3 = rootView.findViewById(id);
      if (headerRowBusiness3 == null) {
        break missingId;
      }

      id = R.id.header_row_lead;
      Row headerRowLead = rootView.findViewById(id);
      if (headerRowLead == null) {
        break missingId;
      }

      id = R.id.header_row_lead_2;
      Row headerRowLead2 = rootView.findViewById(id);
      if (headerRowLead2 == null) {
        break missingId;
      }

      id = R.id.header_row_lead_3;
      Row headerRowLead3 = rootView.findViewById(id);
      if (headerRowLead3 == null) {
        break missingId;
      }

      id = R.id.header_row_lead_4;
      Row headerRowLead4 = rootView.findViewById(id);
      if (headerRowLead4 == null) {
        break missingId;
      }

      id = R.id.header_row_sponsored;
      Row headerRowSponsored = rootView.findViewById(id);
      if (headerRowSponsored == null) {
        break missingId;
      }

      id = R.id.row_action;
      Row rowAction = rootView.findViewById(id);
      if (rowAction == null) {
        break missingId;
      }

      id = R.id.row_action_text;
      Row rowActionText = rootView.findViewById(id);
      if (rowActionText == null) {
        break missingId;
      }

      id = R.id.row_action_top;
      Row rowActionTop = rootView.findViewById(id);
      if (rowActionTop == null) {
        break missingId;
      }

      // The view with row_list must be a LinearLayout or a subclass for this assignment to
      // succeed.
      id = R.id.row_list;
      LinearLayout rowList = rootView.findViewById(id);
      if (rowList == null) {
        break missingId;
      }

      // The view with row_recyclerview must be an EpoxyRecyclerView or a subclass, or the
      // assignment fails before the null check.
      id = R.id.row_recyclerview;
      EpoxyRecyclerView rowRecyclerview = rootView.findViewById(id);
      if (rowRecyclerview == null) {
        break missingId;
      }

      id = R.id.row_with_badge;
      Row rowWithBadge = rootView.findViewById(id);
      if (rowWithBadge == null) {
        break missingId;
      }

      id = R.id.row_with_link;
      Row rowWithLink = rootView.findViewById(id);
      if (rowWithLink == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null. The cast requires the layout
      // root to be a ConstraintLayout.
      return new FragmentBlocksRowsBinding((ConstraintLayout) rootView, cardRowBusiness,
          cardRowNeighbor, cardRowPreview1, cardRowPreview2, headerRowBusiness, headerRowBusiness2,
          headerRowBusiness3, headerRowLead, headerRowLead2, headerRowLead3, headerRowLead4,
          headerRowSponsored, rowAction, rowActionText, rowActionTop, rowList, rowRecyclerview,
          rowWithBadge, rowWithLink);
    }
    // id still holds the constant set just before the failed lookup, and getResourceName turns it
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
