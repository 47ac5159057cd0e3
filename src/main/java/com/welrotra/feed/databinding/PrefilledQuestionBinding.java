/*
 * Binds the prefilled_question layout, exposing its two TextViews, question and questionTail1,
 * under a LinearLayout root. Both inflate overloads lead to bind, which builds the binding only
 * once every child is found.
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

import com.welrotra.feed.R;

public final class PrefilledQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView question;

  @NonNull
  public final TextView questionTail1;

  private PrefilledQuestionBinding(@NonNull LinearLayout rootView, @NonNull TextView question,
      @NonNull TextView questionTail1) {
    this.rootView = rootView;
    this.question = question;
    this.questionTail1 = questionTail1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrefilledQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrefilledQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only shapes the root's LayoutParams and bind gets the
    // layout root. Attaching below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.prefilled_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrefilledQuestionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id names the missing view.
    int id;
    missingId: {
      // question is looked up before questionTail1, so when both are missing the exception names
      // R.id.question.
      id = R.id.question;
      TextView question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.questionTail1;
      TextView questionTail1 = rootView.findViewById(id);
      if (questionTail1 == null) {
        break missingId;
      }

      // The LinearLayout cast happens after the lookups, so a missing child is reported before a
      // wrong root type.
      return new PrefilledQuestionBinding((LinearLayout) rootView, question, questionTail1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
