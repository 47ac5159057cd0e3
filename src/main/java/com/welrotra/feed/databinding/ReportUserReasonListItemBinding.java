/*
 * Binds one row of the report reason list: a RelativeLayout root with a radio button, a reason
 * label and an already-reported label, each found by id. Both inflate overloads create the row
 * detached and hand its root to bind. bind checks the three children in order and either throws a
 * NullPointerException naming the first one not found or returns a binding with all three set.
 */
package com.welrotra.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.feed.R;

public final class ReportUserReasonListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton radioButtonReason;

  @NonNull
  public final TextView textViewAlreadyReported;

  @NonNull
  public final TextView textViewReason;

  /**
   * Private, and bind is its only caller, so a constructed binding never holds a null field.
   */
  private ReportUserReasonListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton radioButtonReason, @NonNull TextView textViewAlreadyReported,
      @NonNull TextView textViewReason) {
    this.rootView = rootView;
    this.radioButtonReason = radioButtonReason;
    this.textViewAlreadyReported = textViewAlreadyReported;
    this.textViewReason = textViewReason;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportUserReasonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportUserReasonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached, with the parent used only for layout parameters. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.report_user_reason_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportUserReasonListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run radio button, already-reported label, then reason label, and the block is left
    // at the first failure. So if the first two are both missing, only the radio button's id
    // appears in the message.
    missingId: {
      id = R.id.radioButtonReason;
      RadioButton radioButtonReason = rootView.findViewById(id);
      if (radioButtonReason == null) {
        break missingId;
      }

      id = R.id.textViewAlreadyReported;
      TextView textViewAlreadyReported = rootView.findViewById(id);
      if (textViewAlreadyReported == null) {
        break missingId;
      }

      id = R.id.textViewReason;
      TextView textViewReason = rootView.findViewById(id);
      if (textViewReason == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException, after all three
      // lookups have passed.
      return new ReportUserReasonListItemBinding((RelativeLayout) rootView, radioButtonReason,
          textViewAlreadyReported, textViewReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
