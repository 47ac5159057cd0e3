/*
 * Binds the poll_summary_cee layout, a LinearLayout root, to its vote count and separator text
 * views, an EpoxyRecyclerView of options, summary text, a see-more Button and a view-results text
 * view. inflate always inflates detached, optionally adds to the parent, then calls bind. bind
 * looks up the six children by id and throws with the resource name of the first missing one.
 * pollSummaryView is the root itself, so it and getRoot return the same object.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.feed.R;

public final class PollSummaryCeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView middot;

  @NonNull
  public final TextView numberVotes;

  /**
   * A RecyclerView subclass; the layout must declare this class under pollOptionsRecyclerView or
   * bind throws ClassCastException.
   */
  @NonNull
  public final EpoxyRecyclerView pollOptionsRecyclerView;

  @NonNull
  public final TextView pollSummaryText;

  @NonNull
  public final LinearLayout pollSummaryView;

  @NonNull
  public final Button seeMoreOptions;

  @NonNull
  public final TextView viewResults;

  private PollSummaryCeeBinding(@NonNull LinearLayout rootView, @NonNull TextView middot,
      @NonNull TextView numberVotes, @NonNull EpoxyRecyclerView pollOptionsRecyclerView,
      @NonNull TextView pollSummaryText, @NonNull LinearLayout pollSummaryView,
      @NonNull Button seeMoreOptions, @NonNull TextView viewResults) {
    this.rootView = rootView;
    this.middot = middot;
    this.numberVotes = numberVotes;
    this.pollOptionsRecyclerView = pollOptionsRecyclerView;
    this.pollSummaryText = pollSummaryText;
    this.pollSummaryView = pollSummaryView;
    this.seeMoreOptions = seeMoreOptions;
    this.viewResults = viewResults;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PollSummaryCeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PollSummaryCeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.poll_summary_cee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PollSummaryCeeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.middot;
      TextView middot = rootView.findViewById(id);
      if (middot == null) {
        break missingId;
      }

      id = R.id.numberVotes;
      TextView numberVotes = rootView.findViewById(id);
      if (numberVotes == null) {
        break missingId;
      }

      id = R.id.pollOptionsRecyclerView;
      EpoxyRecyclerView pollOptionsRecyclerView = rootView.findViewById(id);
      if (pollOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.pollSummaryText;
      TextView pollSummaryText = rootView.findViewById(id);
      if (pollSummaryText == null) {
        break missingId;
      }

      // Taken from the root by cast rather than findViewById, so no id is checked; a root that
      // isn't a LinearLayout throws ClassCastException here.
      LinearLayout pollSummaryView = (LinearLayout) rootView;

      id = R.id.seeMoreOptions;
      // This is the welrotra blocks Button, not android.widget.Button, so the view with this id
      // must be of that type or the assignment throws ClassCastException.
      Button seeMoreOptions = rootView.findViewById(id);
      if (seeMoreOptions == null) {
        break missingId;
      }

      id = R.id.viewResults;
      TextView viewResults = rootView.findViewById(id);
      if (viewResults == null) {
        break missingId;
      }

      return new PollSummaryCeeBinding((LinearLayout) rootView, middot, numberVotes,
          pollOptionsRecyclerView, pollSummaryText, pollSummaryView, seeMoreOptions, viewResults);
    }
    // Only reached via break, so id is the first missing view in check order, middot first and
    // viewResults last; e.g. missing numberVotes and viewResults reports numberVotes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
