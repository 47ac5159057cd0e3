/*
 * Connects a test screen's labeled text inputs and next button to typed fields. bind resolves each
 * child of the given root by id in order, wraps the back header in a BackHeaderBinding, and reuses
 * the root itself for the layout field. It calls the private constructor only when no lookup came
 * back null. A missing id ends bind with a NullPointerException naming it. Nothing is cached
 * between calls, so each bind repeats every lookup.
 */
package com.example.businessonboarding.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.businessonboarding.R;
import com.welrotra.blocks.buttons.Button;
import com.welrotra.blocks.textfields.TextInputEditText;
import com.welrotra.blocks.textfields.TextInputLayout;

public final class FragmentFlowTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BackHeaderBinding boBackHeader;

  @NonNull
  public final TextView boFlowTestAction;

  @NonNull
  public final TextInputLayout boFlowTestActionEditLayout;

  @NonNull
  public final TextInputEditText boFlowTestActionEditText;

  @NonNull
  public final TextView boFlowTestCurrentStep;

  @NonNull
  public final TextInputLayout boFlowTestCurrentStepEditLayout;

  /**
   * Same object as rootView; it is set from the root in bind, not from an id lookup, so it has no
   * missing-view case.
   */
  @NonNull
  public final ConstraintLayout boFlowTestLayout;

  @NonNull
  public final Button boNextButton;

  /**
   * Unlike the other looked-up ids, this one has no bo_ prefix. The layout must use exactly
   * flow_test_current_step_edit_text, or bind reports it as missing.
   */
  @NonNull
  public final TextInputEditText flowTestCurrentStepEditText;

  /**
   * Private, so bind is the only way to get an instance; it passes the root in both the first and
   * the layout-field positions.
   */
  private FragmentFlowTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull BackHeaderBinding boBackHeader, @NonNull TextView boFlowTestAction,
      @NonNull TextInputLayout boFlowTestActionEditLayout,
      @NonNull TextInputEditText boFlowTestActionEditText,
      @NonNull TextView boFlowTestCurrentStep,
      @NonNull TextInputLayout boFlowTestCurrentStepEditLayout,
      @NonNull ConstraintLayout boFlowTestLayout, @NonNull Button boNextButton,
      @NonNull TextInputEditText flowTestCurrentStepEditText) {
    this.rootView = rootView;
    this.boBackHeader = boBackHeader;
    this.boFlowTestAction = boFlowTestAction;
    this.boFlowTestActionEditLayout = boFlowTestActionEditLayout;
    this.boFlowTestActionEditText = boFlowTestActionEditText;
    this.boFlowTestCurrentStep = boFlowTestCurrentStep;
    this.boFlowTestCurrentStepEditLayout = boFlowTestCurrentStepEditLayout;
    this.boFlowTestLayout = boFlowTestLayout;
    this.boNextButton = boNextButton;
    this.flowTestCurrentStepEditText = flowTestCurrentStepEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlowTestBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that after a break it still identifies the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.bo_back_header;
      View boBackHeader = rootView.findViewById(id);
      if (boBackHeader == null) {
        break missingId;
      }
      BackHeaderBinding boBackHeaderBinding = BackHeaderBinding.bind(boBackHeader);

      id = R.id.bo_flow_test_action;
      TextView boFlowTestAction = (TextView) rootView.findViewById(id);
      if (boFlowTestAction == null) {
        break missingId;
      }

      id = R.id.bo_flow_test_action_edit_layout;
      TextInputLayout boFlowTestActionEditLayout = (TextInputLayout) rootView.findViewById(id);
      if (boFlowTestActionEditLayout == null) {
        break missingId;
      }

      id = R.id.bo_flow_test_action_edit_text;
      TextInputEditText boFlowTestActionEditText = (TextInputEditText) rootView.findViewById(id);
      if (boFlowTestActionEditText == null) {
        break missingId;
      }

      id = R.id.bo_flow_test_current_step;
      TextView boFlowTestCurrentStep = (TextView) rootView.findViewById(id);
      if (boFlowTestCurrentStep == null) {
        break missingId;
      }

      id = R.id.bo_flow_test_current_step_edit_layout;
      TextInputLayout boFlowTestCurrentStepEditLayout = (TextInputLayout) rootView.findViewById(id);
      if (boFlowTestCurrentStepEditLayout == null) {
        break missingId;
      }

      // The root fills this field without a search, so id keeps
      // bo_flow_test_current_step_edit_layout until the next check overwrites it.
      ConstraintLayout boFlowTestLayout = (ConstraintLayout) rootView;

      id = R.id.bo_next_button;
      Button boNextButton = (Button) rootView.findViewById(id);
      if (boNextButton == null) {
        break missingId;
      }

      // This is the last check; control reaches the constructor only when this field is found. For
      // example, a layout missing just this view still runs all seven earlier lookups before
      // failing here.
      id = R.id.flow_test_current_step_edit_text;
      TextInputEditText flowTestCurrentStepEditText = (TextInputEditText) rootView.findViewById(id);
      if (flowTestCurrentStepEditText == null) {
        break missingId;
      }

      return new FragmentFlowTestBinding((ConstraintLayout) rootView, boBackHeaderBinding,
          boFlowTestAction, boFlowTestActionEditLayout, boFlowTestActionEditText,
          boFlowTestCurrentStep, boFlowTestCurrentStepEditLayout, boFlowTestLayout, boNextButton,
          flowTestCurrentStepEditText);
    }
    // Reached only through a break; the thrown message carries the resource name, so the failing
    // view can be identified without decoding the numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
