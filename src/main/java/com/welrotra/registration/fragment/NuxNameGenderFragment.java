/*
 * Runs the name step of account creation: it collects first and last name and, when configuration
 * asks for it, an explicit privacy-policy consent. It then writes these into the NuxFlowState
 * owned by the hosting NuxCreateAccountActivity. onCreateView inflates the layout, caches whether
 * the consent checkbox is shown, binds views and wires listeners. onResume pulls any earlier
 * social-registration error from the flow state, prefills names from it, and re-subscribes to
 * events from a CreateAccountViewModel shared across the activity. On continue, the form is
 * checked locally, stored in the flow state, and then either sent for remote name validation or
 * submitted as a create-account request. View-model events toggle the inputs while loading and map
 * registration error codes to field errors or messages.
 */
package com.welrotra.registration.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.welrotra.analytic.StaticTrackingAction;
import com.welrotra.analytic.StaticTrackingView;
import com.welrotra.analytic.Tracking;
import com.welrotra.apiconfiguration.HelpUrlBuilder;
import com.welrotra.application.AppContext;
import com.welrotra.blocks.alerts.Toast;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.util.AnimationUtils;
import com.welrotra.core.viewmodel.Loading;
import com.welrotra.fragment.FlowFragment;
import com.welrotra.locale.LocaleHelper;
import com.welrotra.network.ApiConstants;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.nuxReskin.model.SocialRegistrationErrorResponse;
import com.welrotra.registration.R;
import com.welrotra.registration.activity.NuxCreateAccountActivity;
import com.welrotra.registration.model.Gender;
import com.welrotra.registration.model.NuxFlowState;
import com.welrotra.registration.viewmodel.CreateAccountEvent;
import com.welrotra.registration.viewmodel.CreateAccountViewModel;
import com.welrotra.registration.viewmodel.CreateAccountViewModelFactory;
import com.welrotra.web.Browser;

import org.jetbrains.annotations.Nullable;

public class NuxNameGenderFragment extends FlowFragment {

    /**
     * Holds one of the ConsentType integer values. It starts as undecided (4) and is only changed
     * in gatherData when the checkbox is shown, so with the checkbox hidden the flow state
     * receives 4.
     */
    private int privacyPolicyConsent = ConsentType.PROFILE_UNDECIDED_CONSENT.getConsentValue();
    private String genderCode;
    private String firstName;
    private String lastName;


    /**
     * Passed to remote name validation. The default is replaced on every onResume by the sign-up
     * source stored in the flow state.
     */
    private CreateAccountEvent.Request signUpSource =
            CreateAccountEvent.Request.VALIDATE_REGISTRATION_INFO;

    protected ApiConfigurationManager apiConfigurationManager;
    protected AppConfigurationStore appConfigurationStore;
    protected Tracking tracking;
    protected Browser browser;
    /**
     * Obtained in onCreate with the activity as owner, so other fragments of the same activity
     * asking for this class get the same instance and its events.
     */
    private CreateAccountViewModel createAccountViewModel;

    protected CreateAccountViewModelFactory createAccountViewModelFactory;

    private static final int BAD_NAME_SNACKBAR_MAX_LINES = 5;

    /**
     * The linear layout view containing the first and last name.
     */
    private LinearLayout nameLinearLayout;
    /**
     * The edit text view where the first name gets entered.
     */
    private EditText firstNameEditText;
    /**
     * The text input layout containing the first name EditText. This is used for validation
     * error display.
     */
    private TextInputLayout firstNameEditTextLayout;
    /**
     * The edit text view where the last name gets entered.
     */
    private EditText lastNameEditText;
    /**
     * The text input layout containing the last name EditText. This is used for validation
     * error display.
     */
    private TextInputLayout lastNameEditTextLayout;


    /**
     * The checkbox for the privacy policy consent value.
     */
    private CheckBox privacyPolicyConsentCheckBox;

    private TextView privacyPolicyConsentErrorTextView;
    private Button continueButton;

    /**
     * Whether to show the privacy consent checkbox. Cached when the view is created so it stays
     * consistent even if the configuration changes later.
     */
    private boolean shouldShowPrivacyConsentCheckBox;

    /**
     * Privacy policy consent types.
     */
    public enum ConsentType {
        /**
         * The numeric values, not the names, are what get stored in the flow state, so they must
         * stay stable.
         */
        PROFILE_EXPLICIT_CONSENT(1),
        PROFILE_DECLINED_CONSENT(2),
        PROFILE_IMPLICIT_CONSENT(3),
        PROFILE_UNDECIDED_CONSENT(4);

        private int consentValue;

        ConsentType(int i) {
            consentValue = i;
        }

        public int getConsentValue() {
            return consentValue;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping to requireActivity() instead of this fragment keeps the view model and its
        // pending events alive across fragments of the activity. The injected factory must already
        // be set at this point.
        createAccountViewModel = new ViewModelProvider(requireActivity(),
                createAccountViewModelFactory).get(CreateAccountViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Falls back to the application service lookup when no tracker was injected, so the
        // trackView call below and the click handlers have one to use.
        if (tracking == null) {
            tracking = AppContext.getService(AppContext.ServiceType.TRACKING);
        }
        tracking.trackView(StaticTrackingView.NUX_NAME_GENDER_VIEW);

        // The host must be a NuxCreateAccountActivity; otherwise this cast throws.
        NuxCreateAccountActivity activity = (NuxCreateAccountActivity) getLifecycleActivity();

        NuxFlowState nuxFlowState = activity.getNuxFlowState();
        signUpSource = nuxFlowState.getSocialSignUpSource();
        SocialRegistrationErrorResponse errorResponse =
                nuxFlowState.getSocialRegistrationErrorResponse();
        if (errorResponse != null) {
            // Each level of the nested response may be null, so the social id is copied into the
            // flow state only when the whole chain is present.
            if (errorResponse.getValidatedData() != null
                    && errorResponse.getValidatedData().getSocialId() != null
                    && errorResponse.getValidatedData().getSocialId().getData() != null
                    && errorResponse.getValidatedData().getSocialId().getData().getSocialId()
                    != null) {
                nuxFlowState.setSocialId(errorResponse.getValidatedData().getSocialId()
                        .getData().getSocialId());
            }
            ApiConstants.RegistrationErrorCode registrationErrorCode =
                    ApiConstants.RegistrationErrorCode
                            .getType(errorResponse.getErrorCode());
            // Names are prefilled before the view model handles the error code, so a bad-name
            // message built later from the edit texts shows the prefilled values.
            prefillFields(errorResponse);
            createAccountViewModel.handleRegistrationErrorCode(registrationErrorCode, null);
        }

        // Runs on every resume, after the view exists, because it observes with the view lifecycle
        // owner.
        setupViewModels();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nux_reskin_name_gender_screen, container, false);
        // Cached before findViews, because findViews, gatherData, formDataValid and setAllEnabled
        // all branch on it. When it is false, the checkbox and its error view are never looked up
        // and stay null.
        shouldShowPrivacyConsentCheckBox = shouldShowPrivacyCheckbox();
        findViews(view);
        configureButtons();

        return view;
    }

    private void setupViewModels() {
        // Removing earlier observers first stops repeated onResume calls from stacking several
        // handlers on the same event stream.
        createAccountViewModel.getEvent().removeObservers(getViewLifecycleOwner());
        createAccountViewModel.getEvent().observe(getViewLifecycleOwner(), event -> {
            // Inputs are disabled while loading and re-enabled only when a Loading event reports
            // loading has finished.
            if (event instanceof Loading) {
                setAllEnabled(!((Loading) event).isLoading());
            } else if (event instanceof CreateAccountEvent.Error) {
                CreateAccountEvent.Error error = (CreateAccountEvent.Error) event;

                // The generic error toast is shown only for the literal message "error_occurred"
                // with no error code; other messages without a code produce no UI here.
                if (error.getMessage() != null && error.getMessage().equals("error_occurred") && error.getErrorCode() == null) {
                    showAnErrorOccurredMessage();
                } else if (error.getErrorCode() != null) {
                    ApiConstants.RegistrationErrorCode registrationErrorCode =
                            error.getErrorCode();

                    // Only the four codes below change the screen; any other code falls through
                    // the switch without a visible effect.
                    switch (registrationErrorCode) {
                        case INPUT_ERROR:
                            // The name container is checked as the sign that the views are bound
                            // before setting both field errors and moving focus to the first name.
                            if (nameLinearLayout != null) {
                                firstNameEditTextLayout.setError(getString(R.string.nux_reskin_check_first_name));
                                firstNameEditText.requestFocus();
                                lastNameEditTextLayout.setError(getString(R.string.nux_reskin_check_last_name));
                                AnimationUtils.wiggle(nameLinearLayout);
                            }
                            break;
                        case USERNAME_FIRST_BLACKLIST_ERROR:
                            showBadNameErrorDialog(firstNameEditText.getText().toString());
                            break;
                        case USERNAME_LAST_BLACKLIST_ERROR:
                            showBadNameErrorDialog(lastNameEditText.getText().toString());
                            break;
                        case USERNAME_FULL_BLACKLIST_ERROR:
                            // For the full-name case the message shows first and last name joined
                            // by a single space.
                            showBadNameErrorDialog(String.format("%s %s",
                                    firstNameEditText.getText().toString(),
                                    lastNameEditText.getText().toString()));
                            break;
                    }
                }
            }
        });
    }


    private void findViews(View view) {

        // The checkbox row is made visible only here, so when the flag is false the row keeps
        // whatever visibility the layout gives it.
        if (shouldShowPrivacyConsentCheckBox) {
            findAndConfigurePrivacyCheckBox(view);
        }

        firstNameEditText = view.findViewById(R.id.nuxReskinFirstNameEditText);
        firstNameEditTextLayout = view.findViewById(R.id.nuxReskinFirstNameEditTextLayout);
        lastNameEditText = view.findViewById(R.id.nuxReskinLastNameEditText);
        lastNameEditTextLayout = view.findViewById(R.id.nuxReskinLastNameEditTextLayout);
        nameLinearLayout = view.findViewById(R.id.nuxReskinNameLinearLayout);

        continueButton = view.findViewById(R.id.nuxReskinContinueButton);
    }

    private boolean shouldShowPrivacyCheckbox() {
        // Both configuration flags must be on. For example, if GDPR is enabled for NUX but the
        // create-account checkbox flag is off, the checkbox is hidden and consent stays undecided.
        return appConfigurationStore.isNuxGdprEnabled() && appConfigurationStore.isGDPRCreateAccountCheckBoxEnabled();
    }

    private void findAndConfigurePrivacyCheckBox(View baseView) {
        LinearLayout privacyPolicyConsentLinearLayout = baseView.findViewById(R.id.nuxReskinPrivacyPolicyCheckBoxLayout);
        privacyPolicyConsentLinearLayout.setVisibility(View.VISIBLE);

        privacyPolicyConsentCheckBox = baseView.findViewById(R.id.nuxReskinPrivacyPolicyCheckBox);

        String privacyPolicyConsentFieldText = getPrivacyPolicyConsentFieldText();
        // The formatted string is parsed as HTML, and LinkMovementMethod makes its embedded links
        // clickable inside the checkbox label.
        privacyPolicyConsentCheckBox.setText(Html.fromHtml(privacyPolicyConsentFieldText));
        privacyPolicyConsentCheckBox.setMovementMethod(LinkMovementMethod.getInstance());

        privacyPolicyConsentErrorTextView = baseView.findViewById(R.id.nuxReskinPrivacyPolicyCheckBoxError);
    }

    /**
     * Retrieves the text associated with the bottom privacy consent checkbox on the NUX.
     *
     * @return The formatted string representation of the text.
     */

    private String getPrivacyPolicyConsentFieldText() {
        // All three links are built on the configured web endpoint's host, using the
        // member_agreement, privacy_policy and cookie_policy paths.
        String host = apiConfigurationManager.getApiConfiguration().getWebEndpoint().getHost();
        String privacyPolicyUrl = "https://" + host + "/privacy_policy/";
        String eulaPolicyUrl = "https://" + host + "/member_agreement/";
        String cookiePolicyUrl = "https://" + host + "/cookie_policy/";
        // The format arguments are passed in the order agreement, privacy policy, cookie policy,
        // which must match the placeholders of the string resource.
        return getString(R.string.nux_reskin_privacy_policy_consent_check_box_update,
                eulaPolicyUrl, privacyPolicyUrl, cookiePolicyUrl);
    }

    private void configureButtons() {
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tracking.trackClick(StaticTrackingAction.NUX_NAME_GENDER_CONTINUE_CLICK);
                // Nothing is stored or sent unless local validation passes; the click is tracked
                // either way.
                if (formDataValid()) {
                    gatherData();
                    // The flow state is updated before either request, because both branches below
                    // read names from the flow state rather than from the fields.
                    storeNameGenderData();

                    NuxCreateAccountActivity activity = (NuxCreateAccountActivity) getLifecycleActivity();
                    NuxFlowState nuxFlowState = activity.getNuxFlowState();

                    // Remote name-only validation is used when the remix experiment is on and no
                    // street address is waiting to be prefilled; otherwise the full account is
                    // created from the flow state.
                    if (appConfigurationStore.isRegistrationRemixExperimentEnabled()
                            && nuxFlowState.getStreetAddressToPrefill().isEmpty()) {
                        createAccountViewModel.validateUserFirstAndLastName(nuxFlowState.getFirstName(),
                                nuxFlowState.getLastName(), signUpSource);
                    } else {
                        // Inputs are disabled before sending so the form cannot be submitted twice
                        // while the request runs.
                        setAllEnabled(false);
                        sendCreateAccountRequest();
                    }
                }
            }
        });

        // Focus listeners track when a name field receives focus; losing focus is not tracked.
        firstNameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    tracking.trackClick(StaticTrackingAction.NUX_NAME_GENDER_FIRST_NAME_ATTEMPT);
                }
            }
        });

        lastNameEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    tracking.trackClick(StaticTrackingAction.NUX_NAME_GENDER_LAST_NAME_ATTEMPT);
                }
            }
        });


    }

    private void storeNameGenderData() {
        NuxCreateAccountActivity activity = (NuxCreateAccountActivity) getLifecycleActivity();
        NuxFlowState nuxFlowState = activity.getNuxFlowState();
        nuxFlowState.setFirstName(firstName);
        nuxFlowState.setLastName(lastName);
        nuxFlowState.setGenderCode(genderCode);
        nuxFlowState.setPrivacyPolicyConsent(privacyPolicyConsent);

    }

    /**
     * Gender has no input on this screen, so the code is always Gender.OTHER. Consent becomes
     * explicit (1) when checked and declined (2) when unchecked; since validation requires the box
     * when shown, the continue path stores 1.
     */
    private void gatherData() {
        if (shouldShowPrivacyConsentCheckBox) {
            if (privacyPolicyConsentCheckBox.isChecked()) {
                privacyPolicyConsent = ConsentType.PROFILE_EXPLICIT_CONSENT.getConsentValue();
            } else {
                privacyPolicyConsent = ConsentType.PROFILE_DECLINED_CONSENT.getConsentValue();
            }
        }

        genderCode = Gender.OTHER.getCode();
        firstName = firstNameEditText.getText().toString();
        lastName = lastNameEditText.getText().toString();
    }

    // Returns true if all data is valid, false otherwise.
    private boolean formDataValid() {
        boolean formDataValid = true;

        // Errors from a previous attempt are cleared so only the current problems are shown.
        firstNameEditTextLayout.setError(null);
        lastNameEditTextLayout.setError(null);

        // For each invalid input, wiggle the field, show an error hinting at the fix and mark
        // the form as invalid. Focus goes to the first invalid field.
        if (firstNameEditText.getText().toString().isEmpty()) {
            AnimationUtils.wiggle(firstNameEditText);
            firstNameEditTextLayout.setError(getString(R.string.nux_reskin_enter_first_name_error));
            firstNameEditText.requestFocus();
            formDataValid = false;
        }

        // Focus moves to the last name only when the first name was valid. For example, with both
        // empty, both fields wiggle and show errors but focus stays on the first name.
        if (lastNameEditText.getText().toString().isEmpty()) {
            AnimationUtils.wiggle(lastNameEditText);
            lastNameEditTextLayout.setError(getString(R.string.nux_reskin_enter_last_name_error));
            if (formDataValid) {
                lastNameEditText.requestFocus();
                formDataValid = false;
            }
        }

        // The consent error is hidden and then shown again only if the box is unchecked. This
        // blocks continuing without consent, but focus is not moved to the checkbox.
        if (shouldShowPrivacyConsentCheckBox) {
            privacyPolicyConsentErrorTextView.setVisibility(View.GONE);
            if (!privacyPolicyConsentCheckBox.isChecked()) {
                privacyPolicyConsentErrorTextView.setVisibility(View.VISIBLE);
                if (formDataValid) {
                    formDataValid = false;
                }
            }
        }

        return formDataValid;
    }

    private void sendCreateAccountRequest() {
        NuxCreateAccountActivity activity = (NuxCreateAccountActivity) getLifecycleActivity();
        NuxFlowState nuxFlowState = activity.getNuxFlowState();
        // The attempt is logged before the request, so it is recorded even if sending fails.
        getLogger().i("nux_account_creation_attempt");
        createAccountViewModel.sendCreateAccountRequest(nuxFlowState, requireContext());
    }

    private void setAllEnabled(boolean enabled) {
        // The checkbox exists only when shown, so it is skipped otherwise to avoid touching a null
        // view.
        if (shouldShowPrivacyConsentCheckBox) {
            privacyPolicyConsentCheckBox.setEnabled(enabled);
        }
        firstNameEditText.setEnabled(enabled);
        lastNameEditText.setEnabled(enabled);
        continueButton.setEnabled(enabled);
    }

    /**
     * Only names that are present in the response overwrite the fields. A missing first or last
     * name leaves whatever the user typed in place.
     */
    private void prefillFields(SocialRegistrationErrorResponse errorResponse) {
        String firstName = null;
        String lastName = null;
        if (errorResponse.getValidatedData() != null
                && errorResponse.getValidatedData().getName() != null
                && errorResponse.getValidatedData().getName().getData() != null) {
            firstName =
                    errorResponse.getValidatedData().getName().getData().getFirstName();
            lastName = errorResponse.getValidatedData().getName().getData()
                    .getLastName();
        }
        if (firstName != null) {
            firstNameEditText.setText(firstName);
        }
        if (lastName != null) {
            lastNameEditText.setText(lastName);
        }
    }

    @Override
    public boolean validateInput() {
        return true;
    }

    @Override
    public void updateFlowBundle(Bundle flowBundle) {
    }

    /**
     * Shows a message that the given name was rejected, with an action that opens the
     * contact support page.
     */
    private void showBadNameErrorDialog(String name) {
        // The rejected name is formatted into the message, and the action opens the support
        // contact page for the current normalized language.
        String errorMessage = String.format(getString(R.string.nux_error_message_bad_name), name);
        Toast toast = Toast.make(requireContext(), errorMessage).setAction(requireView(),
                getString(R.string.nux_error_more_info), null, null, view -> {
            Uri uri =
                    new HelpUrlBuilder().buildContactUri(LocaleHelper.INSTANCE.getNormalizedLanguage());
            browser.openExternalLink(uri.toString());
        });
        toast.show();
    }

    private void showAnErrorOccurredMessage() {
        // Guarded because the event can arrive when the fragment is no longer attached to an
        // activity.
        if (getLifecycleActivity() != null) {
            Toast toast =
                    Toast.make(getLifecycleActivity(), R.string.an_error_occurred, Toast.Duration.SHORT);
            toast.show();
        }
    }

    @Override
    public void onMakeCurrent(Bundle flowBundle) {
        //force keyboard
        if (getLifecycleActivity() != null) {
            // Focus is set before showing the soft keyboard, because SHOW_IMPLICIT applies to the
            // focused first-name field.
            firstNameEditText.requestFocus();
            InputMethodManager imm =
                    (InputMethodManager) getLifecycleActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(firstNameEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
