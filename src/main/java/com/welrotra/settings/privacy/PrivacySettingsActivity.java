/*
 * Screen where the signed-in user views and changes privacy settings: how their address is shown,
 * whether their building unit number is shown, and whether nearby neighborhoods see their full
 * profile, plus a recommendations setting and a settings table handled by presenters. onCreate
 * reads the profile from contentStore, binds views, draws the current values and builds three
 * bottom-sheet view models. When a sheet reports a choice, the matching display text is swapped
 * for a spinner and the change is sent through privacySettingsApi. On success refreshUserInfo
 * fetches the session again and handleCurrentUserProfileUpdatedEvent redraws from the stored
 * profile. On failure a toast is shown and the text comes back. currentUserProfile is the shared
 * snapshot that all drawing reads, and it is replaced after each refresh.
 */
package com.welrotra.settings.privacy;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.welrotra.activity.BaseWelrotraActivity;
import com.welrotra.blocks.alerts.Toast;
import com.welrotra.blocks.bottomsheet.BaseBottomSheetConfig;
import com.welrotra.blocks.bottomsheet.BaseBottomSheetKt;
import com.welrotra.blocks.bottomsheet.BottomSheetViewModel;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.core.util.rxjava.BaseCompletableObserver;
import com.welrotra.currentuser.GQLCurrentUserRepository;
import com.welrotra.dialog.GenericDialog;
import com.welrotra.dialog.IGenericDialog;
import com.welrotra.model.audience.AudienceExtensionsKt;
import com.welrotra.model.audience.NearbyNeighborhoods;
import com.welrotra.model.user.BaseUserProfile;
import com.welrotra.network.ApiConstants;
import com.welrotra.settings.R;
import com.welrotra.store.ContentStore;
import com.welrotra.timber.NDTimber;
import com.uber.autodispose.AutoDispose;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PrivacySettingsActivity extends BaseWelrotraActivity implements IGenericDialog, PrivacySettingsTablePresenter.SettingsUpdatedCallback {
    /**
     * Fragment tags used to show each bottom sheet and, in the dialog button callbacks, to find
     * out which dialog is visible right now.
     */
    public static final String BUILDING_ADDRESS_VISIBILITY_DIALOG_TAG = "BUILDING_ADDRESS_VISIBILITY_DIALOG_TAG";
    public static final String NEIGHBORHOOD_ADDRESS_VISIBILITY_DIALOG_TAG = "NEIGHBORHOOD_ADDRESS_VISIBILITY_DIALOG_TAG";
    public static final String PROFILE_VISIBILITY_DIALOG_TAG = "PROFILE_VISIBILITY_DIALOG_TAG";
    /**
     * Setting names passed to privacySettingsApi.updateSettings; UpdateSettingsSubscriber also
     * compares against the full-profile name to pick which spinner and text pair to reset.
     */
    private static final String FULL_PROFILE_FOR_NEARBY_NEIGHBORHOODS = "full_profile_for_nearby_neighborhoods";
    @SuppressWarnings("WeakerAccess") public static final String SHOW_CONTENT_FOR_NEARBY_NEIGHBORHOODS_JSON_KEY = "show_content_for_nearby_neighborhoods";
    private static final String SHOW_UNIT_NUMBER_IN_BUILDING = "show_unit_number_in_building";
    @Inject protected ResourceFetcher       resourceFetcher;
    @Inject protected ContentStore          contentStore;
    @Inject protected GQLCurrentUserRepository gqlCurrentUserRepository;
    @Inject protected AppConfigurationStore appConfigurationStore;
    @Inject PrivacySettingsApi              privacySettingsApi;
    /**
     * Kept as a field because showBuildingAddressVisibilityDialog re-initialises it with the
     * current unit-number flag each time the sheet opens.
     */
    private BuildingVisibilityBottomSheetViewModel buildingVisibilityBottomSheetViewModel;
    /**
     * Profile snapshot that all drawing code reads; handleCurrentUserProfileUpdatedEvent replaces
     * it after each refresh.
     */
    private BaseUserProfile currentUserProfile;
    private TextView textViewSettingFullAddressOwn;
    private TextView textViewSettingFavoritesNearby;
    private TextView textViewSettingSkillsNearby;
    private TextView textViewSettingBioNearby;
    private TextView textViewSettingInterestsNearby;
    private TextView textViewSettingFamilyNearby;
    private TextView textViewSettingContactInfoNearby;
    private TextView textViewDisplayVisibility;
    private TextView textViewSettingFullAddressNearby;
    private TextView textViewDisplayAddressBuilding;
    private TextView textViewDisplayAddress;
    /**
     * Each spinner pairs with one display text: progressBar with textViewDisplayAddress,
     * progressBarBuilding with textViewDisplayAddressBuilding, progressBarVisibility with
     * textViewDisplayVisibility. Only one of each pair is shown while an update is pending.
     */
    private ProgressBar progressBar;
    private ProgressBar progressBarBuilding;
    private ProgressBar progressBarVisibility;
    /**
     * Built once in setupViewModels and reused on every tap that opens a sheet.
     */
    private BaseBottomSheetConfig addressVisibilityBottomSheetConfig;
    private BaseBottomSheetConfig profileVisibilityBottomSheetConfig;
    private BaseBottomSheetConfig buildingVisibilityBottomSheetConfig;
    /**
     * Resolved in setupProfile before any call to updateVisibilityTextViewStyle, which reads them.
     */
    private int colorActive;
    private int colorInactive;
    private NDTimber.Tree logger = NDTimber.getLogger(this.getClass());
    private ViewGroup neighborhoodAddressSetting;
    private ViewGroup buildingAddressSetting;
    private ViewGroup profileVisibilitySetting;
    private RecommendationsPrivacySettingPresenter recommendationsPrivacySettingPresenter;
    private ViewGroup profileVisibilitySettingLayout;
    private PrivacySettingsTablePresenter tablePresenter;
    /**
     * Both table containers are looked up, but onCreate hides the old one and shows only the new
     * one, which tablePresenter fills.
     */
    private ViewGroup oldPrivacySettingsTable;
    private ViewGroup newPrivacySettingsTable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViews runs in setupProfile, or every lookup would
        // return null.
        setContentView(R.layout.privacy_settings);

        // setTitle is overridden below to write to the support action bar, so the title is set
        // only when that bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle(getString(R.string.privacy_settings));
        }

        // setupProfile and setupViewModels dereference this profile without a null check, so a
        // session must already exist when the screen opens.
        currentUserProfile = contentStore.getCurrentUserSession();
        // Order matters: setupProfile runs findViews, and the view fields it fills are used by the
        // view-model observers and by the table visibility calls below.
        setupProfile();
        setupViewModels();

        ViewGroup recommendationsPrivacySettingView = findViewById(R.id.recommendationsPrivacySetting);
        // Kept in a field so onDestroy can clear it.
        recommendationsPrivacySettingPresenter = new RecommendationsPrivacySettingPresenter(resourceFetcher, this, privacySettingsApi, contentStore, getSupportFragmentManager(), this);
        recommendationsPrivacySettingPresenter.populate(recommendationsPrivacySettingView);

        // The activity is passed as the SettingsUpdatedCallback, so the presenter's updates arrive
        // in onSettingsUpdated, which fills the table again.
        tablePresenter = new PrivacySettingsTablePresenter(contentStore, privacySettingsApi, this);
        tablePresenter.populate(findViewById(R.id.newPrivacySettingsTable));

        oldPrivacySettingsTable.setVisibility(View.GONE);
        newPrivacySettingsTable.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        // The presenter is cleared and the field nulled before the superclass tears down the
        // activity; the null check makes this run only once.
        if (recommendationsPrivacySettingPresenter != null) {
            recommendationsPrivacySettingPresenter.clear();
            recommendationsPrivacySettingPresenter = null;
        }

        super.onDestroy();
    }

    private void setupProfile() {
        // Colors are resolved before setTexts, because updateVisibilityTextViewStyle applies them.
        colorActive = getResources().getColor(R.color.gray_80);
        colorInactive = getResources().getColor(R.color.gray_60);

        findViews();

        // For building residents the building row shows the full address when the unit number is
        // public, and otherwise the short address without the unit.
        if (currentUserProfile.isBuildingResident()) {
            if (currentUserProfile.isShowUnitNumberInBuilding()) {
                textViewDisplayAddressBuilding.setText(currentUserProfile.getAddress());
            } else {
                textViewDisplayAddressBuilding.setText(currentUserProfile.getResidence().getShortAddressNoUnit());
            }
            // The building setting row is only made visible here, when the full address is hidden;
            // otherwise it keeps its layout default until a refresh sets it.
            if (!currentUserProfile.isFullAddressVisible()) {
                buildingAddressSetting.setVisibility(View.VISIBLE);
            }
        }
        setTexts();
        setupAddressVisibilitySettings();
    }

    private void setupViewModels() {
        // The nearby neighborhoods and neighborhood name are read with null guards here and passed
        // to the profile-visibility sheet.
        NearbyNeighborhoods nearbyNeighboorhoods = contentStore.getCurrentUserSession() != null ? contentStore.getCurrentUserSession().getNearbyNeighborhoods() : null;
        String myNeighborhoodName = currentUserProfile != null ? currentUserProfile.getNeighborhoodName() : null;

        // The last argument preselects the sheet option: true when the profile is currently shown
        // in full to nearby neighborhoods.
        ProfileVisibilityBottomSheetViewModel profileVisibilityViewModel = new ProfileVisibilityBottomSheetViewModel(
            R.string.profile_visibility_bottom_sheet_title,
            resourceFetcher,
            myNeighborhoodName,
            nearbyNeighboorhoods,
            (currentUserProfile != null && currentUserProfile.isFullProfileForNearby()));
        // Observed with this activity as owner. Each choice maps to a boolean for the full-profile
        // setting: my neighborhood only gives false, nearby neighborhoods gives true.
        profileVisibilityViewModel.getEmittedEvents().observe(this, (event) -> {
            BottomSheetViewModel.Result result = event.getResult();
            if (result instanceof ProfileVisibilityBottomSheetViewModel.MyNeighborhoodOnlyResult) {
                updateSettings(FULL_PROFILE_FOR_NEARBY_NEIGHBORHOODS, false);
                //Show gone the actual visibility text and show the progress bar for
                //the loading until the settings are update and the currentUserProfile
                //is refreshed
                textViewDisplayVisibility.setVisibility(View.GONE);
                progressBarVisibility.setVisibility(View.VISIBLE);
            } else if (result instanceof ProfileVisibilityBottomSheetViewModel.NearbyNeighborhoodsResult) {
                updateSettings(FULL_PROFILE_FOR_NEARBY_NEIGHBORHOODS, true);
                //Show gone the actual visibility text and show the progress bar for
                //the loading until the settings are update and the currentUserProfile
                //is refreshed
                textViewDisplayVisibility.setVisibility(View.GONE);
                progressBarVisibility.setVisibility(View.VISIBLE);
            }
        });

        // The address sheet gets the residence, the current visibility, and a config flag that
        // decides whether the "none" option is on offer.
        AddressVisibilityBottomSheetViewModel addressVisibilityViewModel = new AddressVisibilityBottomSheetViewModel(
            R.string.address_visibility_bottom_sheet_title,
            this.currentUserProfile.getResidence(),
            this.currentUserProfile.getAddressVisibility(),
            appConfigurationStore.isAddressVisibilityNoneEnabled());
        addressVisibilityViewModel.getEmittedEvents().observe(this, event -> {
            BottomSheetViewModel.Result result = event.getResult();
            if(result instanceof AddressVisibilityBottomSheetViewModel.OnOptionSelected) {
                // The chosen visibility is sent as is, and the spinner stays until the profile
                // refresh or an error resets it.
                ApiConstants.AddressVisibility addressVisibility = ((AddressVisibilityBottomSheetViewModel.OnOptionSelected)result).getAddressVisibility();
                updateAddressVisibility(addressVisibility);
                //Show gone the actual visibility text and show the progress bar for
                //the loading until the settings are update and the currentUserProfile
                //is refreshed
                textViewDisplayAddress.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            }
        });

        // The building sheet gets both address forms, with and without the unit, the same pair
        // setupProfile chooses between.
        buildingVisibilityBottomSheetViewModel = new BuildingVisibilityBottomSheetViewModel(currentUserProfile.getAddress(), currentUserProfile.getResidence().getShortAddressNoUnit());
        buildingVisibilityBottomSheetViewModel.getEmittedEvents().observe(this, event -> {
            BottomSheetViewModel.Result result = event.getResult();
            if(result instanceof BuildingVisibilityBottomSheetViewModel.OnOptionSelected) {
                // The chosen flag is sent under the unit-number setting name, so
                // UpdateSettingsSubscriber treats it as the building case.
                boolean showUnitNumberInBuilding = ((BuildingVisibilityBottomSheetViewModel.OnOptionSelected)result).getShowUnitNumberInBuilding();
                updateSettings(SHOW_UNIT_NUMBER_IN_BUILDING, showUnitNumberInBuilding);
                //Show gone the actual visibility text and show the progress bar for
                //the loading until the settings are update and the currentUserProfile
                //is refreshed
                textViewDisplayAddressBuilding.setVisibility(View.GONE);
                progressBarBuilding.setVisibility(View.VISIBLE);
            }
        });

        // Each config ties a sheet class to the view model made above and is passed to
        // showBottomSheet when the matching row is tapped.
        profileVisibilityBottomSheetConfig = new BaseBottomSheetConfig(ProfileVisibilityBottomSheetViewModel.class);
        profileVisibilityBottomSheetConfig.setVm(profileVisibilityViewModel);
        addressVisibilityBottomSheetConfig = new BaseBottomSheetConfig(AddressVisibilityBottomSheetViewModel.class);
        addressVisibilityBottomSheetConfig.setVm(addressVisibilityViewModel);
        buildingVisibilityBottomSheetConfig = new BaseBottomSheetConfig(BuildingVisibilityBottomSheetViewModel.class);
        buildingVisibilityBottomSheetConfig.setVm(buildingVisibilityBottomSheetViewModel);
    }

    private void findViews() {
        // Binds every view once; the rest of the class reads these fields with no null checks.
        textViewDisplayAddress = findViewById(R.id.textViewDisplayAddress);
        textViewSettingFullAddressOwn = findViewById(R.id.textViewSettingFullAddressOwn);
        progressBar = findViewById(R.id.progressBar);
        progressBarBuilding = findViewById(R.id.progressBarBuilding);
        progressBarVisibility = findViewById(R.id.progressBarVisibility);
        textViewDisplayVisibility = findViewById(R.id.textViewDisplayVisibility);
        textViewSettingFavoritesNearby = findViewById(R.id.textViewSettingFavoritesNearby);
        textViewSettingSkillsNearby = findViewById(R.id.textViewSettingSkillsNearby);
        textViewSettingBioNearby = findViewById(R.id.textViewSettingBioNearby);
        textViewSettingInterestsNearby = findViewById(R.id.textViewSettingInterestsNearby);
        textViewSettingFamilyNearby = findViewById(R.id.textViewSettingFamilyNearby);
        textViewSettingContactInfoNearby = findViewById(R.id.textViewSettingContactInfoNearby);
        textViewSettingFullAddressNearby = findViewById(R.id.textViewSettingFullAddressNearby);
        textViewDisplayAddressBuilding = findViewById(R.id.textViewDisplayAddressBuilding);
        profileVisibilitySetting = findViewById(R.id.linearLayoutProfileVisibilitySetting);
        profileVisibilitySettingLayout = findViewById(R.id.linearLayoutProfileVisibilitySettingLayout);
        buildingAddressSetting = findViewById(R.id.linearLayoutBuildingAddressSetting);
        neighborhoodAddressSetting = findViewById(R.id.linearLayoutNeighborhoodAddressSetting);
        oldPrivacySettingsTable = findViewById(R.id.oldPrivacySettingsTable);
        newPrivacySettingsTable = findViewById(R.id.newPrivacySettingsTable);
    }

    private void setTexts() {
        // The address text uses getVisibleAddress, the form that matches the user's current
        // visibility choice.
        textViewDisplayAddress.setText(currentUserProfile.getVisibleAddress());
        setFullAddressVisibleText(currentUserProfile.isFullAddressVisible());
        setProfileVisibilityView(currentUserProfile.isFullProfileForNearby());
    }

    private void setProfileVisibilityView(boolean isFullProfileForNearby) {
        // Here the nearby neighborhoods are dereferenced with no null check, unlike in
        // setupViewModels.
        NearbyNeighborhoods nearbyNeighboorhoods = contentStore.getCurrentUserSession().getNearbyNeighborhoods();

        // With no available nearby neighborhoods the whole profile-visibility row is hidden, and
        // none of the styling below runs.
        if (nearbyNeighboorhoods.getAvailableNNCount(false) <= 0) {
            profileVisibilitySetting.setVisibility(View.GONE);
        } else {
            // The label shows the nearby-neighborhoods group name when the full profile is shared,
            // else the user's own neighborhood name.
            String profileVisibilityDisplay = isFullProfileForNearby ? AudienceExtensionsKt.getName(nearbyNeighboorhoods) : currentUserProfile.getNeighborhoodName();

            // Bio, favorites, skills and interests follow the flag. Family, contact info and full
            // address are always drawn as hidden to nearby neighborhoods. With the flag false, all
            // seven are grey and struck through.
            updateVisibilityTextViewStyle(textViewSettingBioNearby, isFullProfileForNearby);
            updateVisibilityTextViewStyle(textViewSettingFavoritesNearby, isFullProfileForNearby);
            updateVisibilityTextViewStyle(textViewSettingSkillsNearby, isFullProfileForNearby);
            updateVisibilityTextViewStyle(textViewSettingInterestsNearby, isFullProfileForNearby);
            updateVisibilityTextViewStyle(textViewSettingFamilyNearby, false);
            updateVisibilityTextViewStyle(textViewSettingContactInfoNearby, false);
            updateVisibilityTextViewStyle(textViewSettingFullAddressNearby, false);
            textViewDisplayVisibility.setText(profileVisibilityDisplay);
        }
    }

    @SuppressWarnings("Deprecation")
    @Override
    public void setTitle(CharSequence title) {
        // The title goes to the support action bar; without one, nothing is shown and an error is
        // logged.
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setTitle(title);
        } else {
            logger.e("Missing action bar when setting title");
        }
    }

    private void updateVisibilityTextViewStyle(TextView textView, boolean isEnabled) {
        // Only the strike-through bit changes; other paint flags are kept. Example: enabled clears
        // the bit with an AND of its complement and uses gray_80; disabled sets the bit with OR
        // and uses gray_60.
        textView.setTextColor(isEnabled ? colorActive : colorInactive);
        int paintFlags = textView.getPaintFlags();
        textView.setPaintFlags(isEnabled ? paintFlags & ~Paint.STRIKE_THRU_TEXT_FLAG : paintFlags | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /*-
     -*-*-*-*-*-*-
     MENU
     -*-*-*-*-*-*-*/

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here. It finishes the activity, which plays the slide-out
        // animation from the overridden finish.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void updateSettings(String settingName, boolean value) {
        // The completable is observed on the main thread so the subscriber can touch views, and it
        // is bound to this activity's lifecycle through AutoDispose. The subscriber keeps the name
        // and value to choose how to redraw.
        privacySettingsApi
            .updateSettings(settingName, value)
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(this))
            .subscribe(new UpdateSettingsSubscriber(settingName, value));
    }

    private void updateAddressVisibility(ApiConstants.AddressVisibility addressVisibility) {
        // Same pipeline as updateSettings, for the address visibility value.
        privacySettingsApi
            .updateAddressVisibility(addressVisibility)
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(this))
            .subscribe(new UpdateAddressVisibilitySubscriber(addressVisibility));
    }
    /**
     * Result handler for an address-visibility update.
     */
    private class UpdateAddressVisibilitySubscriber extends BaseCompletableObserver {
        private final ApiConstants.AddressVisibility value;

        UpdateAddressVisibilitySubscriber(ApiConstants.AddressVisibility value) {
            this.value = value;
        }

        @Override
        public void onError(Throwable error) {
            // On failure the address spinner is swapped back for the unchanged address text.
            Toast.make(PrivacySettingsActivity.this, R.string.problem_updating_settings, Toast.Duration.LONG).show();
            progressBar.setVisibility(View.GONE);
            textViewDisplayAddress.setVisibility(View.VISIBLE);
        }

        @Override
        public void onComplete() {
            // The address spinner is cleared by handleCurrentUserProfileUpdatedEvent once the
            // refresh ends, whether the fetch works or not.
            refreshUserInfo();
        }
    }

    /**
     * Result handler for a boolean setting; the setting name chooses which spinner and text pair
     * to reset.
     */
    private class UpdateSettingsSubscriber extends BaseCompletableObserver {
        private final String settingName;
        private final boolean value;

        UpdateSettingsSubscriber(String settingName, boolean value) {
            this.settingName = settingName;
            this.value = value;
        }

        @Override
        public void onError(Throwable error) {
            Toast.make(PrivacySettingsActivity.this, R.string.problem_updating_settings, Toast.Duration.LONG).show();
            // The full-profile setting restores the visibility pair. Any other name, which in this
            // class is only the unit-number setting, restores the building pair.
            if (settingName.equals(FULL_PROFILE_FOR_NEARBY_NEIGHBORHOODS)) {
                progressBarVisibility.setVisibility(View.GONE);
                textViewDisplayVisibility.setVisibility(View.VISIBLE);
            } else {
                progressBarBuilding.setVisibility(View.GONE);
                textViewDisplayAddressBuilding.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onComplete() {
            // The refresh redraws the address and building views, but it never touches the
            // visibility spinner.
            refreshUserInfo();

            // So the full-profile case restores its own text and draws it from the value just
            // sent, rather than waiting for the refreshed profile, then fills the table again.
            if (settingName.equals(FULL_PROFILE_FOR_NEARBY_NEIGHBORHOODS)) {
                progressBarVisibility.setVisibility(View.GONE);
                textViewDisplayVisibility.setVisibility(View.VISIBLE);
                setProfileVisibilityView(value);
                tablePresenter.populate(findViewById(R.id.newPrivacySettingsTable));
            }
        }
    }

    /**
     * Fetches the session again. Success and failure both end in
     * handleCurrentUserProfileUpdatedEvent, so a pending address or building spinner is always
     * cleared.
     */
    private void refreshUserInfo() {
        gqlCurrentUserRepository.fetchAndReturnCurrentUserSession()
            .observeOn(AndroidSchedulers.mainThread())
            .as(AutoDispose.autoDisposable(this))
            .subscribe(cus -> {
                    // The emitted session is ignored; the handler reloads the profile from
                    // contentStore. A failed fetch is logged and the screen is re-rendered from
                    // the stored profile, which also clears any spinner shown by the caller.
                    handleCurrentUserProfileUpdatedEvent();
                },
                e -> {
                    logger.e(e, "Failed to fetch Current User Session!");
                    handleCurrentUserProfileUpdatedEvent();
                }
            );
    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, including the up arrow, plays this slide-to-the-right exit.
        overridePendingTransition(
                R.anim.slide_in_from_full_left,
                R.anim.slide_out_to_full_right);
    }

    private void setupAddressVisibilitySettings() {
        // Each row opens its own bottom sheet under its own tag.
        neighborhoodAddressSetting.setOnClickListener(view -> showNeighborhoodAddressVisibilityDialog());
        buildingAddressSetting.setOnClickListener(view -> showBuildingAddressVisibilityDialog());
        profileVisibilitySettingLayout.setOnClickListener(view -> showProfileVisibilityDialog());
    }

    private void showNeighborhoodAddressVisibilityDialog() {
        BaseBottomSheetKt.showBottomSheet(getSupportFragmentManager(), NEIGHBORHOOD_ADDRESS_VISIBILITY_DIALOG_TAG, addressVisibilityBottomSheetConfig);
    }

    private void showProfileVisibilityDialog() {
        BaseBottomSheetKt.showBottomSheet(getSupportFragmentManager(), PROFILE_VISIBILITY_DIALOG_TAG, profileVisibilityBottomSheetConfig);
    }

    private void showBuildingAddressVisibilityDialog() {
        // Re-initialised on each open so the sheet preselects the flag from the latest refreshed
        // profile, not the one from onCreate.
        buildingVisibilityBottomSheetViewModel.init(currentUserProfile.isShowUnitNumberInBuilding());
        BaseBottomSheetKt.showBottomSheet(getSupportFragmentManager(), BUILDING_ADDRESS_VISIBILITY_DIALOG_TAG, buildingVisibilityBottomSheetConfig);
    }

    /**
     * Used for the dialogs
     */
    @Override
    public void buttonPositiveOnClickListener() {
        // Both tags are checked on their own, and only a dialog that is present and visible is
        // acted on. The neighborhood dialog sends NONE visibility; the building dialog turns the
        // unit number on.
        GenericDialog genericDialog = (GenericDialog) getSupportFragmentManager().findFragmentByTag(NEIGHBORHOOD_ADDRESS_VISIBILITY_DIALOG_TAG);
        if (genericDialog != null && genericDialog.isVisible()) {
            genericDialog.dismiss();
            updateAddressVisibility(ApiConstants.AddressVisibility.NONE);
            //Show gone the actual visibility text and show the progress bar for
            //the loading until the settings are update and the currentUserProfile
            //is refreshed
            textViewDisplayAddress.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
        genericDialog = (GenericDialog) getSupportFragmentManager().findFragmentByTag(BUILDING_ADDRESS_VISIBILITY_DIALOG_TAG);
        if (genericDialog != null && genericDialog.isVisible()) {
            genericDialog.dismiss();
            updateSettings(SHOW_UNIT_NUMBER_IN_BUILDING, true);
            //Show gone the actual visibility text and show the progress bar for
            //the loading until the settings are update and the currentUserProfile
            //is refreshed
            textViewDisplayAddressBuilding.setVisibility(View.GONE);
            progressBarBuilding.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Used for the dialogs
     */
    @Override
    public void buttonNegativeOnClickListener() {
        // Same lookups as the positive button. The neighborhood dialog also sends NONE visibility,
        // and the building dialog turns the unit number off.
        GenericDialog genericDialog = (GenericDialog) getSupportFragmentManager().findFragmentByTag(NEIGHBORHOOD_ADDRESS_VISIBILITY_DIALOG_TAG);
        if (genericDialog != null && genericDialog.isVisible()) {
            genericDialog.dismiss();
            updateAddressVisibility(ApiConstants.AddressVisibility.NONE);
            //Show gone the actual visibility text and show the progress bar for
            //the loading until the settings are update and the currentUserProfile
            //is refreshed
            textViewDisplayAddress.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
        genericDialog = (GenericDialog) getSupportFragmentManager().findFragmentByTag(BUILDING_ADDRESS_VISIBILITY_DIALOG_TAG);
        if (genericDialog != null && genericDialog.isVisible()) {
            genericDialog.dismiss();
            updateSettings(SHOW_UNIT_NUMBER_IN_BUILDING, false);
            //Show gone the actual visibility text and show the progress bar for
            //the loading until the settings are update and the currentUserProfile
            //is refreshed
            textViewDisplayAddressBuilding.setVisibility(View.GONE);
            progressBarBuilding.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Used for the dialogs
     */
    @Override
    public void buttonNeutralOnClickListener() {

    }

    @Override
    public void onSettingsUpdated() {
        // The table presenter may call back from another thread, so filling the table is posted to
        // the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tablePresenter.populate(findViewById(R.id.newPrivacySettingsTable));
            }
        });
    }

    private void setFullAddressVisibleText(boolean fullAddressVisible) {
        // Own full address is drawn active when visible, and struck through in grey otherwise.
        updateVisibilityTextViewStyle(textViewSettingFullAddressOwn, fullAddressVisible);
    }

    public void handleCurrentUserProfileUpdatedEvent() {
        // Reloads the profile from contentStore; callers rely on this reload rather than on any
        // emitted session.
        currentUserProfile = contentStore.getCurrentUserSession();
        final String address = currentUserProfile.getVisibleAddress();

        runOnUiThread(
                new Runnable() {
                    @Override
                    public void run() {
                        // set text and the new UI
                        setFullAddressVisibleText(currentUserProfile.isFullAddressVisible());
                        // Clears only the address and building spinners. The profile-visibility
                        // spinner is handled in UpdateSettingsSubscriber.
                        progressBar.setVisibility(View.GONE);
                        progressBarBuilding.setVisibility(View.GONE);
                        textViewDisplayAddress.setVisibility(View.VISIBLE);
                        textViewDisplayAddress.setText(address);
                        // Building views change only for residents. The building row is hidden
                        // when the full address is visible and shown otherwise, unlike
                        // setupProfile, which only ever shows it.
                        if (currentUserProfile.isBuildingResident()) {
                            textViewDisplayAddressBuilding.setVisibility(View.VISIBLE);
                            if (currentUserProfile.isShowUnitNumberInBuilding()) {
                                textViewDisplayAddressBuilding.setText(currentUserProfile.getAddress());
                            } else {
                                textViewDisplayAddressBuilding.setText(currentUserProfile.getResidence().getShortAddressNoUnit());
                            }
                            if (currentUserProfile.isFullAddressVisible()) {
                                buildingAddressSetting.setVisibility(View.GONE);
                            } else {
                                buildingAddressSetting.setVisibility(View.VISIBLE);
                            }
                        }

                        // The table is filled again from the refreshed state after every profile
                        // update.
                        tablePresenter.populate(findViewById(R.id.newPrivacySettingsTable));
                    }
                }
        );
    }
}
