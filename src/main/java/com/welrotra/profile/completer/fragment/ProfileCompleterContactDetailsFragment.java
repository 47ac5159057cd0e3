/*
 * Runs the contact-details step of the profile completer. It fills the email, home and mobile
 * phone fields from ProfileCompleterStore, and on continue it validates the email, writes all
 * three values back to the store and hands a SendContactDetailsCommand to the commander. The
 * command's outcome comes back as a Result through the bus subscription, which either marks the
 * activity result as OK and asks the host for the next step or shows a connection error dialog.
 * The host is cast to ProfileCompleterActivity for the progress bar, skip button and mode, so any
 * other host fails with a ClassCastException.
 */
package com.welrotra.profile.completer.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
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
import com.welrotra.profile.command.SendContactDetailsCommand;
import com.welrotra.profile.completer.IProfileUpdater;
import com.welrotra.profile.completer.activity.ProfileCompleterActivity;
import com.welrotra.store.ProfileCompleterStore;
import com.welrotra.util.StringUtil;
import com.squareup.otto.Subscribe;

import javax.inject.Inject;

public class ProfileCompleterContactDetailsFragment extends BaseFragment {
    public static final String TAG = "ProfileCompleterContactDetailsFragment";
    /**
     * These three keys are used both to read saved values in showAddedData and onResume and to
     * write them in storeData, so both sides must use the same key.
     */
    public static final String EMAIL_ADDRESS = "email_address";
    public static final String MOBILE_PHONE = "mobile_phone";
    public static final String HOME_PHONE = "home_phone";
    /**
     * The error dialog is shown under this tag and later looked up by it, so repeated failures
     * reuse one dialog instead of stacking copies.
     */
    private static final String ERROR_DIALOG = "ERROR_DIALOG";
    private EditText editTextEmailAddress;
    private EditText editTextHomePhone;
    private EditText editTextMobilePhone;
    private TextView textViewBiographyContinue;
    /**
     * Starts true and is only ever set to false, so once contact data exists or a send succeeds
     * the skip button stays hidden for this fragment instance.
     */
    private boolean shouldShowSkipButton = true;

    @Inject
    protected ProfileCompleterStore profileCompleterStore;

    @Inject
    protected Commander commander;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.profile_completer_contact_details,
                container,false);
        findViews(view);
        setOnClickListeners();
        ((ProfileCompleterActivity) getLifecycleActivity()).dismissProgressBar();
        showAddedData();
        return view;
    }

    private void findViews(View view) {
        editTextEmailAddress = (EditText) view.findViewById(R.id.editTextEmailAddress);
        editTextHomePhone = (EditText) view.findViewById(R.id.editTextHomePhone);
        editTextMobilePhone = (EditText) view.findViewById(R.id.editTextMobilePhone);
        textViewBiographyContinue = (TextView) view.findViewById(R.id.textViewBiographyContinue);
    }

    private void setOnClickListeners() {
        textViewBiographyContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendContactData();
            }
        });
    }

    private void showAddedData() {
        String email = profileCompleterStore.getProfileCompleterValueForKey(EMAIL_ADDRESS);
        String homePhone = profileCompleterStore.getProfileCompleterValueForKey(HOME_PHONE);
        String mobilePhone = profileCompleterStore.getProfileCompleterValueForKey(MOBILE_PHONE);

        // Widen the field limit so that longer stored numbers are shown in full
        if (homePhone != null && (homePhone.length() > 20)) {
            // For example, a stored 25-character home number sets the limit to 25, while one of 20
            // characters or fewer leaves the field's filters untouched.
            setPhoneNumberLengthFilter(editTextHomePhone, homePhone.length());
        }
        if (mobilePhone != null && (mobilePhone.length() > 20)) {
            setPhoneNumberLengthFilter(editTextMobilePhone, mobilePhone.length());
        }
        editTextEmailAddress.setText(email);
        editTextHomePhone.setText(homePhone);
        editTextMobilePhone.setText(mobilePhone);
    }

    private void setPhoneNumberLengthFilter(EditText phoneNumberField, int length) {
        InputFilter filter = new InputFilter.LengthFilter(length);
        // setFilters replaces the whole filter array, so any other input filter on the field is
        // dropped along with the old length limit.
        phoneNumberField.setFilters(new InputFilter[]{filter});
    }

    @Override
    public void onResume() {
        super.onResume();
        String email = profileCompleterStore.getProfileCompleterValueForKey(EMAIL_ADDRESS);
        String homePhone = profileCompleterStore.getProfileCompleterValueForKey(HOME_PHONE);
        String mobilePhone = profileCompleterStore.getProfileCompleterValueForKey(MOBILE_PHONE);
        // Any one non-empty stored value hides the skip button; even with only a mobile number
        // saved, the flag becomes false.
        if ((email != null && !email.isEmpty()) || (homePhone != null && !homePhone.isEmpty()) || (mobilePhone != null && !mobilePhone.isEmpty())) {
            shouldShowSkipButton = false;
        }
        ((ProfileCompleterActivity) getLifecycleActivity()).showSkipButton(shouldShowSkipButton);
        showKeyboardByDefault();
    }

    private void showKeyboardByDefault() {
        String email = editTextEmailAddress.getText().toString().trim();
        // Focus goes to the email field only when it is blank after trimming, so a prefilled email
        // leaves focus where it was.
        if (email.isEmpty()) {
            focusEditText(editTextEmailAddress);
        }
    }

    @Override
    public void onDestroyView() {
        // Hides the soft keyboard while the view's window token is still valid, which is why this
        // runs before super.onDestroyView().
        InputMethodManager imm = (InputMethodManager) getLifecycleActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editTextEmailAddress.getWindowToken(), 0);
        super.onDestroyView();
    }

    private void sendContactData() {
        String emailAddress = editTextEmailAddress.getText().toString().trim();
        // A blank email is allowed; only a non-blank address that fails validation stops here with
        // a toast, and then nothing is stored or sent.
        if (!emailAddress.isEmpty() && !StringUtil.isEmailValid(emailAddress)) {
            Toast.make(getLifecycleActivity(), R.string.completer_invalid_email,
                    Toast.Duration.SHORT).show();
        } else {
            String homePhone = editTextHomePhone.getText().toString().trim();
            String mobilePhone = editTextMobilePhone.getText().toString().trim();
            // Values are stored before the command is sent, so they stay in the store and refill
            // the fields even if sending fails.
            storeData(homePhone, mobilePhone, emailAddress);
            SendContactDetailsCommand sendContactDetailsCommand = new SendContactDetailsCommand(homePhone, mobilePhone, emailAddress, ((ProfileCompleterActivity) getLifecycleActivity()).getMode());
            commander.execute(sendContactDetailsCommand);
        }
    }

    private void storeData(String homePhone, String mobilePhone, String emailAddress) {
        profileCompleterStore.storeProfileCompleterAddedData(EMAIL_ADDRESS, emailAddress);
        profileCompleterStore.storeProfileCompleterAddedData(HOME_PHONE, homePhone);
        profileCompleterStore.storeProfileCompleterAddedData(MOBILE_PHONE, mobilePhone);
    }

    private void goToNextStep() {
        FragmentActivity activity = getLifecycleActivity();
        // A host that does not implement IProfileUpdater gets no navigation, even on success.
        if (activity instanceof IProfileUpdater) {
            ((IProfileUpdater) activity).showNextStep("continue_with_update");
        }
    }

    @Subscribe
    public void handleSendContactDetailsCommand(final SendContactDetailsCommand.Result result) {
        final Activity activity = getLifecycleActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (result.isSuccess()) {
                        shouldShowSkipButton = false;
                        activity.setResult(Activity.RESULT_OK);
                        goToNextStep();
                    } else {
                        ((ProfileCompleterActivity) activity).dismissProgressBar();
                        GenericDialog dialog = (GenericDialog) getFragmentManager().findFragmentByTag(ERROR_DIALOG);
                        if (dialog == null) {
                            dialog = GenericDialog.newInstance(getId())
                                    .setTitle(R.string.error_trouble_connecting)
                                    .setPositiveButtonText(R.string.ok)
                                    .isDismissOnClick(true);
                        }
                        // Shows the dialog only if it is not already added or visible and this
                        // fragment is resumed; otherwise the failure only dismisses the progress
                        // bar.
                        if (!dialog.isVisible() && !dialog.isAdded() && isResumed()) {
                            dialog.show(getFragmentManager(), ERROR_DIALOG);
                        }
                    }
                }
            });
        }
    }
}
