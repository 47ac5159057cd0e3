/*
 * Collects a postal code, street address and unit number during signup, finds a matching
 * residence, and moves the registration flow forward. The selected country in languageViewModel
 * decides which fields show, the API configuration, the flow state country and the saved locale
 * country. Focusing the street field can open an autocomplete screen, whose result fills the
 * fields and may supply a residence id. The continue tap copies the fields into AddressFormData,
 * validates them, and requests a residence either by that id or by the typed address. The first
 * match is written into the host activity's NuxFlowState, and then either an account creation
 * request or the next flow step follows; the host is cast to NuxCreateAccountActivity throughout.
 */
package com.welrotra.registration.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textfield.TextInputLayout;
import com.welrotra.analytic.StaticTrackingAction;
import com.welrotra.analytic.StaticTrackingView;
import com.welrotra.analytic.Tracking;
import com.welrotra.apiconfiguration.WelrotraServer;
import com.welrotra.application.AppContext;
import com.welrotra.blocks.alerts.Toast;
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig;
import com.welrotra.blocks.bottomsheet.BaseBottomSheetKt;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.config.CountryConfig;
import com.welrotra.core.util.AnimationUtils;
import com.welrotra.core.util.rxjava.BaseSingleObserver;
import com.welrotra.core.viewmodel.Loading;
import com.welrotra.fragment.FlowFragment;
import com.welrotra.locale.LocaleHelper;
import com.welrotra.model.AppConfiguration;
import com.welrotra.model.audience.AudienceExtensionsKt;
import com.welrotra.model.audience.Neighborhood;
import com.welrotra.network.ApiConstants;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.nux.NuxCountry;
import com.welrotra.nux.NuxCountryExtensionsKt;
import com.welrotra.nux.viewmodel.CountryLanguagePickerViewModel;
import com.welrotra.nuxReskin.nuxCountrySelector.NuxCountrySelectorEpoxyController;
import com.welrotra.registration.R;
import com.welrotra.registration.activity.NuxAutocompleteActivity;
import com.welrotra.registration.activity.NuxCreateAccountActivity;
import com.welrotra.registration.model.AutoCompleteNeighborhood;
import com.welrotra.registration.model.NuxFlowState;
import com.welrotra.registration.model.Residence;
import com.welrotra.registration.model.ResidenceResponse;
import com.welrotra.registration.repository.NuxRepository;
import com.welrotra.registration.viewmodel.AddressNotFoundBottomSheetViewModel;
import com.welrotra.registration.viewmodel.CreateAccountEvent;
import com.welrotra.registration.viewmodel.CreateAccountViewModel;
import com.welrotra.registration.viewmodel.CreateAccountViewModelFactory;
import com.welrotra.util.StringUtil;
import com.welrotra.web.Browser;
import com.welrotra.web.WebUrlBuilder;
import com.uber.autodispose.AutoDispose;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Works as a step of the flow: updateFlowBundle passes on the matched neighborhood name, while
 * validateInput always passes because the real checks run in isFormDataValid on the continue tap.
 */
@SuppressWarnings({"nls", "MemberName"})
public class NuxFindYourNeighborhoodFragment extends FlowFragment {
  @Inject protected NuxRepository nuxRepository;
  @Inject protected Browser browser;
  @Inject protected ApiConfigurationManager apiConfigurationManager;

  public static final String TAG = NuxFindYourNeighborhoodFragment.class.getSimpleName();

  // Key under which updateFlowBundle stores the matched neighborhood name, or null when no
  // neighborhood was set.
  public static final String NEIGHBORHOOD_NAME_BUNDLE_KEY = "NEIGHORHOOD_NAME_BUNDLE_KEY";

  private static final String SOURCE = "nux_address";

  // Help article slug opened by the more-info action of the PO box toast.
  private static final String MAIL_RECEPTION_ARTICLE =
      "i-dont-receive-mail-at-my-home-address";

  // Checked in onActivityResult to recognize the result coming back from the autocomplete screen.
  private static final int AUTOCOMPLETE_ACTIVITY_REQUEST_CODE = 1;

  private static final int POBOXSNACKBAR_MAX_LINES = 5;
  private static final int BAD_NAME_SNACKBAR_MAX_LINES = 5;
  // A minimum length, not an exact one: validateZipCode and isFormDataValid reject only shorter
  // codes, so "12" fails while "12345" passes.
  static final int ZIP_CODE_LENGTH = 3;

  private EditText streetAddressEditText;
  private EditText unitNumberEditText;
  private Button findYourNeighborhoodButton;
  private TextView memberAgreementTextView;
  private TextView privacyPolicyTextView;
  private EditText zipCodeEditText;
  private TextInputLayout unitNumberContainer;
  @Inject protected Tracking tracking;
  @Inject protected AppConfigRepository configurationRepository;

  // Holds the trimmed field text. gatherFormData refreshes it on each continue tap, and
  // isFormDataValid, sendResidenceRequest and storeAccountData read it.
  private AddressFormData data = new AddressFormData();

  // Set from a residence match that carries a neighborhood; it keeps its earlier value, or null,
  // when a match has none.
  private Neighborhood neighborhood;
  // -1 means no residence was chosen through autocomplete. onActivityResult also falls back to -1
  // when the extra is missing, and a country change resets it.
  private long residenceId = -1L;
  private ImageView countryPickerFlag;
  private TextView countryPickerLabel;
  private EpoxyRecyclerView countryRecyclerView;
  @Inject protected NuxCountrySelectorEpoxyController countrySelectorController;
  @Inject protected AppConfigurationStore configurationStore;
  private ConstraintLayout countryFlagContainer;
  private ConstraintLayout phoneCountrySelectorView;
  private ImageButton countrySelectorBackButton;
  @Inject protected CountryLanguagePickerViewModel languageViewModel;
  private FrameLayout addressInputView;
  private EditText manualZipCodeEditText;
  private TextInputLayout manualZipCodeContainer;
  // Becomes true only when autocomplete reports that the user typed their own address. In
  // countries that hide the regular postal field, gatherFormData then takes the zip code from the
  // manual field.
  private boolean showManualPostCodeField = false;
  private TextInputLayout nuxReskinZipCodeContainer;
  private TextView headerTextView;
  private CreateAccountViewModel createAccountViewModel;
  @Inject protected CreateAccountViewModelFactory createAccountViewModelFactory;
  private BaseBottomSheetConfig addressNotFoundBottomSheetConfig;
  private TextView addressPrivacyReminderLabel;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // The saved country is set on the picker before any views exist, so the country observer
    // registered in onCreateView receives it once the view lifecycle starts.
    super.onCreate(savedInstanceState);

    // Select the saved country
    String selectedCountry = LocaleHelper.INSTANCE.getSavedCountry();
    languageViewModel.getSelectedNuxCountry().setValue(NuxCountry.fromCode(selectedCountry));

    // Scoped to the host activity, so this fragment gets the same view model instance as anything
    // else in that activity that asks for CreateAccountViewModel.
    createAccountViewModel = new ViewModelProvider(requireActivity(), createAccountViewModelFactory).get(
        CreateAccountViewModel.class);
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.nux_reskin_find_your_neighborhood, container, false);

    // This must run first, because every later setup step dereferences the view fields it assigns.
    findViews(view);
    setupViews();
    prefillFields();
    configureButtons();
    // The country observer registered here runs later, once the view lifecycle starts. Through
    // updateFormFields it can hide fields and reset residenceId and the manual postal state after
    // the prefill above.
    setupCountryFlagSpinner();
    configureTextFields();

    // This runs on each view creation, so its exposure tracking fires each time. The
    // visibility-none text below is set even when the label is hidden.
    if (hideAddressPrivacyLabelABTest()) {
      addressPrivacyReminderLabel.setVisibility(View.GONE);
    }

    if (configurationStore.isAddressVisibilityNoneEnabled()) {
      addressPrivacyReminderLabel.setText(R.string.nux_reskin_address_privacy_reminder_not_seen);
    }

    return view;
  }

  private void findViews(View rootView) {
    headerTextView = rootView.findViewById(R.id.findYourNeighborhoodTitleTextView);
    zipCodeEditText = rootView.findViewById(R.id.nuxReskinZipCodeEditText);
    manualZipCodeEditText = rootView.findViewById(R.id.manualZipCodeEditText);
    streetAddressEditText = rootView.findViewById(R.id.nuxReskinStreetAddressEditText);
    unitNumberEditText = rootView.findViewById(R.id.nuxReskinUnitNumberEditText);
    findYourNeighborhoodButton = rootView.findViewById(R.id.nuxReskinSignupButton);
    memberAgreementTextView = rootView.findViewById(R.id.textViewMemberAgreement);
    privacyPolicyTextView = rootView.findViewById(R.id.textViewPrivacyPolicy);
    unitNumberContainer = rootView.findViewById(R.id.nuxReskinUnitNumberContainer);
    countryPickerFlag = rootView.findViewById(R.id.country_flag);
    countryPickerLabel = rootView.findViewById(R.id.country_code_text);
    countryRecyclerView = rootView.findViewById(R.id.country_recycler_view);
    countryFlagContainer = rootView.findViewById(R.id.country_flag_container);
    countrySelectorBackButton = rootView.findViewById(R.id.phone_country_selector_back_button);
    phoneCountrySelectorView = rootView.findViewById(R.id.phone_country_selector_view);
    addressInputView = rootView.findViewById(R.id.addressInputView);
    nuxReskinZipCodeContainer = rootView.findViewById(R.id.nuxReskinZipCodeContainer);
    manualZipCodeContainer = rootView.findViewById(R.id.manualZipCodeContainer);
    addressPrivacyReminderLabel = rootView.findViewById(R.id.address_privacy_reminder_text);
  }

  private void setupViews() {
    findYourNeighborhoodButton.setText(R.string.continue_);

    // A new view model is made for each view creation, and the config built below hands it to the
    // bottom sheet. Only a contact result does anything, opening the contact link.
    AddressNotFoundBottomSheetViewModel addressNotFoundViewModel = new AddressNotFoundBottomSheetViewModel();
    addressNotFoundViewModel.getEmittedEvents()
        .observe(
            this,
            event -> {
              if (event.getResult() instanceof AddressNotFoundBottomSheetViewModel.ContactWelrotraResult && getContext() != null) {
                browser.openContactLink();
              }
            });
    addressNotFoundBottomSheetConfig = new BaseBottomSheetConfig(AddressNotFoundBottomSheetViewModel.class);
    addressNotFoundBottomSheetConfig.setVm(addressNotFoundViewModel);
  }

  private void setupViewModels() {
    // setupViewModels is called from onResume, so any earlier observer for this view lifecycle is
    // removed first. Without this, each resume would add another observer and show every error
    // toast again.
    createAccountViewModel.getEvent().removeObservers(getViewLifecycleOwner());
    createAccountViewModel.getEvent().observe(getViewLifecycleOwner(), event -> {
      if (event instanceof Loading) {
        // Inputs are disabled while loading and enabled again when loading ends.
        setAllEnabled(!((Loading) event).isLoading());

      } else if (event instanceof CreateAccountEvent.Error) {
        CreateAccountEvent.Error error = (CreateAccountEvent.Error) event;
        // Only a generic "error_occurred" message with no code, or the email-taken code, produces
        // a toast; any other error is ignored here.
        if (error.getMessage() != null && error.getMessage().equals("error_occurred") && error.getErrorCode() == null) {
          showAnErrorOccurredMessage();
        } else if (error.getErrorCode() != null && error.getErrorCode() == ApiConstants.RegistrationErrorCode.EMAIL_TAKEN_ERROR) {
          handleEmailAlreadyTaken();
        }
      }
    });
  }

  private void showAnErrorOccurredMessage() {
    // The toast is skipped when getLifecycleActivity returns null.
    if (getLifecycleActivity() != null) {
      Toast.make(requireContext(), getString(R.string.an_error_occurred), null, Toast.ToastType.ERROR).show();
    }
  }

  private void handleEmailAlreadyTaken() {
    if (getLifecycleActivity() != null) {
      Toast.make(requireContext(), getString(R.string.nux_error_message_email_address_taken), null, Toast.ToastType.ERROR).show();
    }
  }

  private void prefillFields() {
    // Copies any prefill values from the activity's flow state. Because isEmpty is called on the
    // prefilled street address, this relies on it being non-null. A non-empty street address
    // switches the header to the confirm-address wording.
    NuxCreateAccountActivity activity = (NuxCreateAccountActivity) getLifecycleActivity();
    NuxFlowState nuxFlowState = activity.getNuxFlowState();
    streetAddressEditText.setText(nuxFlowState.getStreetAddressToPrefill());
    zipCodeEditText.setText(nuxFlowState.getZipCodeToPrefill());
    unitNumberEditText.setText(nuxFlowState.getUnitNumberToPrefill());
    if (!nuxFlowState.getStreetAddressToPrefill().isEmpty()) {
      findYourNeighborhoodButton.setText(R.string.continue_);
      headerTextView.setText(R.string.nux_reskin_confirm_address);
    }
  }

  // Returns whether to hide the privacy reminder label, and records the experiment arm. The global
  // flag wins over targeting: global means hide; targeted means hide only for bucketed users, with
  // control keeping the label; with neither flag the label is kept.
  private Boolean hideAddressPrivacyLabelABTest() {
    boolean isAddressPrivacyReminderTextEnabled = configurationStore.isAddressPrivacyReminderTextEnabled();
    boolean isAddressPrivacyReminderTextTargetingEnabled = configurationStore.isAddressPrivacyReminderTextTargetingEnabled();

    if (isAddressPrivacyReminderTextEnabled) {
      // Experiment enabled for everyone
      tracking.trackView(StaticTrackingView.ADDRESS_PRIVACY_REMINDER_TEXT_MASTER);
      return Boolean.TRUE;
    } else if (isAddressPrivacyReminderTextTargetingEnabled) {
      // Experiment enabled for a targeted subset
      tracking.trackView(StaticTrackingView.ADDRESS_PRIVACY_REMINDER_TEXT_TARGETED);

      if (configurationStore.isAddressPrivacyReminderTextBucketed()) {
        tracking.trackView(StaticTrackingView.ADDRESS_PRIVACY_REMINDER_TEXT_TEST);
        return Boolean.TRUE;
      } else {
        tracking.trackView(StaticTrackingView.ADDRESS_PRIVACY_REMINDER_TEXT_CONTROL);
        return Boolean.FALSE;
      }
    } else {
      // Not exposed to the experiment
      tracking.trackView(StaticTrackingView.ADDRESS_PRIVACY_REMINDER_TEXT_NOT_EXPOSED);
      return Boolean.FALSE;
    }
  }

  private void configureButtons() {
    findYourNeighborhoodButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        tracking.trackClick(StaticTrackingAction.NUX_FIND_NEIGHBORHOOD_SUBMIT_CLICK);
        handleDoneButtonTap();
      }
    });

    // The keyboard Done action on the unit field submits just like the button, but without the
    // submit click tracking. Other editor actions return false, so their default handling still
    // runs.
    unitNumberEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          handleDoneButtonTap();
          return true;
        }
        return false;
      }
    });

    memberAgreementTextView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        tracking.trackClick(StaticTrackingAction.NUX_FIND_NEIGHBORHOOD_MEMBER_AGREEMENT_CLICK);
        // The web endpoint is read on every tap, so the link follows whatever API configuration
        // the current country selection has set.
        WelrotraServer baseUrl = apiConfigurationManager.getApiConfiguration().getWebEndpoint();
        WebUrlBuilder webUrlBuilder = new WebUrlBuilder(baseUrl);
        String path = "/member_agreement/";
        Uri memberAgreementUri = webUrlBuilder.build(path);
        Intent intent = new Intent(Intent.ACTION_VIEW, memberAgreementUri);
        // resolveActivity guards startActivity, which would throw ActivityNotFoundException when
        // no app can open the link; in that case the tap does nothing.
        if (intent.resolveActivity(getLifecycleActivity().getPackageManager()) != null) {
          startActivity(intent);
        }
      }
    });
    privacyPolicyTextView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        tracking.trackClick(StaticTrackingAction.NUX_FIND_NEIGHBORHOOD_PRIVACY_POLICY_CLICK);
        WelrotraServer baseUrl = apiConfigurationManager.getApiConfiguration().getWebEndpoint();
        WebUrlBuilder webUrlBuilder = new WebUrlBuilder(baseUrl);
        String path = "/privacy_policy/";
        Uri privacyPolicyUri = webUrlBuilder.build(path);
        Intent intent = new Intent(Intent.ACTION_VIEW, privacyPolicyUri);
        if (intent.resolveActivity(getLifecycleActivity().getPackageManager()) != null) {
          startActivity(intent);
        }
      }
    });
    // Swapping between the country selector and the address form is done by the
    // showCountrySelector observer in setupCountryFlagSpinner.
    countryFlagContainer.setOnClickListener(view -> languageViewModel.showCountrySelector());
    countrySelectorBackButton.setOnClickListener(view -> languageViewModel.showAddressEntry());
  }

  private void sendToAutocompleteActivityIfHasSource() {
    // The autocomplete screen opens only when the country config names an autocomplete source.
    // With NONE, the user types the street address in place.
    NuxCountry nuxCountry = getSelectedNuxCountry();
    CountryConfig countryConfig = CountryConfig.fromCode(nuxCountry.getCode());
    CountryConfig.AutocompleteSource autocompleteSource = countryConfig.getAutocompleteSource();
    if (autocompleteSource != CountryConfig.AutocompleteSource.NONE) {
      // Hide the manual postal code field again before autocompleting
      showManualPostCodeField = false;
      manualZipCodeEditText.setVisibility(View.GONE);
      manualZipCodeContainer.setVisibility(View.GONE);
      NuxCreateAccountActivity mainActivity = (NuxCreateAccountActivity) getLifecycleActivity();
      NuxFlowState nuxFlowState = mainActivity.getNuxFlowState();
      // Only the GAIA source gets the typed postal code copied into the flow state. This happens
      // before prepareIntent packs the flow state into the intent.
      if(autocompleteSource == CountryConfig.AutocompleteSource.GAIA) {
        nuxFlowState.setZipCode(zipCodeEditText.getText().toString());
      }
      Intent intent = new Intent(getContext(), NuxAutocompleteActivity.class);
      NuxFlowState.prepareIntent(intent, nuxFlowState);
      startActivityForResult(intent, AUTOCOMPLETE_ACTIVITY_REQUEST_CODE);
    }
  }

  private void configureTextFields(){
    zipCodeEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus){
          tracking.trackClick(StaticTrackingAction.NUX_FIND_NEIGHBORHOOD_POSTAL_CODE_ATTEMPT);
        }
      }
    });
    streetAddressEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View v, boolean hasFocus) {
        // When the country shows a postal field, focusing the street field first checks the postal
        // code. An invalid code makes validateZipCode move focus back to the postal field, and the
        // street focus is cleared, so autocomplete never opens with a short code.
        if(hasFocus){
          tracking.trackClick(StaticTrackingAction.NUX_FIND_NEIGHBORHOOD_ADDRESS_ATTEMPT);
          CountryConfig countryConfig = CountryConfig.fromCode(getSelectedNuxCountry().getCode());
          boolean zipCodeValid = true;
          if(countryConfig.isShowPostalCodeField()) {
            zipCodeValid = validateZipCode();
          }
          if (!zipCodeValid) {
            streetAddressEditText.clearFocus();
          } else {
            sendToAutocompleteActivityIfHasSource();
          }
        }
      }
    });
    unitNumberEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View v, boolean hasFocus) {
        if(hasFocus){
          tracking.trackClick(StaticTrackingAction.NUX_FIND_NEIGHBORHOOD_UNIT_NUMBER_ATTEMPT);
        }
      }
    });
  }

  // Does the same length check as isFormDataValid, but reads the field directly without trimming.
  // For example "12" (length 2) is below 3, so it clears the old error, shakes the field, sets the
  // error and refocuses it.
  private boolean validateZipCode() {
    zipCodeEditText.setError(null);
    if (zipCodeEditText.getText().length() < ZIP_CODE_LENGTH) {
      wiggleZipCode();
      zipCodeEditText.setError(getString(R.string.nux_reskin_zip_code_error));
      zipCodeEditText.requestFocus();
      return false;
    }
    return true;
  }

  private void handleDoneButtonTap() {
    NuxCountry nuxCountry = getSelectedNuxCountry();
    CountryConfig countryConfig = CountryConfig.fromCode(nuxCountry.getCode());
    // Gathering must come before validation, because isFormDataValid reads only data. Inputs are
    // disabled before the request, and ResidenceResponseSubscriber enables them again on either
    // outcome.
    gatherFormData(countryConfig);
    boolean isDataValid = isFormDataValid(countryConfig);

    if (isDataValid) {
      setAllEnabled(false);
      sendResidenceRequest();
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    // Falls back to the service locator when injection left tracking unset.
    if (tracking == null) {
      tracking = AppContext.getService(AppContext.ServiceType.TRACKING);
    }
    tracking.trackView(StaticTrackingView.NUX_FIND_NEIGHBORHOOD_VIEW);

    // Registered again on every resume; setupViewModels removes the previous observer first.
    setupViewModels();

    NuxCreateAccountActivity mainActivity = (NuxCreateAccountActivity) getLifecycleActivity();
    NuxFlowState nuxFlowState = mainActivity.getNuxFlowState();
    // With a prefilled street address the cursor goes to the unit number field, otherwise to the
    // postal code field. setSelection places it after any existing text.
    EditText focusItem =
        nuxFlowState.getStreetAddressToPrefill().isEmpty() ? zipCodeEditText : unitNumberEditText;
    focusItem.requestFocus();
    focusItem.setSelection(focusItem.getText().length());
    InputMethodManager imm = (InputMethodManager) getLifecycleActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.showSoftInput(focusItem, InputMethodManager.SHOW_IMPLICIT);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    switch (requestCode) {
      case (AUTOCOMPLETE_ACTIVITY_REQUEST_CODE): {
        if (resultCode == Activity.RESULT_OK) {
          // A selectedPostalCode extra overwrites the postal field only when present.
          // userInputAutocompleteAddress reveals the manual postal field, which gatherFormData
          // uses in countries without the regular postal field.
          String result = data.getStringExtra("selectedAddress");
          streetAddressEditText.setText(result);
          String postalCode = data.getStringExtra("selectedPostalCode");
          if (postalCode != null) {
            zipCodeEditText.setText(postalCode);
          }
          if (data.getBooleanExtra("userInputAutocompleteAddress", false)) {
            showManualPostCodeField = true;
            manualZipCodeContainer.setVisibility(View.VISIBLE);
            manualZipCodeEditText.setVisibility(View.VISIBLE);
          }
          // A missing residenceId extra gives -1, which makes sendResidenceRequest fall back to
          // looking up the typed address.
          residenceId = data.getLongExtra("residenceId", -1L);
        }
        if (resultCode == Activity.RESULT_CANCELED) {
          // Clear the field when the autocomplete screen is canceled
          streetAddressEditText.setText("");
        }
        // Focus is cleared for every result, so the next tap on the street field gains focus again
        // and reopens autocomplete.
        streetAddressEditText.clearFocus();
        break;
      }
    }
  }

  private void sendResidenceRequest() {
    tracking.trackAction(StaticTrackingAction.NUX_CHOOSE_ADDRESS_FETCH_RESIDENCE_ATTEMPT.getEventName());

    NuxCountry nuxCountry = getSelectedNuxCountry();
    Single<ResidenceResponse> residenceResponseSingle;

    // An id picked through autocomplete takes priority. Otherwise the gathered postal code, street
    // and unit number are sent.
    if (residenceId != -1L) {
      residenceResponseSingle = nuxRepository.getResidenceFromId(nuxCountry, residenceId);
    } else {
      residenceResponseSingle = nuxRepository.getResidence(
          nuxCountry,
          data.getZipCode(),
          data.getStreetAddress(),
          data.getUnitNumber());
    }

    // Results are delivered on the main thread, and AutoDispose ties the subscription to the scope
    // this fragment provides.
    residenceResponseSingle.observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(new ResidenceResponseSubscriber());
  }

  private void setupCountryFlagSpinner() {

    countryRecyclerView.setController(countrySelectorController);

    // Each non-null country, including the one seeded in onCreate, is tracked as a country click.
    // It switches the API configuration, form fields, flow state and locale, updates the flag and
    // label, and refetches the feature config.
    languageViewModel.getSelectedNuxCountry().observe(getViewLifecycleOwner(), (NuxCountry nuxCountry) -> {
      if (nuxCountry != null) {
        tracking.trackClick(StaticTrackingAction.NUX_FIND_NEIGHBORHOOD_COUNTRY_CLICK);
        countrySelectorController.setData(languageViewModel);
        setSelectedNuxCountry();
        countryPickerFlag.setImageResource(NuxCountryExtensionsKt.getFlagId(nuxCountry));
        countryPickerLabel.setText(NuxCountryExtensionsKt.getNameId(nuxCountry));
        refetchFeatureConfig();
      }
    });

    languageViewModel.getShowCountrySelector().observe(getViewLifecycleOwner(), show -> {
      countrySelectorController.setData(languageViewModel);
      // true hides the address form and the controls bar, which is found through the root view;
      // false brings both back.
      if (show != null && show) {
        phoneCountrySelectorView.setVisibility(View.VISIBLE);
        addressInputView.setVisibility(View.GONE);
        phoneCountrySelectorView.getRootView().findViewById(R.id.linearLayoutControls).setVisibility(View.GONE);
      } else if (!show) {
        phoneCountrySelectorView.setVisibility(View.GONE);
        addressInputView.setVisibility(View.VISIBLE);
        phoneCountrySelectorView.getRootView().findViewById(R.id.linearLayoutControls).setVisibility(View.VISIBLE);
      }
    });
  }

  private void refetchFeatureConfig() {
    // FeatureConfigResponseSubscriber ignores the fetched configuration and only logs failures.
    configurationRepository.getNuxConfiguration().subscribe(new FeatureConfigResponseSubscriber());
  }

  public NuxCountry getSelectedNuxCountry() {
    // Callers call getCode on this value directly, so they rely on onCreate having seeded a
    // country.
    return languageViewModel.getSelectedNuxCountry().getValue();
  }

  private void setSelectedNuxCountry() {
    // The API configuration is switched first, then the form fields, then the flow state country
    // and the saved locale country.
    updateApiConfigurationSpinner();

    NuxCountry nuxCountry = getSelectedNuxCountry();
    String countryCode = nuxCountry.getCode();
    updateFormFields(countryCode);

    NuxCreateAccountActivity mainActivity = (NuxCreateAccountActivity) getLifecycleActivity();
    NuxFlowState nuxFlowState = mainActivity.getNuxFlowState();
    nuxFlowState.setCountryCode(countryCode);

    LocaleHelper.INSTANCE.setNewCountry(countryCode);
  }

  protected void updateApiConfigurationSpinner() {
    NuxCountry nuxCountry = getSelectedNuxCountry();
    apiConfigurationManager.changeConfigurationForCountry(nuxCountry);
  }

  private String getStringOrEmpty(EditText editText) {
    // Trims the text, so an address made only of spaces becomes empty and fails the blank check in
    // isFormDataValid.
    return editText == null ? "" : editText.getText().toString().trim();
  }

  private void updateFormFields(String countryCode) {
    // Show/hide extra address inputs
    CountryConfig countryConfig = CountryConfig.fromCode(countryCode);

    // The unit number and postal code containers each follow their own flag in the country config.
    if (!countryConfig.isShowUnitNumberField()) {
      unitNumberContainer.setVisibility(View.GONE);
    } else {
      unitNumberContainer.setVisibility(View.VISIBLE);
    }

    if (!countryConfig.isShowPostalCodeField()) {
      nuxReskinZipCodeContainer.setVisibility(View.GONE);
      zipCodeEditText.setVisibility(View.GONE);
    } else {
      nuxReskinZipCodeContainer.setVisibility(View.VISIBLE);
      zipCodeEditText.setVisibility(View.VISIBLE);
    }
    // Any country change hides the manual postal field and clears its flag, whatever the country
    // config says, and drops the residence chosen through autocomplete for the earlier country.
    manualZipCodeContainer.setVisibility(View.GONE);
    manualZipCodeEditText.setVisibility(View.GONE);
    showManualPostCodeField = false;
    residenceId = -1L;
  }

  public void gatherFormData(CountryConfig countryConfig) {
    data.setStreetAddress(getStringOrEmpty(streetAddressEditText));
    data.setUnitNumber(getStringOrEmpty(unitNumberEditText));

    // Picks where the zip code comes from: the regular postal field, unless the country hides it
    // and the manual field is showing. A country without the postal field and without the flag
    // still reads the hidden regular field, which may hold a postal code set by autocomplete.
    if (countryConfig.isShowPostalCodeField() || !showManualPostCodeField) {
      data.setZipCode(getStringOrEmpty(zipCodeEditText));
    } else {
      if (!countryConfig.isShowPostalCodeField() && showManualPostCodeField) {
        data.setZipCode(getStringOrEmpty(manualZipCodeEditText));
      }
    }
  }

  public boolean isFormDataValid(CountryConfig countryConfig) {
    // Assume valid at the start, if any of the below conditions fail, we return false
    boolean isDataValid = true;

    // Clear out any old errors
    zipCodeEditText.setError(null);
    streetAddressEditText.setError(null);

    // Validate the zip code entered
    // If shorter than ZIP_CODE_LENGTH characters
    if (countryConfig.isShowPostalCodeField() && data.getZipCode().length() < ZIP_CODE_LENGTH) {
      isDataValid = false;
      wiggleZipCode();
      zipCodeEditText.setError(getString(R.string.nux_reskin_zip_code_error));
      zipCodeEditText.requestFocus();
    }
    // Runs only when the regular field is hidden and the manual one is showing, so at most one of
    // the two postal checks applies to a given tap.
    if (!countryConfig.isShowPostalCodeField() && showManualPostCodeField
        && data.getZipCode().length() < ZIP_CODE_LENGTH) {
      isDataValid = false;
      wiggleManualZipCode();
      manualZipCodeEditText.setError(getString(R.string.nux_reskin_zip_code_error));
      manualZipCodeEditText.requestFocus();
    }

    // Validate the street address entered
    // If blank
    if (data.getStreetAddress().isEmpty()) {
      wiggleAddress();

      // The enter-address toast shows only if no postal error came first, though the street field
      // still shakes.
      if (isDataValid) {
        showEnterYourAddressMessage();
      }

      isDataValid = false;
    }

    // Runs even for a blank or short-postal form, so its toast can follow a postal code error.
    if (StringUtil.isAddressPOBox(data.getStreetAddress())) {
      isDataValid = false;
      showPOBoxErrorDialog();
    }

    return isDataValid;
  }

  private void wiggleZipCode() {
    AnimationUtils.wiggle(zipCodeEditText);
  }

  private void wiggleManualZipCode() {
    AnimationUtils.wiggle(manualZipCodeEditText);
  }

  private void wiggleAddress() {
    AnimationUtils.wiggle(streetAddressEditText);
  }

  private void showPOBoxErrorDialog() {
    // Hides the keyboard, then shows a toast whose more-info action opens MAIL_RECEPTION_ARTICLE
    // through the browser.
    dismissKeyboard();

    if (getLifecycleActivity() != null) {
      Toast.make(requireContext(), getString(R.string.nux_error_message_no_po_box))
          .setAction(
              requireView(),
              getString(R.string.nux_error_more_info),
              null,
              null,
              (View.OnClickListener) v ->
                  browser.openHelpLink(MAIL_RECEPTION_ARTICLE, null))
          .show();
    }
  }

  private void dismissKeyboard() {
    InputMethodManager inputManager = (InputMethodManager) getLifecycleActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    // The postal field only supplies the window token; the keyboard is hidden for that whole
    // window.
    inputManager.hideSoftInputFromWindow(zipCodeEditText.getWindowToken(), 0);
  }

  /**
   * Disables/enables all UI elements
   *
   * @param enabled false to disable, true to re-enable
   */
  private void setAllEnabled(boolean enabled) {
    // Called by handleDoneButtonTap, by Loading events, by goToNextStep and by both residence
    // outcomes.
    zipCodeEditText.setEnabled(enabled);
    streetAddressEditText.setEnabled(enabled);
    unitNumberEditText.setEnabled(enabled);
    findYourNeighborhoodButton.setEnabled(enabled);
  }

  private void goToNextStep() {
    NuxCreateAccountActivity mainActivity = (NuxCreateAccountActivity) getLifecycleActivity();
    NuxFlowState nuxFlowState = mainActivity.getNuxFlowState();

    // With Registration Remix enabled, the account is created here unless the address was prefilled.
    if (configurationStore.isRegistrationRemixExperimentEnabled() && nuxFlowState.getStreetAddressToPrefill()
        .isEmpty()) {
      getLogger().i("nux_account_creation_attempt");
      // Inputs stay disabled here; enabling them again is left to the Loading events observed in
      // setupViewModels.
      setAllEnabled(false);
      createAccountViewModel.sendCreateAccountRequest(nuxFlowState, requireContext());
    } else {
      mainActivity.goToNextStepInFlow();
    }
  }

  private void storeAccountData(Residence residence) {
    NuxCreateAccountActivity mainActivity = (NuxCreateAccountActivity) getLifecycleActivity();
    NuxFlowState nuxFlowState = mainActivity.getNuxFlowState();
    // Stores the trimmed form values, not any address text from the residence, along with the
    // matched residence id. goToNextStep then passes this flow state to the account request.
    nuxFlowState.setStreetAddress(data.getStreetAddress());
    nuxFlowState.setUnitNumber(data.getUnitNumber());
    nuxFlowState.setZipCode(data.getZipCode());
    nuxFlowState.setResidenceId(residence.getResidenceId());
  }

  @Override
  public void onMakeCurrent(@Nullable Bundle savedInstanceState) { }

  @Override
  public boolean validateInput() {
    // Always passes; the real checks run in isFormDataValid on the continue tap.
    return true;
  }

  public void setNeighborhood(Neighborhood neighborhood) {
    this.neighborhood = neighborhood;
  }

  private void showCouldNotFindHoodMessage() {
    String message = getResources().getString(R.string.nux_reskin_could_not_find_hood);
    Toast.make(requireContext(), message, null, Toast.ToastType.ERROR).show();
  }

  private void showAddressNotFoundDialog(FragmentManager fragmentManager) {
    // The config carries the view model whose contact result opens the contact link.
    BaseBottomSheetKt.showBottomSheet(fragmentManager, "address_not_found", addressNotFoundBottomSheetConfig);
  }

  private void showEnterYourAddressMessage() {
    String message = getResources().getString(R.string.nux_reskin_street_address_error);
    Toast.make(requireContext(), message, null, Toast.ToastType.ERROR).show();
  }

  @Override public void updateFlowBundle(Bundle bundle) {
    // The key is written even when no neighborhood was matched, with a null value.
    final String neighborhoodName = neighborhood == null ? null : AudienceExtensionsKt.getName(neighborhood);
    bundle.putString(NEIGHBORHOOD_NAME_BUNDLE_KEY, neighborhoodName);
  }

  private class ResidenceResponseSubscriber
      extends BaseSingleObserver<ResidenceResponse> {
    @Override
    public void onError(Throwable e) {
      // Enables the inputs that handleDoneButtonTap disabled, so the user can edit the address and
      // retry.
      tracking.trackAction(StaticTrackingAction.NUX_CHOOSE_ADDRESS_FETCH_RESIDENCE_FAILURE.getEventName());
      getLogger().e(e, "Failed to fetch residence response.");
      setAllEnabled(true);
      showCouldNotFindHoodMessage();
    }

    @Override
    public void onSuccess(final ResidenceResponse residenceResponse) {
      // Nothing runs when no activity is attached, not even enabling the inputs again.
      // runOnUiThread runs the block at once when already on the main thread, which observeOn
      // ensures.
      Activity activity = getLifecycleActivity();
      if (activity != null) {
        activity.runOnUiThread(() -> {
          setAllEnabled(true);
          if (residenceResponse != null) {
            List<Residence> potentialMatches = residenceResponse.getMatches();

            if (!potentialMatches.isEmpty()) {
              tracking.trackAction(StaticTrackingAction.NUX_CHOOSE_ADDRESS_FETCH_RESIDENCE_SUCCESS.getEventName());
              // Use the first match
              Residence residenceMatch = potentialMatches.get(0);
              storeAccountData(residenceMatch);

              AutoCompleteNeighborhood neighborhood = residenceMatch.getNeighborhood();

              if (neighborhood != null) {
                setNeighborhood(new Neighborhood(neighborhood.getName()));
              }

              goToNextStep();
            } else {
              tracking.trackAction(StaticTrackingAction.NUX_CHOOSE_ADDRESS_NO_MATCHING_RESIDENCE.getEventName());
              // Falls back to a toast when no fragment manager is available.
              if (getFragmentManager() != null) {
                showAddressNotFoundDialog(getFragmentManager());
              } else {
                showCouldNotFindHoodMessage();
              }
            }
          } else {
            tracking.trackAction(StaticTrackingAction.NUX_CHOOSE_ADDRESS_NO_MATCHING_RESIDENCE.getEventName());
            showCouldNotFindHoodMessage();
          }
        });
      }
    }
  }

  private class FeatureConfigResponseSubscriber extends BaseSingleObserver<AppConfiguration> {
    /**
     * The fetched configuration is not used here.
     */
    @Override public void onSuccess(AppConfiguration unused) {
    }

    @Override public void onError(Throwable e) {
      getLogger().e(e, "Failed to fetch AppConfiguration");
    }
  }

  // Its fields start null and are first filled by gatherFormData; every reader shown runs after a
  // continue tap has called it.
  private class AddressFormData {
    String zipCode;
    String streetAddress;
    String unitNumber;

    public String getStreetAddress() {
      return this.streetAddress;
    }

    public String getUnitNumber() {
      return this.unitNumber;
    }

    public String getZipCode() {
      return this.zipCode;
    }

    public void setStreetAddress(String streetAddress) {
      this.streetAddress = streetAddress;
    }

    public void setUnitNumber(String unitNumber) {
      this.unitNumber = unitNumber;
    }

    public void setZipCode(String zipCode) {
      this.zipCode = zipCode;
    }
  }
}
