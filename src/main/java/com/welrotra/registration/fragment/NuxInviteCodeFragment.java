/*
 * Collects a postal code and an invite code, checks them locally, and sends them to NuxRepository
 * for validation. On success it records the returned invite code and any returned address in the
 * host NuxInviteCodeActivity's NuxFlowState, then starts NuxCreateAccountActivity. A country
 * picker is driven by CountryLanguagePickerViewModel LiveData. Each selected country updates the
 * flag and label, the API configuration, the flow state's country code and the saved locale, and
 * then refetches the nux configuration. onCreate seeds the selected country from the saved locale
 * before onCreateView finds the views and wires the listeners and observers that depend on them.
 */
package com.welrotra.registration.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.welrotra.analytic.StaticTrackingAction;
import com.welrotra.analytic.StaticTrackingView;
import com.welrotra.analytic.Tracking;
import com.welrotra.blocks.alerts.Toast;
import com.welrotra.config.AppConfigRepository;
import com.welrotra.core.util.AnimationUtils;
import com.welrotra.core.util.rxjava.BaseSingleObserver;
import com.welrotra.fragment.BaseFragment;
import com.welrotra.locale.LocaleHelper;
import com.welrotra.model.AppConfiguration;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.network.apiconfiguration.ApiConfigurationManager;
import com.welrotra.nux.NuxCountry;
import com.welrotra.nux.NuxCountryExtensionsKt;
import com.welrotra.nux.viewmodel.CountryLanguagePickerViewModel;
import com.welrotra.nuxReskin.nuxCountrySelector.NuxCountrySelectorEpoxyController;
import com.welrotra.registration.R;
import com.welrotra.registration.activity.NuxCreateAccountActivity;
import com.welrotra.registration.activity.NuxInviteCodeActivity;
import com.welrotra.registration.model.NuxFlowState;
import com.welrotra.registration.model.PrintInvitationResponse;
import com.welrotra.registration.repository.NuxRepository;
import com.uber.autodispose.AutoDispose;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class NuxInviteCodeFragment extends BaseFragment {
  /**
   * onCreate reads languageViewModel, and onCreateView uses tracking and the other injected
   * fields, so they must be set before those callbacks run.
   */
  @Inject protected ApiConfigurationManager apiConfigurationManager;
  @Inject protected AppConfigRepository configurationRepository;
  @Inject protected LobbyNavigator lobbyNavigator;
  @Inject protected NuxRepository nuxRepository;

  @Inject protected CountryLanguagePickerViewModel languageViewModel;
  @Inject protected NuxCountrySelectorEpoxyController countrySelectorController;

  private EditText inviteCodeEditText;
  private EditText zipCodeEditText;
  private Button acceptButton;
  private TextView signInTextView;
  private Button leftButton;
  /**
   * Snapshots taken by gatherData at submit time; the request sends these values, not whatever the
   * fields hold later.
   */
  private String zipCode;
  private String inviteCode;
  private ImageView countryPickerFlag;
  private TextView countryPickerLabel;
  @Inject protected Tracking tracking;
  private EpoxyRecyclerView countryRecyclerView;
  private ConstraintLayout countryFlagContainer;
  private ImageButton countrySelectorBackButton;
  private ConstraintLayout countrySelectorView;

  /**
   * The saved country is set before any observer exists, and LiveData hands its latest value to an
   * observer once it becomes active. That makes the first display run the full country-change
   * path, including tracking and the configuration refetch.
   */
  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    final String savedCountry = LocaleHelper.INSTANCE.getSavedCountry();
    languageViewModel.getSelectedNuxCountry().setValue(NuxCountry.fromCode(savedCountry));
  }

  @Nullable @Override
  public View onCreateView(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
    final View view =
        inflater.inflate(R.layout.nux_reskin_invite_code_screen, container, false);

    // Must run before configureButtons and setupCountryFlagSpinner, because both dereference the
    // view fields it assigns.
    findViews(view);
    configureButtons();
    setupCountryFlagSpinner();
    // Html.fromHtml turns markup inside the string resource into styled text.
    signInTextView.setText(Html.fromHtml(getString(R.string.nux_reskin_invite_code_signin)));

    tracking.trackView(StaticTrackingView.NUX_INVITE_CODE_VIEW);
    return view;
  }

  private void findViews(final View rootView) {
    zipCodeEditText = rootView.findViewById(R.id.nuxReskinInviteCodeZipField);
    inviteCodeEditText = rootView.findViewById(R.id.nuxReskinInviteCodeCodeField);
    acceptButton = rootView.findViewById(R.id.nuxReskinInviteCodeAcceptButton);
    signInTextView = rootView.findViewById(R.id.nuxReskinInviteCodeSignInTextView);
    leftButton = rootView.findViewById(R.id.buttonLeft);
    countryPickerFlag = rootView.findViewById(R.id.country_flag);
    countryPickerLabel = rootView.findViewById(R.id.country_code_text);
    countryRecyclerView = rootView.findViewById(R.id.country_recycler_view);
    countryFlagContainer = rootView.findViewById(R.id.country_flag_container);
    countrySelectorBackButton = rootView.findViewById(R.id.country_selector_back_button);
    countrySelectorView = rootView.findViewById(R.id.country_selector_view);
  }

  /**
   * Both the accept button and the keyboard Done action go through handleDoneButtonTap, but only
   * the button click logs a submit click.
   */
  private void configureButtons() {
    acceptButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        tracking.trackClick(StaticTrackingAction.NUX_INVITE_CODE_SUBMIT_CLICK);
        handleDoneButtonTap();
      }
    });
    signInTextView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        tracking.trackClick(StaticTrackingAction.NUX_INVITE_CODE_SIGN_IN_CLICK);
        lobbyNavigator.launchSignIn(getContext(), false);
      }
    });
    inviteCodeEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the Done action; any other action returns false so the default
        // editor handling still applies.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          handleDoneButtonTap();
          return true;
        }

        return false;
      }
    });
    inviteCodeEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
          tracking.trackClick(StaticTrackingAction.NUX_INVITE_CODE_INVITE_CODE_ATTEMPT);
        }
      }
    });
    zipCodeEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
          tracking.trackClick(StaticTrackingAction.NUX_INVITE_CODE_POSTAL_CODE_ATTEMPT);
        }
      }
    });
    leftButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        // Back finishes the whole host activity instead of popping this fragment.
        getLifecycleActivity().finish();
      }
    });
    countryFlagContainer.setOnClickListener(view -> {
      languageViewModel.showCountrySelector();
    });
    countrySelectorBackButton.setOnClickListener(view -> {
      languageViewModel.showAddressEntry();
    });
  }

  /**
   * Observers are bound to the view lifecycle, so they stop when the view is destroyed and are
   * registered again when onCreateView runs anew.
   */
  private void setupCountryFlagSpinner() {
    countryRecyclerView.setController(countrySelectorController);
    // For each non-null country, the flow state, locale and API configuration are switched before
    // refetchFeatureConfig runs, so the refetch happens after the configuration has changed for
    // that country.
    languageViewModel.getSelectedNuxCountry().observe(getViewLifecycleOwner(), nuxCountry -> {
      if (nuxCountry != null) {
        tracking.trackClick(StaticTrackingAction.NUX_INVITE_SCREEN_COUNTRY_CLICK);
        countrySelectorController.setData(languageViewModel);
        setSelectedNuxCountry();
        countryPickerFlag.setImageResource(NuxCountryExtensionsKt.getFlagId(nuxCountry));
        countryPickerLabel.setText(NuxCountryExtensionsKt.getNameId(nuxCountry));
        refetchFeatureConfig();
      }
    });

    languageViewModel.getShowCountrySelector().observe(getViewLifecycleOwner(), show -> {
      // The controller is refreshed on every emission, so the list matches the current state
      // whether the selector is opening or closing.
      countrySelectorController.setData(languageViewModel);

      // true shows the selector overlay over the address fields, and false hides it.
      if (show != null && show) {
        countrySelectorView.setVisibility(View.VISIBLE);
      } else if (!show) {
        countrySelectorView.setVisibility(View.GONE);
      }
    });
  }

  /**
   * Reads the country back from the LiveData instead of taking a parameter; when called from the
   * observer, that is the value just delivered. The cast means the host activity must be a
   * NuxInviteCodeActivity.
   */
  private void setSelectedNuxCountry() {
    updateApiConfigurationSpinner();

    final String countryCode = getSelectedNuxCountry().getCode();

    ((NuxInviteCodeActivity) getLifecycleActivity()).getNuxFlowState().setCountryCode(countryCode);
    LocaleHelper.INSTANCE.setNewCountry(countryCode);
  }

  /**
   * Protected so a subclass can change how the API configuration follows the selected country.
   */
  protected void updateApiConfigurationSpinner() {
    apiConfigurationManager.changeConfigurationForCountry(getSelectedNuxCountry());
  }

  /**
   * Returns whatever the LiveData currently holds, which is null until a value has been set.
   */
  public NuxCountry getSelectedNuxCountry() {
    return languageViewModel.getSelectedNuxCountry().getValue();
  }

  private void refetchFeatureConfig() {
    // The subscriber ignores the fetched configuration and only logs failures.
    configurationRepository.getNuxConfiguration().subscribe(new FeatureConfigResponseSubscriber());
  }

  /**
   * Inputs are disabled before the request so no second submit can start while one is in flight;
   * both subscriber callbacks enable them again.
   */
  private void handleDoneButtonTap() {
    if (inputsAreValid()) {
      gatherData();
      setAllEnabled(false);

      sendValidatePrintInvitationCodeRequest();
    }
  }

  private void gatherData() {
    zipCode = zipCodeEditText.getText().toString();
    inviteCode = inviteCodeEditText.getText().toString();
  }

  /**
   * Clears old errors and then checks both fields, so both can show an error at once. For example,
   * zip "12" with an empty code fails both checks and focuses the zip field. Zip "123" with code "
   * " passes, because only the raw length and emptiness are tested. The result is true only when
   * both checks pass.
   */
  public boolean inputsAreValid() {
    zipCodeEditText.setError(null);
    inviteCodeEditText.setError(null);

    boolean zipValid = (zipCodeEditText.getText().length() >= 3);
    if (!zipValid) {
      wiggleZipCode();
      zipCodeEditText.setError(getString(R.string.nux_reskin_zip_code_error));
      zipCodeEditText.requestFocus();
    }

    if (inviteCodeEditText.getText().toString().isEmpty()) {
      wiggleInviteCode();
      inviteCodeEditText.setError(getString(R.string.nux_reskin_invite_code_empty));
      // Focus moves to the invite field only when the zip is valid, so focus always lands on the
      // first invalid field.
      if (zipValid) {
        inviteCodeEditText.requestFocus();
      }
      return false;
    }

    return zipValid;

  }

  private void wiggleZipCode() {
    AnimationUtils.wiggle(zipCodeEditText);
  }

  private void wiggleInviteCode() {
    AnimationUtils.wiggle(inviteCodeEditText);
  }

  private void setAllEnabled(boolean isEnabled) {
    zipCodeEditText.setEnabled(isEnabled);
    inviteCodeEditText.setEnabled(isEnabled);
    acceptButton.setEnabled(isEnabled);
    signInTextView.setEnabled(isEnabled);
  }

  /**
   * Results are observed on the main thread because the subscriber touches views and starts an
   * activity. AutoDispose ties the subscription to this fragment, so it is disposed along with it.
   */
  private void sendValidatePrintInvitationCodeRequest() {
    nuxRepository.validatePrintInvitationCode(zipCode, inviteCode)
        .observeOn(AndroidSchedulers.mainThread())
        .as(AutoDispose.autoDisposable(this))
        .subscribe(new PrintInvitationResponseSubscriber());
  }

  /**
   * Accepts a response from the server, and adds the data into a {@link NuxFlowState} object
   * it later hands over to the next activity.
   */
  private class PrintInvitationResponseSubscriber extends BaseSingleObserver<PrintInvitationResponse> {
    /**
     * The invite code stored is the one from the response, not the typed one. The prefill fields
     * come from the server's address rather than the typed zip and are left untouched when no
     * address is returned. prepareIntent must run after all fields are set so the intent carries
     * the final state.
     */
    @Override public void onSuccess(final PrintInvitationResponse printInvitationResponse) {
      setAllEnabled(true);
      NuxFlowState nuxFlowState =
          ((NuxInviteCodeActivity) getLifecycleActivity()).getNuxFlowState();
      nuxFlowState.setInviteCode(printInvitationResponse.getInviteCode());
      final Intent nextIntent =
          new Intent(NuxInviteCodeFragment.this.getContext(), NuxCreateAccountActivity.class);

      if (printInvitationResponse.getAddress() != null) {
        nuxFlowState.setStreetAddressToPrefill(printInvitationResponse.getAddress().getStreetAddress());
        nuxFlowState.setZipCodeToPrefill(printInvitationResponse.getAddress().getZip());
        nuxFlowState.setUnitNumberToPrefill(printInvitationResponse.getAddress().getUnit());
      }

      NuxFlowState.prepareIntent(nextIntent, nuxFlowState);
      startActivity(nextIntent);
    }

    /**
     * Every failure shows the same "enter a valid code" message, whatever the cause.
     */
    @Override public void onError(@NonNull final Throwable e) {
      setAllEnabled(true);
      showErrorMessage();
    }
  }

  private void showErrorMessage() {
    final String errorMessage = getResources().getString(R.string.nux_reskin_please_enter_valid_code);

    // Uses the host activity as the context for the short toast.
    Toast.make(getLifecycleActivity(), errorMessage, Toast.Duration.SHORT).show();
  }

  /**
   * Creates a subscriber to wait for {@link AppConfiguration} to be fetched.
   */
  private class FeatureConfigResponseSubscriber extends BaseSingleObserver<AppConfiguration> {

    @Override
    public void onSuccess(@NonNull final AppConfiguration appConfiguration) { }

    @Override
    public void onError(@NonNull final Throwable throwable) {
      // The failure is only logged through the base fragment's logger; the screen stays usable.
      NuxInviteCodeFragment.this.getLogger().e(throwable, "Failed to fetch AppConfiguration");
    }
  }
}
