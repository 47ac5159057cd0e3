/*
 * A flow step that takes a poll question and an optional description. When the step becomes
 * current, it shows the audience name from the flow bundle in the title, focuses the question
 * field, and records a compose-view event. validateInput rejects a blank question with a toast.
 * updateFlowBundle writes both texts as typed under the two public keys.
 */
package com.welrotra.polls.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.common.collect.ImmutableMap;
import com.welrotra.analytic.StaticTrackingView;
import com.welrotra.analytic.Tracking;
import com.welrotra.blocks.alerts.Toast;
import com.welrotra.feed.R;
import com.welrotra.fragment.FlowFragment;

import javax.inject.Inject;

/**
 * {@link CreatePollDescriptionFragment} allows users to add an optional description to their
 * question.
 */
public class CreatePollDescriptionFragment extends FlowFragment {
  public static final String POLL_QUESTION_BUNDLE_KEY = "POLL_QUESTION_BUNDLE_KEY";
  public static final String POLL_QUESTION_DESCRIPTION_KEY = "POLL_QUESTION_DESCRIPTION_KEY";

  /**
   * Set by the members injector, which writes it directly, so it has to stay non-private.
   */
  protected @Inject Tracking tracking;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.post_create_poll_description, container, false);

    this.focusEditText((EditText) view.findViewById(R.id.pollQuestion));

    return view;
  }

  @Override public boolean validateInput() {
    boolean isInputValid = true;

    // The text is read from the question field, not the description. Whitespace-only input trims
    // to empty and fails.
    String description = ((EditText) getView().findViewById(R.id.pollQuestion)).getText()
        .toString()
        .trim();
    if (description.length() == 0) {
      isInputValid = false;
    }

    if (!isInputValid) {
      Toast.make(getLifecycleActivity(), R.string.polls_question_warning, Toast.Duration.SHORT)
          .show();
    }

    return isInputValid;
  }

  @Override public void onMakeCurrent(Bundle flowBundle) {
    // Reads a literal key, so it must match whatever earlier step writes the audience name. When
    // it is absent, the title is left unchanged.
    String hoodName = flowBundle.getString("AUDIENCE_NAME_BUNDLE_KEY");

    if (hoodName != null) {
      TextView hoodTitle = (TextView) this.getView().findViewById(R.id.textViewPageTitle);
      if (hoodTitle != null) {
        hoodTitle.setText(getString(R.string.sending_to_hood, hoodName));
      }
    }

    focusEditText((EditText) getView().findViewById(R.id.pollQuestion));
    tracking.trackView(StaticTrackingView.POST_COMPOSE, ImmutableMap.of("context",
        "global_post_flow_poll"));
  }

  /**
   * Texts are stored untrimmed, so surrounding whitespace passes on to later steps. An empty
   * description is stored as "".
   */
  @Override public void updateFlowBundle(Bundle flowBundle) {
    EditText pollTitle = (EditText) this.getView().findViewById(R.id.pollQuestion);
    EditText descriptionTitle = (EditText) this.getView().findViewById(R.id.pollDescription);

    flowBundle.putString(POLL_QUESTION_BUNDLE_KEY, pollTitle.getText().toString());
    flowBundle.putString(POLL_QUESTION_DESCRIPTION_KEY, descriptionTitle.getText().toString());
  }
}
