/*
 * Collects a job title, company and city in the profile completer flow, prefills them from earlier
 * answers or the user session, and sends them with a SendOccupationDetailsCommand. Typed values
 * are written to ProfileCompleterStore under the JOB_TITLE, COMPANY and CITY keys before the
 * command runs, so onResume can restore them when the user comes back to this step. The command's
 * outcome arrives through the @Subscribe handler, which moves the hosting ProfileCompleterActivity
 * on and sets RESULT_OK on success, or shows a toast otherwise. The host is cast to
 * ProfileCompleterActivity in several places, so it must be one.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.common.base.Strings;
import com.welrotra.blocks.alerts.Toast;
import com.welrotra.command.Commander;
import com.welrotra.fragment.BaseFragment;
import com.welrotra.model.user.CurrentUserSession;
import com.welrotra.profile.R;
import com.welrotra.profile.command.SendOccupationDetailsCommand;
import com.welrotra.profile.completer.activity.ProfileCompleterActivity;
import com.welrotra.store.ContentStore;
import com.welrotra.store.ProfileCompleterStore;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class ProfileCompleterWorkingDetailsFragment extends BaseFragment {
    public static final String TAG = "ProfileCompleterWorkingDetailsFragment";
    /**
     * These keys are used both to store answers in ProfileCompleterStore and to read them back in
     * onResume, so changing one breaks restoring that field.
     */
    public static final String JOB_TITLE = "job_title";
    public static final String COMPANY = "company";
    public static final String CITY = "city";

    /**
     * Runs the SendOccupationDetailsCommand built in sendWorkingDetails.
     */
    @Inject
    protected Commander commander;
    @Inject
    protected ContentStore contentStore;
    @Inject
    protected ProfileCompleterStore profileCompleterStore;

    /**
     * Serves as the continue button; its click sends the three fields.
     */
    private TextView textViewWorkingMemberContinue;
    private EditText editTextWorkJobTitle;
    private EditText editTextWorkCompany;
    private EditText editTextCity;
    /**
     * Labels that sizeViews widens to match the job title label.
     */
    private TextView textViewCompany;
    private TextView textViewCity;
    private TextView textViewJobTitleText;

    /**
     * Views are bound before listeners, sizing and focus use them. Sizing runs here, before the
     * view is first laid out, so the new label widths take effect in the first layout pass.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        final View view = inflater.inflate(
                R.layout.profile_completer_working_member,
                container,
                false);

        findViews(view);
        setOnClickListeners();
        ((ProfileCompleterActivity)getLifecycleActivity()).dismissProgressBar();
        sizeViews();

        // Open keyboard
        focusEditText(editTextWorkJobTitle);

        return view;
    }

    /**
     * The keyboard is hidden before super.onDestroyView, while the job title field is still part
     * of the window and still has a token to pass.
     */
    @Override
    public void onDestroyView() {
        // Close the keyboard before exiting
        final InputMethodManager imm = (InputMethodManager)
                getLifecycleActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editTextWorkJobTitle.getWindowToken(), 0);

        // Continue on
        super.onDestroyView();
    }

    private void findViews(final View view) {
        textViewJobTitleText = view.findViewById(R.id.textViewJobTitleText);
        textViewCompany = view.findViewById(R.id.textViewCompany);
        textViewWorkingMemberContinue = view.findViewById(R.id.textViewWorkingMemberContinue);
        textViewCity = view.findViewById(R.id.textViewCity);
        editTextWorkJobTitle = view.findViewById(R.id.editTextWorkJobTitle);
        editTextWorkCompany = view.findViewById(R.id.editTextWorkCompany);
        editTextCity = view.findViewById(R.id.editTextCity);
    }

    /**
     * Gives the company and city labels the width the job title label wants, so all three labels
     * share one width.
     */
    private void sizeViews() {
        final int desiredWidth = getDesiredWidthOfEditText();

        // Set the width for the edit text 'placeholder' fields that are doubling as the headers.
        sizeEditTextWidth(textViewCompany, desiredWidth);
        sizeEditTextWidth(textViewCity, desiredWidth);
    }

    private int getDesiredWidthOfEditText() {
        // UNSPECIFIED width lets the label measure to its full text width. The EXACTLY zero height
        // only fixes the measured height at zero, and only the width is used.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY);
        textViewJobTitleText.measure(widthMeasureSpec, heightMeasureSpec);

        return textViewJobTitleText.getMeasuredWidth();
    }

    private void sizeEditTextWidth(final TextView textView, final int desiredWidth) {
        // The cast assumes the label's parent is a LinearLayout; any other parent would throw
        // ClassCastException. The width is written into the params object the view already holds.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.width = desiredWidth;
    }

    /**
     * Each field takes the stored answer first, then the session value, else stays empty. Example:
     * stored job title "Nurse", no stored company, session company "Clinic", nothing for city
     * gives Nurse and Clinic with an empty city, and the skip button hidden.
     */
    @Override
    public void onResume() {
        super.onResume();

        // If this fragment was previously completed, and the user goes back, fill in the data
        String tempJobTitle = profileCompleterStore.getProfileCompleterValueForKey(JOB_TITLE);
        String tempCompany = profileCompleterStore.getProfileCompleterValueForKey(COMPANY);
        String tempCity = profileCompleterStore.getProfileCompleterValueForKey(CITY);

        boolean allEmpty = true;
        CurrentUserSession session = contentStore.getCurrentUserSession();
        if (session != null) {
            // Set any empty data from the user model's data
            if (Strings.isNullOrEmpty(tempJobTitle)) {
                tempJobTitle = session.getOccupation();
            }

            if (Strings.isNullOrEmpty(tempCompany)) {
                tempCompany = session.getCompanyName();
            }

            if (Strings.isNullOrEmpty(tempCity)) {
                tempCity = session.getCompanyLocation();
            }
        }

        // Only when all three values are null or empty are the fields left as they are and the
        // skip button shown. If any value is present, all three fields are overwritten, and a null
        // value sets empty text.
        if (Strings.isNullOrEmpty(tempJobTitle) && Strings.isNullOrEmpty(tempCompany) && Strings.isNullOrEmpty(tempCity)) {
            // Then we need to show the skip button
            allEmpty = true;
        } else {
            // Otherwise, we need to use the relevant information
            allEmpty = false;
            editTextWorkJobTitle.setText(tempJobTitle);
            editTextWorkCompany.setText(tempCompany);
            editTextCity.setText(tempCity);
        }

        ((ProfileCompleterActivity) getLifecycleActivity()).showSkipButton(allEmpty);
    }

    private void setOnClickListeners() {
        textViewWorkingMemberContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendWorkingDetails();
            }
        });
    }

    /**
     * Each field is trimmed, so whitespace-only input is stored and sent as an empty string. Empty
     * values are stored too and replace earlier answers.
     */
    private void sendWorkingDetails() {
        final String jobTitle = editTextWorkJobTitle.getText().toString().trim();
        final String company = editTextWorkCompany.getText().toString().trim();
        final String city = editTextCity.getText().toString().trim();

        // Store the completed work profile data at the store level.
        profileCompleterStore.storeProfileCompleterAddedData(JOB_TITLE, jobTitle);
        profileCompleterStore.storeProfileCompleterAddedData(COMPANY, company);
        profileCompleterStore.storeProfileCompleterAddedData(CITY, city);

        // Update profile with working details info.
        final SendOccupationDetailsCommand sendOccupationDetailsCommand =
                new SendOccupationDetailsCommand(
                        jobTitle,
                        company,
                        city,
                        ((ProfileCompleterActivity)getLifecycleActivity()).getMode());
        // Only starts the send; the outcome comes back through handleSendOccupationDetailsCommand.
        commander.execute(sendOccupationDetailsCommand);
    }

    /**
     * Results can arrive off the main thread, so the UI work is posted with runOnUiThread. If no
     * activity is attached, the result is dropped. A null result counts as a failure.
     */
    @Subscribe
    public void handleSendOccupationDetailsCommand(final SendOccupationDetailsCommand.Result result) {
        Activity activity = getLifecycleActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (result != null && result.isSuccess()) {
                        // Show next step
                        ((ProfileCompleterActivity)getLifecycleActivity()).showNextStep("continue_with_update");

                        // Report success back to the activity
                        getLifecycleActivity().setResult(Activity.RESULT_OK);
                    } else {
                        // On failure the fields and stored answers stay as they are, so the user
                        // can press continue again.
                        Toast.make(
                                getLifecycleActivity(),
                                R.string.completer_could_not_update_status,
                                Toast.Duration.SHORT)
                                .show();
                    }
                }
            });
        }
    }
}
