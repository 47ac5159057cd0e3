/*
 * Runs the three-screen account creation flow (neighborhood, email and password, name and gender)
 * and routes the user onward when account creation reports a result. getFragments picks the screen
 * order from a config flag and the prefill address, and records each step's position in
 * mRegistrationStepToIndex so later jumps can find it. onCreate reads NuxFlowState from the intent
 * and lets the base class set up. It then obtains CreateAccountViewModel and subscribes to its
 * events. Success and Error events are each routed by their next Step: some move within this flow,
 * and others start another activity and finish this one, with goToOldNuxFlow handing off to the
 * older flow through a single boolean flag extra.
 */
package com.welrotra.registration.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;
import com.welrotra.activity.AbstractFlowActivity;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.fragment.IFlowFragment;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.navigation.VerificationNavigator;
import com.welrotra.navigation.ViralityNavigator;
import com.welrotra.registration.fragment.NuxEmailPasswordFragment;
import com.welrotra.registration.fragment.NuxFindYourNeighborhoodFragment;
import com.welrotra.registration.fragment.NuxNameGenderFragment;
import com.welrotra.registration.model.NuxFlowState;
import com.welrotra.registration.viewmodel.CreateAccountEvent;
import com.welrotra.registration.viewmodel.CreateAccountEvent.Error;
import com.welrotra.registration.viewmodel.CreateAccountEvent.Step;
import com.welrotra.registration.viewmodel.CreateAccountEvent.Success;
import com.welrotra.registration.viewmodel.CreateAccountViewModel;
import com.welrotra.registration.viewmodel.CreateAccountViewModelFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Nux create account flow activity.
 */
public class NuxCreateAccountActivity extends AbstractFlowActivity {

    /**
     * Names each screen so that mRegistrationStepToIndex can map it to its position in the list
     * that getFragments returns.
     */
    public enum NuxRegistrationStep {
        NUX_FIND_YOUR_NEIGHBORHOOD,
        NUX_EMAIL_PASSWORD,
        NUX_NAME_GENDER,
    }

    @Inject
    protected AppConfigurationStore appConfigurationStore;

    @Inject
    protected CreateAccountViewModelFactory createAccountViewModelFactory;

    /**
     * Built in onCreate from the injected factory rather than injected itself, so it is null until
     * then.
     */
    protected CreateAccountViewModel createAccountViewModel;

    @Inject
    protected FeedNavigator feedNavigator;

    @Inject
    protected ViralityNavigator viralityNavigator;

    @Inject
    protected VerificationNavigator verificationNavigator;

    @Inject
    protected LobbyNavigator lobbyNavigator;

    /**
     * Read from the launching intent in onCreate and consulted by getFragments, so it must be set
     * before the fragments are built.
     */
    private NuxFlowState nuxFlowState;

    /**
     * Filled by getFragments with each step's index, so redirectUserSuccessPath can jump to the
     * neighborhood screen wherever the current order placed it; repeated calls to getFragments
     * overwrite the same three keys.
     */
    private Map<NuxRegistrationStep, Integer> mRegistrationStepToIndex = new HashMap<>();

    @Override
    protected List<IFlowFragment> getFragments() {
        // Example: with the flag on and an empty prefill address, the neighborhood screen lands at
        // index 2; with the flag off or any non-empty address, the else branch puts it at index 0.
        List<IFlowFragment> fragments = new ArrayList<>();

        // without a street address to prefill, the remix experiment orders the steps email => name => neighborhood
        if (appConfigurationStore.isRegistrationRemixExperimentEnabled() && nuxFlowState.getStreetAddressToPrefill().isEmpty()) {
            fragments.add(new NuxEmailPasswordFragment());
            fragments.add(new NuxNameGenderFragment());
            fragments.add(new NuxFindYourNeighborhoodFragment());
            mRegistrationStepToIndex.put(NuxRegistrationStep.NUX_EMAIL_PASSWORD, 0);
            mRegistrationStepToIndex.put(NuxRegistrationStep.NUX_NAME_GENDER, 1);
            mRegistrationStepToIndex.put(NuxRegistrationStep.NUX_FIND_YOUR_NEIGHBORHOOD, 2);
        } else {
            fragments.add(new NuxFindYourNeighborhoodFragment());
            fragments.add(new NuxEmailPasswordFragment());
            fragments.add(new NuxNameGenderFragment());
            mRegistrationStepToIndex.put(NuxRegistrationStep.NUX_FIND_YOUR_NEIGHBORHOOD, 0);
            mRegistrationStepToIndex.put(NuxRegistrationStep.NUX_EMAIL_PASSWORD, 1);
            mRegistrationStepToIndex.put(NuxRegistrationStep.NUX_NAME_GENDER, 2);
        }

        return fragments;
    }

    /**
     * Exposes the base class's current flow fragment to outside callers.
     */
    public IFlowFragment getFragment() {
        return getCurrentFragment();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Set before super.onCreate because getFragments reads it, and the base class may build
        // the fragment list during that call.
        nuxFlowState = NuxFlowState.fromIntent(getIntent());
        super.onCreate(bundle);
        showTopControlBar();
        hideRightButton();
        // Built only after super.onCreate, whose injection step supplies
        // createAccountViewModelFactory; a provider scoped to this activity returns the same view
        // model instance across configuration changes.
        createAccountViewModel = new ViewModelProvider(this, createAccountViewModelFactory).get(CreateAccountViewModel.class);
        setupViewModels();
    }

    @Override
    protected boolean isAlternateLayout() {
        return true;
    }

    /**
     * Left, right and completion callbacks do nothing here: the right button is hidden in
     * onCreate, and routing is driven by view model events instead.
     */
    @Override
    protected void onLeftClick(View screenProgressView) {

    }

    @Override
    protected void onRightClick(View screenProgressView) {

    }

    @Override
    protected void onClickComplete(View selectedView, Bundle additionalBundle) {

    }

    @Override
    public void initFlowSteps() {
        super.initFlowSteps();
    }

    public NuxFlowState getNuxFlowState() {
        return nuxFlowState;
    }

    private void setupViewModels() {
        // The observer is tied to this activity's lifecycle, so events arrive only while the
        // activity is active.
        createAccountViewModel.getEvent().observe(this, event -> {
            if (event instanceof Error) {
                Error error = (Error) event;

                // only redirect when a next step is given
                if (error.getNextStep() != null) {
                    redirectUserErrorPath(error);
                }

            } else if (event instanceof Success) {
                Success createAccountSuccessEvent = ((Success) event);

                // The completed-registration app event is logged on every Success, even when no
                // next step follows.
                AppEventsLogger.newLogger(this).logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION);

                Step nextStep = createAccountSuccessEvent.getNextStep();

                if (nextStep != null) {
                    redirectUserSuccessPath(nextStep);
                }
            }
        });
    }

    /**
     * VIRALITY and VERIFICATION_FLOW open another screen and finish this one, and
     * FOUNDING_MEMBER_FLOW hands off to the old flow. FIND_YOUR_NEIGHBORHOOD and DEFAULT_NEXT_STEP
     * stay inside this flow. Any other step is only logged.
     */
    private void redirectUserSuccessPath(Step nextStep) {
        switch (nextStep) {
            case FOUNDING_MEMBER_FLOW:
                goToFoundingMemberFlow();
                break;
            case VIRALITY:
                viralityNavigator.launch(this);
                finish();
                break;
            case VERIFICATION_FLOW:
                verificationNavigator.launch(this, true, true);
                finish();
                break;
            case FIND_YOUR_NEIGHBORHOOD:
                // Jumps to the recorded index, for example 2 in the remix order and 0 otherwise;
                // nothing happens if getFragments has not yet filled the map.
                if (mRegistrationStepToIndex.containsKey(NuxRegistrationStep.NUX_FIND_YOUR_NEIGHBORHOOD)) {
                    goToStep(mRegistrationStepToIndex.get(NuxRegistrationStep.NUX_FIND_YOUR_NEIGHBORHOOD));
                }
                break;
            case DEFAULT_NEXT_STEP:
                goToNextStepInFlow();
                break;
            default:
                getLogger().w("Unrecognized step");
                break;
        }
    }

    /**
     * Each of these wrappers hands off to the old flow with its own flag key set to true.
     */
    private void goToStartNeighborhoodFlow() {
        goToOldNuxFlow("NO_HOOD");
    }

    private void showFurtherAssistanceNeeded() {
        goToOldNuxFlow("FURTHER_ASSISTANCE_NEEDED");
    }

    private void goToErrorFlow() {
        goToOldNuxFlow("RSO_ERROR");
    }

    private void goToFoundingMemberFlow() {
        goToOldNuxFlow("JUMP_TO_FOUNDING_MEMBER_FLOW");
    }

    private void goToNoApprovedFoundingMemberFlow() {
        goToOldNuxFlow("NO_APPROVED_FOUNDING_MEMBER");
    }

    /**
     * Routes a failed creation by its next step; AUTO_SIGN_IN is handled only on this path, by
     * passing the event's request, token and expiration on to the lobby.
     */
    private void redirectUserErrorPath(Error createAccountEvent) {
        Step nextStep = createAccountEvent.getNextStep();

        if (nextStep == null) {
            return;
        }

        switch (createAccountEvent.getNextStep()) {
            case FOUNDING_MEMBER_FLOW:
                goToFoundingMemberFlow();
                break;
            case AUTO_SIGN_IN:
                handleThirdPartyAutoSignIn(
                        createAccountEvent.getRequest(),
                        createAccountEvent.getAccessToken(),
                        createAccountEvent.getTokenExpiration());
                break;
            case DEFAULT_NEXT_STEP:
                goToNextStepInFlow();
                break;
            case START_NEIGHBORHOOD:
                goToStartNeighborhoodFlow();
                break;
            case FURTHER_ASSISTANCE:
                showFurtherAssistanceNeeded();
                break;
            case RSO_ERROR:
                goToErrorFlow();
                break;
            case NO_APPROVED_FOUNDING_MEMBER:
                goToNoApprovedFoundingMemberFlow();
                break;
            default:
                getLogger().w("Unrecognized step");
                break;
        }
    }

    /**
     * Maps the request to a sign-up method string: FACEBOOK_SIGN_UP gives "facebook", and any
     * other request gives "google".
     */
    private void handleThirdPartyAutoSignIn(CreateAccountEvent.Request requestSignUpMethod, String accessToken, Long tokenExpiration) {
        String signUpMethod;
        switch (requestSignUpMethod) {
            case FACEBOOK_SIGN_UP:
                signUpMethod = "facebook";
                break;
            default:
                signUpMethod = "google";
                break;
        }

        Intent lobbyActivityIntent = lobbyNavigator.getThirdPartyAutoSignInIntent(this);

        // A null access token is sent as an empty string; tokenExpiration binds to the
        // Serializable overload as a boxed Long, so a null expiration stays null.
        lobbyActivityIntent.putExtra("access_token", accessToken != null ? accessToken : "");
        lobbyActivityIntent.putExtra("token_expiration", tokenExpiration);
        lobbyActivityIntent.putExtra("sign_up_method", signUpMethod);

        startActivity(lobbyActivityIntent);
        // Finishing here means Back from the lobby does not return to this flow.
        finish();
    }

    /**
     * Starts the activity from feedNavigator with extraKey set to true, then finishes this one so
     * Back does not return here.
     */
    private void goToOldNuxFlow(String extraKey) {
        Intent nuxIntent = feedNavigator.getNuxActivityIntent(this);
        nuxIntent.putExtra(extraKey, true);
        startActivity(nuxIntent);

        this.finish();
    }
}
