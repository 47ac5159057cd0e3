/*
 * Shows a profile-completer step that collects the year the user moved and their hometown.
 * onResume restores both values from ProfileCompleterStore and hides the skip button if either was
 * cached; it then focuses the year field only if it is still empty. Continue checks the year,
 * caches both values, shows the progress bar and sends an AddBiographyCommand through the
 * Commander. The bus result either moves on to the next step through IProfileUpdater or shows a
 * connection error dialog. onResume and the result handler share the skip-button flag.
 */
package com.welrotra.profile.completer.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.welrotra.blocks.alerts.Toast;
import com.welrotra.command.Commander;
import com.welrotra.dialog.GenericDialog;
import com.welrotra.fragment.BaseFragment;
import com.welrotra.profile.R;
import com.welrotra.profile.command.AddBiographyCommand;
import com.welrotra.profile.completer.IProfileUpdater;
import com.welrotra.profile.completer.activity.ProfileCompleterActivity;
import com.welrotra.store.ProfileCompleterStore;
import com.squareup.otto.Subscribe;

import java.util.Calendar;

public class ProfileCompleterBiographyFragment extends BaseFragment {
    public static final String TAG = "ProfileCompleterBiographyFragment";
    private static final String ERROR_DIALOG = "ERROR_DIALOG";

    // Cached User Data Mapping
    public static final String HOME_TOWN = "hometown";
    /**
     * A year entry must be exactly this many characters long, and may be at most YEAR_LOWER_BOUND
     * years before the current year.
     */
    private static final int YEAR_LENGTH = 4;
    private static final int YEAR_LOWER_BOUND = 150;

    private TextView textViewBiographyContinue;
    private EditText editTextWhenDidYouMove;
    private EditText editTextHometown;

    /**
     * Starts true and is only ever set to false, so once cached data is found or a save succeeds,
     * later onResume calls keep the skip button hidden for this fragment instance.
     */
    private boolean shouldShowSkipButton = true;

    protected ProfileCompleterStore profileCompleterStore;
    protected Commander commander;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View rootView = inflater.inflate(R.layout.profile_completer_biography, container,
                false);
        findViews(rootView);
        setOnClickListeners();
        ((ProfileCompleterActivity) getLifecycleActivity()).dismissProgressBar();
        return rootView;
    }

    private void showKeyboardByDefault() {
        // Runs after onResume has restored cached values, so a restored year keeps the keyboard
        // from being forced open.
        boolean didYouMoveFilled =
            !editTextWhenDidYouMove.getText().toString().trim().isEmpty();
        if (!didYouMoveFilled) {
            focusEditText(editTextWhenDidYouMove);
        }
    }

    private void findViews(View rootView) {
        textViewBiographyContinue = (TextView)
                rootView.findViewById(R.id.textViewBiographyContinue);
        editTextWhenDidYouMove = (EditText)
                rootView.findViewById(R.id.editTextWhenDidYouMove);
        editTextHometown = (EditText)
                rootView.findViewById(R.id.editTextHometown);
    }

    private void setOnClickListeners() {
        textViewBiographyContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendBiographyData();
            }
        });
    }

    private boolean validateInputMoveInYear(String moveInYear) {
        // An empty or null year passes, so the year is optional; any other length fails without
        // being parsed.
        if (moveInYear != null && !moveInYear.isEmpty()) {
            if (moveInYear.length() == YEAR_LENGTH) {
                int moveInYearInt = Integer.valueOf(moveInYear);
                int currentYear = Calendar.getInstance().get(Calendar.YEAR);
                // The accepted range includes both ends: with current year Y, the years Y - 150
                // through Y pass, and a future year fails.
                return moveInYearInt <= currentYear &&
                        moveInYearInt >= (currentYear - YEAR_LOWER_BOUND);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String moveInYear = profileCompleterStore.getProfileCompleterValueForKey
                ("move_in_year");
        String hometown = profileCompleterStore.getProfileCompleterValueForKey
                (HOME_TOWN);
        // Either cached value is enough to hide skip and refill both fields, even when the other
        // value is null.
        if (hometown != null || moveInYear != null) {
            shouldShowSkipButton = false;
            editTextWhenDidYouMove.setText(moveInYear);
            editTextHometown.setText(hometown);
        }
        ((ProfileCompleterActivity) getLifecycleActivity())
                .showSkipButton(shouldShowSkipButton);
        showKeyboardByDefault();
    }

    private void sendBiographyData() {
        String moveInYear = editTextWhenDidYouMove.getText().toString().trim();
        String hometown = editTextHometown.getText().toString().trim();
        // Check if we have a valid date
        if (validateInputMoveInYear(moveInYear)) {
            profileCompleterStore.storeProfileCompleterAddedData
                    ("move_in_year", moveInYear);
            profileCompleterStore.storeProfileCompleterAddedData
                    (HOME_TOWN, hometown);
            ((ProfileCompleterActivity) getLifecycleActivity()).showProgressBar();
            // The progress bar shown just before stays up while the command runs; the failure
            // branch of the result handler dismisses it.
            AddBiographyCommand command = new AddBiographyCommand(moveInYear,
                    hometown,
                    ((ProfileCompleterActivity) getLifecycleActivity()).getMode());
            commander.execute(command);
        } else {
            Toast.make(getLifecycleActivity(), R.string
                    .completer_invalid_move_in_year, Toast.Duration.SHORT).show();
        }
    }

    private void goToNextStep() {
        FragmentActivity activity = getLifecycleActivity();
        // The instanceof test also turns away a host that is not an updater, in which case the
        // step does not move on.
        if (activity != null && activity instanceof IProfileUpdater) {
            ((IProfileUpdater) activity).showNextStep("continue_with_update");
        }
    }

    @Override
    public void onDestroyView() {
        InputMethodManager imm = (InputMethodManager) getLifecycleActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard opened by focusEditText, using the year field's window token before
        // super destroys the view.
        imm.hideSoftInputFromWindow(editTextWhenDidYouMove.getWindowToken(), 0);
        super.onDestroyView();
    }

    @Subscribe
    public void addBiography(final AddBiographyCommand.AddBiographyCommandResult
                                     result) {
        final FragmentActivity activity = getLifecycleActivity();
        if (activity != null) { // Activity can go away before the result arrives
            // The bus may post on a background thread.
            // Need to switch to the main thread to change UI elements.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Success hides skip for later resumes, sets RESULT_OK and then moves on.
                    // Failure dismisses the spinner and shows at most one error dialog, reusing
                    // any already added under ERROR_DIALOG.
                    if (result.isSuccess()) {
                        shouldShowSkipButton = false;
                        activity.setResult(Activity.RESULT_OK);
                        goToNextStep();
                    } else {
                        // Dismiss the loading spinner.
                        ((ProfileCompleterActivity) activity).dismissProgressBar();
                        GenericDialog genericDialog = (GenericDialog)
                                getFragmentManager().findFragmentByTag(ERROR_DIALOG);
                        if (genericDialog == null) {
                            genericDialog = GenericDialog.newInstance(getId())
                                    .setTitle(R.string.error_trouble_connecting)
                                    .setPositiveButtonText(R.string.ok)
                                    .isDismissOnClick(true);
                        }
                        if (!genericDialog.isVisible() && !genericDialog.isAdded() &&
                                isResumed()) {
                            genericDialog.show(getFragmentManager(), ERROR_DIALOG);
                        }
                    }
                }
            });
        }
    }
}
