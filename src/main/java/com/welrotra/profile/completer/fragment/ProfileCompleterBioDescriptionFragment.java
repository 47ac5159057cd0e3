/*
 * Shows one profile-completer step where the user types a bio description and sends it. When the
 * view is created it wires the continue button and focuses the text box; onResume refills the box
 * from the ProfileCompleterStore cache and hides the skip button when a cached value exists.
 * Continue caches the trimmed text and runs a SendBioDescriptionCommand through the Commander. The
 * bus result then either moves the hosting activity to the next step or shows a connection error
 * dialog. Every activity access casts to ProfileCompleterActivity, so the fragment must be hosted
 * by that activity.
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

import com.welrotra.command.Commander;
import com.welrotra.dialog.GenericDialog;
import com.welrotra.fragment.BaseFragment;
import com.welrotra.profile.R;
import com.welrotra.profile.command.SendBioDescriptionCommand;
import com.welrotra.profile.completer.activity.ProfileCompleterActivity;
import com.welrotra.store.ContentStore;
import com.welrotra.store.ProfileCompleterStore;
import com.squareup.otto.Subscribe;

public class ProfileCompleterBioDescriptionFragment extends BaseFragment {
    public static final String TAG = "ProfileCompleterBioDescriptionFragment";
    /**
     * Fragment-manager tag that lets a later failure find and reuse an error dialog that was
     * already added.
     */
    private static final String ERROR_DIALOG = "ERROR_DIALOG";

    // Cached User Data Mapping
    public static final String BIO_DESCRIPTION = "bio_description";

    private TextView textViewBioDescriptionContinue;
    private EditText editTextBioDescription;

    protected ContentStore contentStore;
    protected ProfileCompleterStore profileCompleterStore;
    protected Commander commander;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View rootView = inflater.inflate(R.layout.profile_completer_bio_description, container,
                false);
        findViews(rootView);
        setOnClickListeners();
        ((ProfileCompleterActivity) getLifecycleActivity()).dismissProgressBar();
        focusEditText(editTextBioDescription);

        return rootView;
    }

    private void findViews(View rootView) {
        textViewBioDescriptionContinue = (TextView)
                rootView.findViewById(R.id.textViewBioDescriptionContinue);
        editTextBioDescription = (EditText)
                rootView.findViewById(R.id.editTextBioDescription);
    }

    private void setOnClickListeners() {
        textViewBioDescriptionContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text is cached before the command runs, so coming back to this step
                // shows it even if sending fails; an empty string is cached and sent too.
                String bioDescription = editTextBioDescription.getText().toString().trim();
                profileCompleterStore.storeProfileCompleterAddedData(BIO_DESCRIPTION,
                        bioDescription);
                SendBioDescriptionCommand command = new SendBioDescriptionCommand(bioDescription,
                        ((ProfileCompleterActivity) getLifecycleActivity()).getMode());
                commander.execute(command);
            }
        });
    }

    @Override
    public void onDestroyView() {
        InputMethodManager imm = (InputMethodManager) getLifecycleActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard while the view still exists; the edit text's window token is read
        // here, before super tears the view down.
        imm.hideSoftInputFromWindow(editTextBioDescription.getWindowToken(), 0);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        boolean showSkipButton = true;
        String bioDescription = profileCompleterStore.getProfileCompleterValueForKey
                (BIO_DESCRIPTION);

        // An empty cached string counts as no value: the skip button stays visible and the box is
        // left unchanged.
        if (bioDescription != null && !bioDescription.isEmpty()) {
            showSkipButton = false;
            editTextBioDescription.setText(bioDescription);
        }
        ((ProfileCompleterActivity) getLifecycleActivity())
                .showSkipButton(showSkipButton);
    }

    @Subscribe
    public void handleSendBioDescriptionCommandResult(final SendBioDescriptionCommand.Result
                                                              resultEvent) {
        final Activity activity = getLifecycleActivity();
        if (activity != null) { // Activity can go away before the result arrives
            // The bus may post on a background thread.
            // Need to switch to the main thread to change UI elements.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A null event is handled the same way as a failed one.
                    if (resultEvent == null || !resultEvent.isSuccess()) {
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
                        // Shows the dialog only when it is neither on screen nor attached and this
                        // fragment is resumed, so repeated failures do not stack dialogs or show
                        // one while paused.
                        if (!genericDialog.isVisible() && !genericDialog.isAdded() &&
                                isResumed()) {
                            genericDialog.show(getFragmentManager(), ERROR_DIALOG);
                        }
                    } else {
                        // RESULT_OK is set before moving on, so the activity reports success to
                        // whatever started it.
                        activity.setResult(Activity.RESULT_OK);
                        ((ProfileCompleterActivity) activity).showNextStep("continue_with_update");
                    }
                }
            });
        }
    }
}
