/*
 * Shows one step of a profile-completion flow where the user picks an occupation status from six
 * radio buttons and continues. When the view is created, the status is preselected from
 * ProfileCompleterStore, or failing that from the current user session. The chosen id is kept in
 * selectedOccupationId, which every radio listener overwrites. Continue sends that id through
 * Commander as a SendOccupationStatusCommand, adding the occupation-info step to the host
 * activity's flow for the working status and removing it for any other; the result comes back
 * through an Otto subscriber. A stored flag read in onResume decides whether the host shows its
 * skip button.
 */
package com.welrotra.profile.completer.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.common.base.Strings;
import com.welrotra.blocks.alerts.Toast;
import com.welrotra.command.Commander;
import com.welrotra.fragment.BaseFragment;
import com.welrotra.network.ApiConstants;
import com.welrotra.profile.R;
import com.welrotra.profile.command.SendOccupationStatusCommand;
import com.welrotra.profile.completer.IProfileUpdater;
import com.welrotra.profile.completer.activity.ProfileCompleterActivity;
import com.welrotra.store.ContentStore;
import com.welrotra.store.ProfileCompleterStore;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class ProfileCompleterOccupationDetailsFragment extends BaseFragment {
  public static final String TAG = "ProfileCompleterOccupationDetailsFragment";

  /**
   * Store key for the chosen status, held as the decimal string of its id and read back by
   * preselectOccupationStatus.
   */
  public static final String OCCUPATION_STATUS = "OCCUPATION_STATUS";
  /**
   * Store key for a "true"/"false" string; absent means show skip, and it is set to false once a
   * status is preselected, sent as working, or confirmed by the server.
   */
  private static final String
      SHOW_SKIP_BUTTON_OCCUPATION_DETAILS= "SHOW_SKIP_BUTTON_OCCUPATION_DETAILS";

  /**
   * Stores data entered in this step.
   */
  @Inject protected ProfileCompleterStore profileCompleterStore;

  @Inject protected ContentStore contentStore;

  @Inject protected Commander commander;

  private RadioButton radioButtonOccupationWorking;
  private RadioButton radioButtonOccupationRetired;
  private RadioButton radioButtonStayAtHomeParent;
  private RadioButton radioButtonOccupationStudent;
  private RadioButton radioButtonOccupationCollegeStudent;
  private RadioButton radioButtonOccupationOther;
  private TextView textViewOccupationContinue;

  /**
   * Stays 0 until a status is preselected or a button is clicked, and Continue sends nothing while
   * it is 0 or less.
   */
  private int selectedOccupationId;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View occupationFragmentView = inflater.inflate(
        R.layout.profile_completer_occupation_details, container, false);

    findViews(occupationFragmentView);

    setOnClickListeners();

    // Dismiss the progress bar as soon as the view is created.
    ((ProfileCompleterActivity) getLifecycleActivity()).dismissProgressBar();

    // Must run after findViews because it checks the buttons found there; it also writes the skip
    // flag, which onResume, called later in the lifecycle, then reads.
    preselectOccupationStatus();

    return occupationFragmentView;
  }

  @Override public void onResume() {
    String occupationDetailsSkipButtonShow = profileCompleterStore
        .getProfileCompleterValueForKey(SHOW_SKIP_BUTTON_OCCUPATION_DETAILS);

    // A missing value shows the button; any stored string other than "true" (ignoring case), such
    // as "false", hides it.
    boolean showSkipButton = occupationDetailsSkipButtonShow != null ?
        Boolean.valueOf(occupationDetailsSkipButtonShow) :
        true;

    ((ProfileCompleterActivity) getLifecycleActivity()).showSkipButton(showSkipButton);
    super.onResume();
  }

  private void findViews(View occupationFragmentView) {
    radioButtonOccupationWorking =
        (RadioButton) occupationFragmentView.findViewById(R.id.radioButtonOccupationWorking);
    radioButtonOccupationRetired =
        (RadioButton) occupationFragmentView.findViewById(R.id.radioButtonOccupationRetired);
    radioButtonStayAtHomeParent =
        (RadioButton) occupationFragmentView.findViewById(R.id.radioButtonStayAtHomeParent);
    // Bound to the high-school-student button; preselection and this field's listener both use the
    // high-school status id.
    radioButtonOccupationStudent =
        (RadioButton) occupationFragmentView.findViewById(R.id.radioButtonOccupationHighSchoolStudent);
    radioButtonOccupationCollegeStudent =
        (RadioButton) occupationFragmentView.findViewById(R.id.radioButtonOccupationCollegeStudent);
    radioButtonOccupationOther =
        (RadioButton) occupationFragmentView.findViewById(R.id.radioButtonOccupationOther);

    textViewOccupationContinue =
        (TextView) occupationFragmentView.findViewById(R.id.textViewOccupationContinue);
  }

  private void preselectOccupationStatus() {
    String occupationStatus = profileCompleterStore.getProfileCompleterValueForKey(OCCUPATION_STATUS);

    // The session is consulted only when nothing is stored; with no session there is nothing to
    // preselect and selectedOccupationId stays 0.
    if (Strings.isNullOrEmpty(occupationStatus)) {
      if (contentStore.getCurrentUserSession() == null) {
        return;
      }
      occupationStatus = Integer.toString(
          contentStore.getCurrentUserSession().getOccupationStatus());

    }

    // The stored or session value is parsed back to an int and mapped by getType; a null result
    // returns here, leaving every button unchecked and the skip flag unchanged.
    ApiConstants.OccupationStatus status = ApiConstants.OccupationStatus.getType(
        Integer.valueOf(occupationStatus));
    if (status == null) {
      return;
    }

    selectedOccupationId = status.getId();

    switch (status) {
      case OCCUPATION_STATUS_STAY_AT_HOME:
        radioButtonStayAtHomeParent.setChecked(true);
        break;
      case OCCUPATION_STATUS_RETIRED:
        radioButtonOccupationRetired.setChecked(true);
        break;
      case OCCUPATION_STATUS_WORKING:
        radioButtonOccupationWorking.setChecked(true);
        break;
      case OCCUPATION_STATUS_HIGH_SCHOOL_STUDENT:
        radioButtonOccupationStudent.setChecked(true);
        break;
      case OCCUPATION_STATUS_COLLEGE_STUDENT:
        radioButtonOccupationCollegeStudent.setChecked(true);
        break;
      case OCCUPATION_STATUS_OTHER:
        radioButtonOccupationOther.setChecked(true);
        break;
      default:
        break;
    }

    // Reached only when a status is known, so a user who already has a status does not see skip
    // for this step.
    profileCompleterStore
        .storeProfileCompleterAddedData(SHOW_SKIP_BUTTON_OCCUPATION_DETAILS, String.valueOf(false));
  }

  /**
   * Adds the Occupation Info step to the Profile Completer flow.
   */
  private void injectOccupationStep() {
    ((ProfileCompleterActivity) getLifecycleActivity())
        .addAdditionalStepInFlow(ApiConstants.ProfileCompleterSteps.PROFILE_COMPLETER_OCCUPATION_INFO_STEP);
  }

  private void setOnClickListeners() {

    textViewOccupationContinue.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Update profile with currently selected Occupation status.
        // If working, update and inject step.
        // If other than working, update and remove step.
        if (selectedOccupationId == ApiConstants.OccupationStatus.OCCUPATION_STATUS_WORKING.getId()) {
          sendWorkingOccupationStatus();
          injectOccupationStep();
        } else if (selectedOccupationId > 0) {
          sendOccupationStatus(selectedOccupationId);
        }

        ((IProfileUpdater) getLifecycleActivity()).showNextStep("continue_without_update");
      }
    });

    radioButtonOccupationWorking.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        radioButtonOccupationWorking.toggle();
        // The occupation-info step is added as soon as working is clicked, before Continue;
        // picking another status afterwards leaves it in place until Continue removes it through
        // sendOccupationStatus.
        injectOccupationStep();
        selectedOccupationId = ApiConstants.OccupationStatus.OCCUPATION_STATUS_WORKING.getId();
      }
    });

    radioButtonOccupationRetired.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        radioButtonOccupationRetired.toggle();
        selectedOccupationId = ApiConstants.OccupationStatus.OCCUPATION_STATUS_RETIRED.getId();
      }
    });

    radioButtonStayAtHomeParent.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        radioButtonStayAtHomeParent.toggle();
        selectedOccupationId = ApiConstants.OccupationStatus.OCCUPATION_STATUS_STAY_AT_HOME.getId();
      }
    });

    radioButtonOccupationStudent.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        radioButtonOccupationStudent.toggle();
        selectedOccupationId =
            ApiConstants.OccupationStatus.OCCUPATION_STATUS_HIGH_SCHOOL_STUDENT.getId();
      }
    });

    radioButtonOccupationCollegeStudent.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        radioButtonOccupationCollegeStudent.toggle();
        selectedOccupationId =
            ApiConstants.OccupationStatus.OCCUPATION_STATUS_COLLEGE_STUDENT.getId();
      }
    });

    radioButtonOccupationOther.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        radioButtonOccupationOther.toggle();
        selectedOccupationId = ApiConstants.OccupationStatus.OCCUPATION_STATUS_OTHER.getId();
      }
    });
  }

  /**
   * Hides the skip button for this step and sends the working occupation status.
   */
  private void sendWorkingOccupationStatus() {
    profileCompleterStore
        .storeProfileCompleterAddedData(SHOW_SKIP_BUTTON_OCCUPATION_DETAILS, String.valueOf(false));
    sendOccupationStatusCommand(ApiConstants.OccupationStatus.OCCUPATION_STATUS_WORKING.getId());
  }


  /**
   * Removing the occupation-info step before sending means any status other than working skips
   * that step in the flow.
   */
  private void sendOccupationStatus(int selectedOccupationId) {
    ((ProfileCompleterActivity) getLifecycleActivity()).removeStep(
        ApiConstants.ProfileCompleterSteps.PROFILE_COMPLETER_OCCUPATION_INFO_STEP);
    sendOccupationStatusCommand(selectedOccupationId);
  }

  /**
   * Stores the selected status in the ProfileCompleterStore and sends it to the server.
   */
  private void sendOccupationStatusCommand(int selectedOccupationId) {
    // Saved locally before the command runs, so preselectOccupationStatus restores this choice
    // even if the send fails.
    profileCompleterStore
        .storeProfileCompleterAddedData(OCCUPATION_STATUS, String.valueOf(selectedOccupationId));
    // The host activity's mode is passed along with the id.
    SendOccupationStatusCommand command = new SendOccupationStatusCommand(selectedOccupationId,
        ((ProfileCompleterActivity) getLifecycleActivity()).getMode());
    commander.execute(command);
  }

  /**
   * Otto calls this for each SendOccupationStatusCommand.Result posted while this object is
   * registered on the bus; a null or failed result only shows a toast and leaves the flow where it
   * is.
   */
  @Subscribe public void handleSendOccupationStatusCommandResult(
      final SendOccupationStatusCommand.Result result) {
    // Posted to the UI thread so the toast and the step change run there whatever thread delivered
    // the result.
    getLifecycleActivity().runOnUiThread(new Runnable() {
      @Override public void run() {
        if (result == null || !result.isSuccess()) {
          Toast.make(getLifecycleActivity(), R.string.completer_could_not_update_status,
              Toast.Duration.SHORT).show();
        } else {
          ((ProfileCompleterActivity) getLifecycleActivity()).showNextStep("continue_with_update");
          profileCompleterStore.storeProfileCompleterAddedData(
              SHOW_SKIP_BUTTON_OCCUPATION_DETAILS, String.valueOf(false));
          // RESULT_OK is set on the host activity only after a successful update.
          getLifecycleActivity().setResult(Activity.RESULT_OK);
        }
      }
    });
  }
}
