/*
 * Runs a multi-step profile completion wizard. onCreate loads an ordered list of steps from the
 * profile completer store, or builds a list with only the photo step when the intent asks for
 * that. showNextStep then maps the step at index pageNumber to a fragment, and update swaps that
 * fragment into the container and advances pageNumber. pageNumber and totalSteps are shared
 * counters behind the "page x of y" label, back navigation and isFinalStep; they must move
 * together with completerSteps when addAdditionalStepInFlow or removeStep change the list. Back
 * presses decrement pageNumber and pop the fragment back stack. On the first page they show an
 * exit confirmation dialog or finish instead, and tag pickers can ask the activity to scroll to a
 * newly added tag and animate it.
 */
package com.welrotra.profile.completer.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welrotra.activity.BaseWelrotraActivity;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.dialog.GenericDialog;
import com.welrotra.dialog.IGenericDialog;
import com.welrotra.model.user.CurrentUserSession;
import com.welrotra.network.ApiConstants;
import com.welrotra.profile.R;
import com.welrotra.profile.completer.IProfileUpdater;
import com.welrotra.profile.completer.fragment.FlowLayout;
import com.welrotra.profile.completer.fragment.ProfileCompleterAddPhotoFragment;
import com.welrotra.profile.completer.fragment.ProfileCompleterBioDescriptionFragment;
import com.welrotra.profile.completer.fragment.ProfileCompleterBiographyFragment;
import com.welrotra.profile.completer.fragment.ProfileCompleterContactDetailsFragment;
import com.welrotra.profile.completer.fragment.ProfileCompleterFamilyDetailsFragment;
import com.welrotra.profile.completer.fragment.ProfileCompleterFinishingFragment;
import com.welrotra.profile.completer.fragment.ProfileCompleterHoodFavsPickerFragment;
import com.welrotra.profile.completer.fragment.ProfileCompleterInterestPickerFragment;
import com.welrotra.profile.completer.fragment.ProfileCompleterOccupationDetailsFragment;
import com.welrotra.profile.completer.fragment.ProfileCompleterReplaceableContentFragment;
import com.welrotra.profile.completer.fragment.ProfileCompleterSkillPickerFragment;
import com.welrotra.profile.completer.fragment.ProfileCompleterThankYouStep;
import com.welrotra.profile.completer.fragment.ProfileCompleterWorkingDetailsFragment;
import com.welrotra.profile.completer.model.UserProfileCompleterData;
import com.welrotra.store.ContentStore;
import com.welrotra.store.ProfileCompleterStore;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ProfileCompleterActivity extends BaseWelrotraActivity implements IProfileUpdater, IGenericDialog {

    /**
     * A list of exactly this size counts as a one-step completer in isOneStepCompleter, and
     * getCompleterStepsToShow hides the progress feedback bar for it. For example, [photo,
     * finished] gives totalSteps 1.
     */
    private static final int MINIMUM_STEPS_IN_PROFILE_COMPLETER = 2;
    private static final String PROFILE_COMPLETER_BEGIN_FLOW = "PROFILE_COMPLETER_BEGIN_FLOW";
    /**
     * getScreenNameForPageNumber maps this index to PROFILE_COMPLETER_BEGIN_FLOW. That index is
     * reached when pageNumber is 0 and the current page is looked up one position back.
     */
    private static final int PROFILE_COMPLETER_BEGIN_FLOW_STEP_NUMBER = -1;

    /**
     * Screen names returned by getScreenNameForPageNumber. Several enum values map to strings with
     * a different name, for example PROFILE_COMPLETER_OCCUPATION_STATUS_STEP maps to
     * PROFILE_COMPLETER_BIO_OCCUPATION_STEP.
     */
    private static final String PROFILE_COMPLETER_WELCOME_STEP = "PROFILE_COMPLETER_WELCOME_STEP";
    private static final String PROFILE_COMPLETER_PHOTO_STEP = "PROFILE_COMPLETER_PHOTO_STEP";
    private static final String PROFILE_COMPLETER_BIO_STEP = "PROFILE_COMPLETER_BIO_STEP";
    private static final String PROFILE_COMPLETER_NEIGHBORHOOD_STEP = "PROFILE_COMPLETER_NEIGHBORHOOD_STEP";
    private static final String PROFILE_COMPLETER_SKILLS_STEP = "PROFILE_COMPLETER_SKILLS_STEP";
    private static final String PROFILE_COMPLETER_INTERESTS_STEP = "PROFILE_COMPLETER_INTERESTS_STEP";
    private static final String PROFILE_COMPLETER_FAMILY_STEP = "PROFILE_COMPLETER_FAMILY_STEP";
    private static final String PROFILE_COMPLETER_INTRO_POST_STEP = "PROFILE_COMPLETER_INTRO_POST_STEP";
    public static final String PROFILE_COMPLETER_FINISHED_FLOW = "PROFILE_COMPLETER_FINISHED_FLOW";
    private static final String PROFILE_COMPLETER_THANK_YOU_STEP = "PROFILE_COMPLETER_THANK_YOU_STEP";

    private static final String PROFILE_COMPLETER_BIO_OCCUPATION_STEP = "PROFILE_COMPLETER_BIO_OCCUPATION_STEP";
    private static final String PROFILE_COMPLETER_WORKING_DETAILS_STEP = "PROFILE_COMPLETER_WORKING_DETAILS_STEP";
    private static final String PROFILE_COMPLETER_BIO_DESCRIPTION_STEP = "PROFILE_COMPLETER_BIO_DESCRIPTION_STEP";
    private static final String PROFILE_COMPLETER_BIO_CONTACT_DETAILS_STEP = "PROFILE_COMPLETER_BIO_CONTACT_DETAILS_STEP";

    private static final String PROFILE_COMPLETER_N2N_ONBOARD_INTRO_STEP = "PROFILE_COMPLETER_N2N_ONBOARD_INTRO_STEP";
    private static final String PROFILE_COMPLETER_N2N_ONBOARD_SERVICE_STEP = "PROFILE_COMPLETER_N2N_ONBOARD_SERVICE_STEP";
    private static final String PROFILE_COMPLETER_N2N_ONBOARD_PHOTO_STEP = "PROFILE_COMPLETER_N2N_ONBOARD_PHOTO_STEP";
    private static final String PROFILE_COMPLETER_N2N_ONBOARD_QUALIFICATIONS_STEP = "PROFILE_COMPLETER_N2N_ONBOARD_QUALIFICATIONS_STEP";
    private static final String PROFILE_COMPLETER_N2N_ASK_RECOMMENDATION_STEP = "PROFILE_COMPLETER_N2N_ASK_RECOMMENDATION_STEP";
    private static final String PROFILE_COMPLETER_N2N_ONBOARD_FINISHED_STEP = "PROFILE_COMPLETER_N2N_ONBOARD_FINISHED_STEP";

    /**
     * Trigger values passed as stepTransitionTrigger through showNextStep, update and
     * finishProfileCompleterFlow. The skip label sends SKIP.
     */
    public static final String CONTINUE_WITH_UPDATE = "continue_with_update";
    public static final String CONTINUE_WITHOUT_UPDATE = "continue_without_update";
    public static final String SKIP = "skip";
    private static final String PROFILE_COMPLETER_GO_BACKWARD = "go_backward";
    private static final String PROFILE_COMPLETER_GO_FORWARD = "go_forward";


    public static final String SCOPE_RUX_PROFILE_COMPLETER = "RUX_PROFILE_COMPLETER";


    /**
     * Intent extra key read in processIntentExtras, as are the keys declared at the end of this
     * group.
     */
    public static final String SHOW_EXIT_CONFIRMATION_DIALOG = "SHOW_EXIT_CONFIRMATION_DIALOG";
    /**
     * Fragment tag of the exit confirmation dialog. onBackPressed and both dialog button callbacks
     * find the dialog by this same tag, so it must stay identical in all of them.
     */
    private static final String CONFIRM_EXIT_DIALOG = "CONFIRM_EXIT_DIALOG";

    /**
     * The custom tag animation scales from 0.2 up to 1.0 over 1000 ms. It starts 500 ms after
     * animateLastCustomTagView is called.
     */
    private static final float TAG_ANIMATION_INITIAL_SCALE = 0.2f;
    private static final int TAG_ANIMATION_DURATION = 1000;
    private static final int TAG_ANIMATION_START_DELAY = 500;
    /**
     * Property names used by ObjectAnimator, which resolves them to the view's setScaleX and
     * setScaleY.
     */
    private static final String SCALE_X = "scaleX";
    private static final String SCALE_Y = "scaleY";

    public static final String PROFILE_COMPLETER_MODE = "PROFILE_COMPLETER_MODE";
    public static final String PROFILE_COMPLETER_SCOPE = "PROFILE_COMPLETER_SCOPE";
    public static final String SHOW_ONLY_PROFILE_PHOTO = "SHOW_ONLY_PROFILE_PHOTO";

    /**
     * Null-checked in showNextStep. When it is null, the interests step is removed rather than
     * shown.
     */
    protected AppConfigurationStore appConfigurationStore;

    /**
     * Dereferenced without a null check in saveHasShownProfileCompleterForUserId, so it must be
     * set before onCreate reaches that call.
     */
    protected ContentStore contentStore;

    /**
     * Dereferenced without a null check in getCompleterStepsToShow during onCreate.
     */
    protected ProfileCompleterStore profileCompleterStore;

    private FragmentManager fragmentManager;
    private TextView textViewProgressMessage;

    /**
     * Index into completerSteps of the next step to show. Because update increments it after
     * showing step i, it also equals the 1-based number of the visible page. Back presses
     * decrement it.
     */
    private int pageNumber = 0;
    private TextView textViewSkip;
    private LinearLayout linearLayoutProgressBar;
    private LinearLayout linearLayoutProgressFeedback;
    private ProgressBar progressBarProfileCompleter;
    /**
     * Equals completerSteps.size() - 1 once the list is loaded. The last entry, usually the
     * finished step, ends the activity and is not counted as a page. addAdditionalStepInFlow and
     * removeStep keep this count in step with the list.
     */
    private int totalSteps = 0;
    /**
     * Set true by onBackPressed and reset to false after each forward update. Fragments read it
     * through isBackPressed().
     */
    private boolean isBackPressed = false;
    /**
     * Holds the last value passed to update or setShouldTrackView. onBackPressed uses it to decide
     * whether to track the backward move.
     */
    private boolean shouldTrackView = true;
    /**
     * Set by setLastCustomTagString, then consumed and cleared by scrollToLastCustomTagSelected.
     */
    private String lastCustomTagString = null;
    /**
     * The view getTagYOffset matched. It is kept here so animateLastCustomTagView can animate it
     * later.
     */
    private View lastCustomTagView = null;
    /**
     * Stays true when there are no extras. If extras exist but lack the key, getBoolean yields
     * false.
     */
    private boolean showExitConfirmationDialog = true;
    private int mode = 0;

    protected String scope;

    /**
     * Stays null when the store has no data and showOnlyPhotoStep is false. In that case
     * showNextStep does nothing and the label reads pageNumber 0 of totalSteps 0.
     */
    private List<ApiConstants.ProfileCompleterSteps> completerSteps;
    private boolean showOnlyPhotoStep = false;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.profile_completer_main_layout);

        // The views must be found before getCompleterStepsToShow, which may hide the progress
        // feedback bar.
        fragmentManager = getSupportFragmentManager();

        findViews();

        // Extras must be read before the step list is built, because showOnlyPhotoStep replaces
        // that list.
        processIntentExtras();


        setOnClickListeners();

        getCompleterStepsToShow();

        saveHasShownProfileCompleterForUserId();

        // Shows the step at index 0. update then moves pageNumber to 1 and refreshes the label.
        showNextStep(CONTINUE_WITHOUT_UPDATE);

        setPageNumber();
    }

    /**
     * With null extras, every field keeps its declared default. With extras that lack a key, the
     * field becomes false, 0 or null.
     */
    protected void processIntentExtras() {
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            showExitConfirmationDialog = extras.getBoolean(SHOW_EXIT_CONFIRMATION_DIALOG);
            mode = extras.getInt(PROFILE_COMPLETER_MODE);
            scope = extras.getString(PROFILE_COMPLETER_SCOPE);
            showOnlyPhotoStep = extras.getBoolean(SHOW_ONLY_PROFILE_PHOTO);
        }
    }

    /**
     * The store's list is loaded only while completerSteps is still null. The photo-only branch
     * runs afterwards and overrides whatever was loaded. For example, its one-entry list gives
     * totalSteps 0: after the photo page pageNumber is 1, equal to the size, so the next
     * showNextStep finishes the activity.
     */
    private void getCompleterStepsToShow() {

        UserProfileCompleterData userProfileCompleterData = this.profileCompleterStore.getUserProfileCompleterData();

        if (completerSteps == null && userProfileCompleterData != null) {
            completerSteps = userProfileCompleterData.getCompleterSteps();
            totalSteps = completerSteps.size() - 1;


            if (completerSteps.size() == MINIMUM_STEPS_IN_PROFILE_COMPLETER) {
                hideProgressFeedbackBar();
            }

            if (completerSteps.contains(ApiConstants.ProfileCompleterSteps.PROFILE_COMPLETER_PHOTO_STEP)) {
                // Records an entry under the PHOTO_URL key in the completer store whenever the
                // photo step is part of the flow.
                profileCompleterStore.storeProfileCompleterAddedData("PHOTO_URL", "");
            }

        }

        if (showOnlyPhotoStep) {

            profileCompleterStore.storeProfileCompleterAddedData("PHOTO_URL", "");

            completerSteps = new ArrayList<>();
            completerSteps.add(ApiConstants.ProfileCompleterSteps.PROFILE_COMPLETER_PHOTO_STEP);
            totalSteps = completerSteps.size() - 1;

            hideProgressFeedbackBar();
        }

    }

    /**
     * Writes a per-user flag. Formatting uses Locale.US so the id prints with ASCII digits; for
     * example, id 42 gives HAS_SHOWN_PROFILE_COMPLETER_FOR_USER_42. Nothing is written when there
     * is no current session.
     */
    private void saveHasShownProfileCompleterForUserId() {
        CurrentUserSession currentUserSession = this.contentStore.getCurrentUserSession();

        if (currentUserSession != null) {
            String key = String.format(Locale.US,
                    "HAS_SHOWN_PROFILE_COMPLETER_FOR_USER_%d",
                    currentUserSession.getId());
            preferenceStore.get().putBoolean(key, true).commit();
        }
    }

    private void findViews() {

        textViewProgressMessage = (TextView) findViewById(R.id.textViewProgressMessage);

        textViewSkip = (TextView) findViewById(R.id.textViewSkip);

        linearLayoutProgressBar = (LinearLayout) findViewById(R.id.linearLayoutProgressBar);

        linearLayoutProgressFeedback = (LinearLayout) findViewById(R.id.linearLayoutProgressFeedback);

        progressBarProfileCompleter = (ProgressBar) findViewById(R.id.progressBarProfileCompleter);
    }

    /**
     * Reads pageNumber and totalSteps when the runnable executes, not when it is posted.
     * runOnUiThread runs it at once when already on the UI thread and queues it otherwise.
     */
    public void setPageNumber() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                String message = String.format(getString(R.string.completer_page_progress), pageNumber, totalSteps);

                textViewProgressMessage.setText(message);
            }
        });

    }


    private void setOnClickListeners() {

        // Skipping advances exactly as a normal step does, only with the SKIP trigger.
        textViewSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                showNextStep(SKIP);
            }
        });
    }

    /**
     * Inserts at index pageNumber, the slot the next showNextStep reads, so the added step is
     * shown next. Null and already-present steps are ignored. For example, [welcome, photo,
     * finished] with pageNumber 1 and bio added becomes [welcome, bio, photo, finished], and
     * totalSteps goes from 2 to 3. The list must already be loaded.
     */
    public void addAdditionalStepInFlow(ApiConstants.ProfileCompleterSteps profileCompleterSteps) {
        if (profileCompleterSteps != null && !completerSteps.contains(profileCompleterSteps)) {
            completerSteps.add(pageNumber, profileCompleterSteps);
            ++totalSteps;
        }
    }

    /**
     * Also true while the list has not been loaded.
     */
    @Override
    public boolean isOneStepCompleter() {
        return completerSteps == null || completerSteps.size() == MINIMUM_STEPS_IN_PROFILE_COMPLETER;
    }

    /**
     * Removes by equality. Unknown or null steps leave both the list and totalSteps untouched.
     */
    public void removeStep(ApiConstants.ProfileCompleterSteps profileCompleterSteps) {
        if (profileCompleterSteps != null && completerSteps.contains(profileCompleterSteps)) {
            completerSteps.remove(profileCompleterSteps);
            --totalSteps;
        }
    }

    /**
     * Each fragment is added to the back stack under its tag. A back press therefore reverses the
     * transaction and plays the slide-in-from-left and slide-out-to-right pop animations.
     */
    private void setView(final Fragment fragment, String tag, final boolean clearBackStack) {

        getLogger().v(String.format("View is being set to %s", fragment.toString()));

        if (clearBackStack) {
            // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. The welcome step uses
            // this, so it becomes the single back stack entry that onBackPressed treats as the
            // first page.
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.full_slide_in_from_right, R.anim.full_slide_out_to_left, R.anim.full_slide_in_from_left, R.anim.full_slide_out_to_right);
        transaction.replace(R.id.linearLayoutProfileCompleter, fragment);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    /**
     * pageNumber is decremented before the checks, so both tracking and the label see the page
     * being returned to. For example, with three pages shown pageNumber is 3, and a back press
     * makes it 2 and pops to page 2.
     */
    @Override
    public void onBackPressed() {

        isBackPressed = true;

        --pageNumber;


        // Popping the only entry would leave the container empty, so the first page either asks
        // for confirmation or closes the activity.
        if (fragmentManager.getBackStackEntryCount() == 1) {

            if (showExitConfirmationDialog) {
                // The page stays on screen while the dialog shows, so the decrement is undone.
                pageNumber++;
                // A dialog already in the fragment manager under this tag is reused, and is shown
                // only if it is not visible, so repeated presses do not stack dialogs.
                GenericDialog confirmExitDialog = (GenericDialog) getSupportFragmentManager().findFragmentByTag(CONFIRM_EXIT_DIALOG);

                if (confirmExitDialog == null) {
                    confirmExitDialog = GenericDialog.newInstance(0).setTitle(R.string.completer_confirm_exit_title)
                            .setContentText(R.string.completer_confirm_exit_text)
                            .setButtonLayoutType(GenericDialog.ButtonLayoutType.HORIZONTAL)
                            .setPositiveButtonText(R.string.completer_confirm_exit_button_positive)
                            .setNegativeButtonText(R.string.completer_confirm_exit_button_negative);
                }

                if (!confirmExitDialog.isVisible()) {
                    confirmExitDialog.show(getSupportFragmentManager(), CONFIRM_EXIT_DIALOG);
                }
            } else {
                trackUserBehaviour(false, CONTINUE_WITHOUT_UPDATE);
                this.finish();
            }
        } else {
            setPageNumber();

            if (shouldTrackView) {
                trackUserBehaviour(false, CONTINUE_WITHOUT_UPDATE);
            }

            super.onBackPressed();
        }

    }

    /**
     * Each case creates a new fragment and passes it to update, which advances pageNumber. Enum
     * values with no case here, such as the N2N values known to getScreenNameForPageNumber, fall
     * to default and leave both the screen and pageNumber unchanged.
     */
    @Override
    public void showNextStep(String stepTransitionTrigger) {

        if (completerSteps != null) {

            if (pageNumber < completerSteps.size()) {

                ApiConstants.ProfileCompleterSteps step = completerSteps.get(pageNumber);
                String sfTag = null;

                Fragment fragment;

                switch (step) {

                    case PROFILE_COMPLETER_WELCOME_STEP:
                        sfTag = "ProfileCompleterReplaceableContentFragment";
                        fragment = new ProfileCompleterReplaceableContentFragment();
                        // Only the welcome step clears the back stack when it is shown.
                        update(fragment, sfTag, true, stepTransitionTrigger, true);
                        break;
                    case PROFILE_COMPLETER_PHOTO_STEP:
                        sfTag = "ProfileCompleterAddPhotoFragment";
                        fragment = new ProfileCompleterAddPhotoFragment();
                        update(fragment, sfTag, false, stepTransitionTrigger, true);
                        break;
                    case PROFILE_COMPLETER_BIO_STEP:
                        sfTag = "ProfileCompleterBiographyFragment";
                        fragment = new ProfileCompleterBiographyFragment();
                        update(fragment, sfTag, false, stepTransitionTrigger, true);
                        break;
                    case PROFILE_COMPLETER_NEIGHBORHOOD_STEP:
                        sfTag = "ProfileCompleterHoodFavsPickerFragment";
                        fragment = new ProfileCompleterHoodFavsPickerFragment();
                        update(fragment, sfTag, false, stepTransitionTrigger, true);
                        break;
                    case PROFILE_COMPLETER_INTERESTS_STEP:
                        // The interest picker is shown only when the config store exists and
                        // modern rich-profile interests are off. Otherwise the step is removed
                        // from the list and the next step is shown.
                        if (appConfigurationStore != null && !appConfigurationStore.isModernRichProfileInterestsEnabled()) {
                            sfTag = "ProfileCompleterInterestPickerFragment";
                            fragment = new ProfileCompleterInterestPickerFragment();
                            update(fragment, sfTag, false, stepTransitionTrigger, true);
                        } else {
                            // Removing the entry at index pageNumber shifts the following step
                            // into that index. The recursive call therefore shows it without
                            // changing pageNumber, and totalSteps drops by one so the label stays
                            // correct.
                            removeStep(step);
                            showNextStep(stepTransitionTrigger);
                        }
                        break;
                    case PROFILE_COMPLETER_SKILLS_STEP:
                        sfTag = "ProfileCompleterSkillPickerFragment";
                        fragment = new ProfileCompleterSkillPickerFragment();
                        update(fragment, sfTag, false, stepTransitionTrigger, true);
                        break;


                    case PROFILE_COMPLETER_FAMILY_STEP:
                        sfTag = "ProfileCompleterFamilyDetailsFragment";
                        fragment = new ProfileCompleterFamilyDetailsFragment();
                        update(fragment, sfTag, false, stepTransitionTrigger, true);
                        break;
                    case PROFILE_COMPLETER_INTRO_POST_STEP:
                        // The back stack name here differs from the fragment's class name.
                        // Anything that looks this entry up by tag must use this string.
                        sfTag = "ProfileCompleterAboutPartTwoFragment";
                        fragment = new ProfileCompleterFinishingFragment();
                        update(fragment, sfTag, false, stepTransitionTrigger, true);
                        break;
                    case PROFILE_COMPLETER_THANK_YOU_STEP:
                        sfTag = "ProfileCompleterThankYouStep";
                        fragment = new ProfileCompleterThankYouStep();
                        update(fragment, sfTag, false, stepTransitionTrigger, true);
                        break;

                    case PROFILE_COMPLETER_FINISHED:
                        // No fragment is shown. The move is tracked with the caller's trigger and
                        // the activity finishes.
                        finishProfileCompleterFlow(stepTransitionTrigger, true);
                        break;
                    case PROFILE_COMPLETER_OCCUPATION_STATUS_STEP:
                        sfTag = "ProfileCompleterOccupationDetailsFragment";
                        fragment = new ProfileCompleterOccupationDetailsFragment();
                        update(fragment, sfTag, false, stepTransitionTrigger, true);
                        break;
                    case PROFILE_COMPLETER_OCCUPATION_INFO_STEP:
                        sfTag = "ProfileCompleterWorkingDetailsFragment";
                        fragment = new ProfileCompleterWorkingDetailsFragment();
                        update(fragment, sfTag, false, stepTransitionTrigger, true);
                        break;
                    case PROFILE_COMPLETER_BIO_DESCRIPTION_STEP:
                        sfTag = "ProfileCompleterBioDescriptionFragment";
                        fragment = new ProfileCompleterBioDescriptionFragment();
                        update(fragment, sfTag, false, stepTransitionTrigger, true);
                        break;
                    case PROFILE_COMPLETER_CONTACT_INFO_STEP:
                        sfTag = "ProfileCompleterContactDetailsFragment";
                        fragment = new ProfileCompleterContactDetailsFragment();
                        update(fragment, sfTag, false, stepTransitionTrigger, true);
                        break;

                    default:
                        break;
                }

            } else {
                // Once pageNumber passes the end of the list, the flow finishes with
                // CONTINUE_WITHOUT_UPDATE, whatever trigger was passed.
                finishProfileCompleterFlow(CONTINUE_WITHOUT_UPDATE, true);
            }
        }
    }

    /**
     * pageNumber points one past the visible page, so this returns the name of the step currently
     * on screen. At pageNumber 0 it returns PROFILE_COMPLETER_BEGIN_FLOW.
     */
    public String getFromStep() {
        int pageNumber = this.pageNumber - 1;
        return getScreenNameForPageNumber(pageNumber);
    }

    private void trackUserBehaviour(boolean isWithUpdate, String triggerType) {

        String from = "";
        String to = "";

        if (isWithUpdate) {
            int fromPageNumber = pageNumber - 1;
            from = getScreenNameForPageNumber(fromPageNumber);

        } else {
            from = getScreenNameForPageNumber(pageNumber);
        }

        // A forward move is tracked before update increments pageNumber, so it runs from
        // pageNumber - 1 to pageNumber. A backward move is tracked after onBackPressed decrements,
        // so it runs from pageNumber to pageNumber - 1. For example, the first showNextStep at
        // pageNumber 0 gives a move from begin-flow (-1) to step 0.
        int toPageNumber = (isWithUpdate) ? pageNumber : pageNumber - 1;

        to = getScreenNameForPageNumber(toPageNumber);
    }

    /**
     * Returns PROFILE_COMPLETER_BEGIN_FLOW for -1. It returns null for any other index outside the
     * list, and for any enum value the switch does not list.
     */
    private String getScreenNameForPageNumber(int pageNumber) {
        String screenName = null;

        if (pageNumber == PROFILE_COMPLETER_BEGIN_FLOW_STEP_NUMBER) {
            screenName = PROFILE_COMPLETER_BEGIN_FLOW;
        } else if (pageNumber >= 0 && pageNumber < completerSteps.size()) {

            if (completerSteps != null) {
                ApiConstants.ProfileCompleterSteps step = completerSteps.get(pageNumber);

                switch (step) {
                    case PROFILE_COMPLETER_WELCOME_STEP:
                        screenName = PROFILE_COMPLETER_WELCOME_STEP;
                        break;
                    case PROFILE_COMPLETER_PHOTO_STEP:
                        screenName = PROFILE_COMPLETER_PHOTO_STEP;
                        break;
                    case PROFILE_COMPLETER_BIO_STEP:
                        screenName = PROFILE_COMPLETER_BIO_STEP;
                        break;
                    case PROFILE_COMPLETER_NEIGHBORHOOD_STEP:
                        screenName = PROFILE_COMPLETER_NEIGHBORHOOD_STEP;
                        break;
                    case PROFILE_COMPLETER_INTERESTS_STEP:
                        screenName = PROFILE_COMPLETER_INTERESTS_STEP;
                        break;
                    case PROFILE_COMPLETER_SKILLS_STEP:
                        screenName = PROFILE_COMPLETER_SKILLS_STEP;
                        break;
                    case PROFILE_COMPLETER_FAMILY_STEP:
                        screenName = PROFILE_COMPLETER_FAMILY_STEP;
                        break;
                    case PROFILE_COMPLETER_INTRO_POST_STEP:
                        screenName = PROFILE_COMPLETER_INTRO_POST_STEP;
                        break;
                    case PROFILE_COMPLETER_THANK_YOU_STEP:
                        screenName = PROFILE_COMPLETER_THANK_YOU_STEP;
                        break;
                    case PROFILE_COMPLETER_FINISHED:
                        screenName = PROFILE_COMPLETER_FINISHED_FLOW;
                        break;
                    case PROFILE_COMPLETER_OCCUPATION_STATUS_STEP:
                        screenName = PROFILE_COMPLETER_BIO_OCCUPATION_STEP;
                        break;
                    case PROFILE_COMPLETER_OCCUPATION_INFO_STEP:
                        screenName = PROFILE_COMPLETER_WORKING_DETAILS_STEP;
                        break;
                    case PROFILE_COMPLETER_BIO_DESCRIPTION_STEP:
                        screenName = PROFILE_COMPLETER_BIO_DESCRIPTION_STEP;
                        break;
                    case PROFILE_COMPLETER_CONTACT_INFO_STEP:
                        screenName = PROFILE_COMPLETER_BIO_CONTACT_DETAILS_STEP;
                        break;
                    case PROFILE_COMPLETER_N2N_SERVICE_PICKER:
                        screenName = PROFILE_COMPLETER_N2N_ONBOARD_SERVICE_STEP;
                        break;
                    case PROFILE_COMPLETER_N2N_ONBOARD_INTRO:
                        screenName = PROFILE_COMPLETER_N2N_ONBOARD_INTRO_STEP;
                        break;
                    case PROFILE_COMPLETER_N2N_ONBOARD_PHOTO:
                        screenName = PROFILE_COMPLETER_N2N_ONBOARD_PHOTO_STEP;
                        break;
                    case PROFILE_COMPLETER_N2N_ONBOARD_QUALIFICATIONS:
                        screenName = PROFILE_COMPLETER_N2N_ONBOARD_QUALIFICATIONS_STEP;
                        break;
                    case PROFILE_COMPLETER_N2N_ASK_RECOMMENDATION:
                        screenName = PROFILE_COMPLETER_N2N_ASK_RECOMMENDATION_STEP;
                        break;
                    case PROFILE_COMPLETER_N2N_ONBOARD_FINISHED:
                        screenName = PROFILE_COMPLETER_N2N_ONBOARD_FINISHED_STEP;
                        break;
                }
            }
        }

        return screenName;
    }

    /**
     * Finishing is tracked as a forward move from the visible page before the activity closes.
     */
    public void finishProfileCompleterFlow(String triggerType, boolean shouldTrackUserBehaviour) {

        if (shouldTrackUserBehaviour) {
            trackUserBehaviour(true, triggerType);
        }

        this.finish();
    }

    public void setLastCustomTagString(String tagString) {
        lastCustomTagString = tagString;
    }

    /**
     * The work is posted to a Handler on the current thread's looper, so it runs after the caller
     * returns. The tag string is cleared afterwards, so each setLastCustomTagString triggers at
     * most one scroll.
     */
    public void scrollToLastCustomTagSelected(final ScrollView scrollView, final FlowLayout... linearLayouts) {

        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                DisplayMetrics metrics = getApplicationContext().getResources().getDisplayMetrics();
                if (lastCustomTagString != null) {
                    // Scrolls so the tag sits about mid-screen, clamped at 0. For example, a tag
                    // at y 1800 on a 1920 px tall display gives 1800 - 960 = 840, while a tag at y
                    // 500 gives max(0, -460) = 0. If no tag matches, the offset is 0 and the view
                    // scrolls to the top.
                    int tagViewYPos = Math.max(0, getTagYOffset(lastCustomTagString, scrollView, linearLayouts) - metrics.heightPixels / 2);
                    scrollView.scrollTo(0, tagViewYPos);
                    if (lastCustomTagView != null) {
                        // The tag is hidden during the 500 ms delay and made visible again when
                        // the scale animation starts.
                        lastCustomTagView.setVisibility(View.INVISIBLE);
                        animateLastCustomTagView();
                    }
                    lastCustomTagString = null;
                }
            }
        });
    }

    /**
     * Tag text is compared without regard to case. Every child of each passed layout is cast to
     * CheckBox, so the layouts may hold only CheckBox children. The break exits only the inner
     * loop: later layouts are still searched, and a later match replaces an earlier one.
     */
    private int getTagYOffset(String lastTagCreated, ScrollView scrollView, FlowLayout... linearLayouts) {

        int tagViewYPos = 0;
        View viewSelected = null;

        for (int i = 0; i < linearLayouts.length; i++) {
            ViewGroup tagLayout = linearLayouts[i];
            for (int j = 0; j < tagLayout.getChildCount(); j++) {
                View view = tagLayout.getChildAt(j);
                TextView button = (CheckBox) view;
                String tagText = button.getText().toString();
                if (tagText.equalsIgnoreCase(lastTagCreated)) {
                    viewSelected = tagLayout.getChildAt(j);
                    break;
                }
            }
        }
        if (viewSelected != null) {
            lastCustomTagView = viewSelected;
            // Adds up getTop from the tag through each parent, giving the tag's y within the
            // scroll view's content. The tag must sit inside scrollView, because the climb stops
            // only when it reaches that view.
            while (viewSelected != scrollView) {
                tagViewYPos += viewSelected.getTop();
                viewSelected = (View) viewSelected.getParent();
            }
        }

        return tagViewYPos;
    }

    /**
     * After the start delay, X and Y scale together from 0.2 to 1.0. The overshoot interpolator
     * passes 1.0 briefly before settling on it. Setting the duration on the AnimatorSet applies it
     * to both child animators.
     */
    private void animateLastCustomTagView() {


        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                OvershootInterpolator interpolator = new OvershootInterpolator();
                ObjectAnimator scaleAnimatorX = ObjectAnimator.ofFloat(lastCustomTagView, SCALE_X, TAG_ANIMATION_INITIAL_SCALE, 1.0f);
                scaleAnimatorX.setInterpolator(interpolator);

                ObjectAnimator scaleAnimatorY = ObjectAnimator.ofFloat(lastCustomTagView, SCALE_Y, TAG_ANIMATION_INITIAL_SCALE, 1.0f);
                scaleAnimatorY.setInterpolator(interpolator);

                AnimatorSet animatorSet = new AnimatorSet();


                animatorSet.setDuration(TAG_ANIMATION_DURATION);

                animatorSet.playTogether(scaleAnimatorX, scaleAnimatorY);


                animatorSet.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                        lastCustomTagView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {

                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });

                animatorSet.start();
            }
        }, TAG_ANIMATION_START_DELAY);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


    }

    /**
     * INVISIBLE, unlike GONE, keeps the label's space in the layout.
     */
    @Override
    public void showSkipButton(boolean shouldShow) {

        if (shouldShow) {
            textViewSkip.setVisibility(View.VISIBLE);
        } else {
            textViewSkip.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Tracking runs before the increment so its from/to indices match the pre-advance page. The
     * progress overlay is shown before the new fragment is committed, and isBackPressed is reset
     * last so fragments see a forward move.
     */
    @Override
    public void update(Fragment fragment, String fragmentTag, boolean clearBackStack, String stepTransitionTrigger, boolean shouldTrackView) {

        this.shouldTrackView = shouldTrackView;

        if (shouldTrackView) {
            trackUserBehaviour(true, stepTransitionTrigger);
        }

        showProgressBar();

        ++pageNumber;

        setPageNumber();

        setView(fragment, fragmentTag, clearBackStack);
        isBackPressed = false;
    }

    /**
     * While the counters stay in step, totalSteps + 1 equals the list size. For example, with four
     * entries and totalSteps 3, this is true once pageNumber reaches 4.
     */
    public boolean isFinalStep() {
        return pageNumber == (totalSteps + 1);
    }

    public void setShouldTrackView(boolean shouldTrackView) {
        this.shouldTrackView = shouldTrackView;
    }

    @Override
    public void showProgressBar() {
        this.linearLayoutProgressBar.setVisibility(View.VISIBLE);
        this.progressBarProfileCompleter.setVisibility(View.VISIBLE);

        // The empty listener makes the overlay clickable, so it absorbs taps meant for the views
        // beneath it while it is visible.
        this.linearLayoutProgressBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void dismissProgressBar() {
        this.progressBarProfileCompleter.setVisibility(View.GONE);
        this.linearLayoutProgressBar.setVisibility(View.GONE);
    }


    public void hideProgressFeedbackBar() {

        this.linearLayoutProgressFeedback.setVisibility(View.GONE);
    }

    /**
     * A single-entry list, such as the photo-only flow, keeps the bar hidden.
     */
    public void showProgressFeedbackBar() {
        if (completerSteps.size() > 1) {
            this.linearLayoutProgressFeedback.setVisibility(View.VISIBLE);
        }
    }

    public boolean isBackPressed() {
        return isBackPressed;
    }

    /**
     * The photo-only flow reports the single-step mode id, whatever mode the intent passed.
     */
    @Override
    public int getMode() {
        if (showOnlyPhotoStep) {
            return ApiConstants.ProfileCompleterMode.PROFILE_COMPLETER_MODE_SINGLE_STEP.getId();
        }
        return this.mode;
    }

    public String getScope() {
        return this.scope;
    }

    /**
     * The positive button only dismisses the dialog. The flow stays on the first page, whose
     * pageNumber onBackPressed already restored.
     */
    @Override
    public void buttonPositiveOnClickListener() {

        GenericDialog confirmExitDialog = (GenericDialog) getSupportFragmentManager().findFragmentByTag(CONFIRM_EXIT_DIALOG);

        if (confirmExitDialog != null && confirmExitDialog.isVisible()) {
            confirmExitDialog.dismiss();
        }
    }

    /**
     * The negative button closes the activity, but only while the confirmation dialog is found and
     * visible.
     */
    @Override
    public void buttonNegativeOnClickListener() {
        Fragment fragment = (GenericDialog) getSupportFragmentManager().findFragmentByTag(CONFIRM_EXIT_DIALOG);

        if (fragment != null && fragment.isVisible()) {
            finish();
        }
    }

    @Override
    public void buttonNeutralOnClickListener() {
        /* NO NEUTRAL BUTTON */
    }
}
