/*
 * Binds the views of the moderation summary item layout to typed fields, so callers can reach the
 * note text, note button, action container, summary row, card and vote button without repeated
 * lookups. Both inflate overloads parse the layout and hand the root to bind. bind looks up each
 * required child by ID in a fixed order and builds the binding only when all six are found. A
 * missing child stops the lookup at the first absent ID and raises a NullPointerException naming
 * that resource, so the layout and this class must stay in step.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.blocks.card.Card;
import com.welrotra.blocks.rows.Row;
import com.welrotra.feed.R;

public final class ModerationSummaryItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView note;

  @NonNull
  public final FrameLayout noteButton;

  @NonNull
  public final LinearLayout summaryAction;

  @NonNull
  public final Row summaryRow;

  @NonNull
  public final Card summaryRowCard;

  @NonNull
  public final TextView voteButton;

  private ModerationSummaryItemBinding(@NonNull FrameLayout rootView, @NonNull TextView note,
      @NonNull FrameLayout noteButton, @NonNull LinearLayout summaryAction,
      @NonNull Row summaryRow, @NonNull Card summaryRowCard, @NonNull TextView voteButton) {
    this.rootView = rootView;
    this.note = note;
    this.noteButton = noteButton;
    this.summaryAction = summaryAction;
    this.summaryRow = summaryRow;
    this.summaryRowCard = summaryRowCard;
    this.voteButton = voteButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModerationSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModerationSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and adds the view afterwards, so a given parent still supplies
    // layout params while attaching stays under this method's control; parent must be non-null
    // when attachToParent is true or addView fails.
    View root = inflater.inflate(R.layout.moderation_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModerationSummaryItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path; id always holds
    // the ID of the most recent lookup, which is the one that failed.
    missingId: {
      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.note_button;
      FrameLayout noteButton = rootView.findViewById(id);
      if (noteButton == null) {
        break missingId;
      }

      id = R.id.summary_action;
      LinearLayout summaryAction = rootView.findViewById(id);
      if (summaryAction == null) {
        break missingId;
      }

      id = R.id.summary_row;
      Row summaryRow = rootView.findViewById(id);
      if (summaryRow == null) {
        break missingId;
      }

      id = R.id.summary_row_card;
      Card summaryRowCard = rootView.findViewById(id);
      if (summaryRowCard == null) {
        break missingId;
      }

      id = R.id.vote_button;
      TextView voteButton = rootView.findViewById(id);
      if (voteButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check, so binding a view of another type throws
      // ClassCastException rather than the missing-ID error.
      return new ModerationSummaryItemBinding((FrameLayout) rootView, note, noteButton,
          summaryAction, summaryRow, summaryRowCard, voteButton);
    }
    // Turns the numeric ID into its resource name, e.g. a missing vote button reports the name of
    // R.id.vote_button, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
