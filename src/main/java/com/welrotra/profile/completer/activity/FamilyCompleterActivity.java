/*
 * Shows one family-completion screen, chosen by an intent extra, inside a single container, and
 * keeps every screen it shows on the back stack. onCreate reads the extras and passes the fragment
 * name and an optional id to setupFragmentToBeLoaded, which picks the fragment, attaches the id
 * and commits. Hosted fragments call addFragment to push further screens into the same container.
 * The spouse branch reads profileCompleterStore, which only the members injector fills, so
 * injection has to happen before that branch runs.
 */
package com.welrotra.profile.completer.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welrotra.activity.BaseWelrotraActivity;
import com.welrotra.application.AppContext;
import com.welrotra.profile.R;
import com.welrotra.profile.completer.fragment.FamilyCompleterAddChildFragment;
import com.welrotra.profile.completer.fragment.FamilyCompleterAddPetFragment;
import com.welrotra.profile.completer.fragment.FamilyCompleterAddSpouseFragment;
import com.welrotra.profile.completer.fragment.FamilyCompleterResidentPickerFragment;
import com.welrotra.profile.completer.model.UserProfileCompleterData;
import com.welrotra.store.ContentStore;
import com.welrotra.store.ProfileCompleterStore;
import com.welrotra.store.profile.ProfileStore;

public class FamilyCompleterActivity extends BaseWelrotraActivity {
    /**
     * Intent extra key; its value is compared with the simple names of the fragments in
     * setupFragmentToBeLoaded.
     */
    public static final String FRAGMENT_TO_BE_LOADED = "FRAGMENT_TO_BE_LOADED";
    protected ContentStore contentStore;
    private ProfileStore profileStore;
    protected ProfileCompleterStore profileCompleterStore;
    private FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.family_completer_layout);
        fragmentManager = getSupportFragmentManager();
        Bundle bundle = getIntent().getExtras();
        // profileStore is fetched from the service locator rather than injected, so it is set
        // before the fragment choice below reads it.
        this.profileStore = AppContext.getService(AppContext.ServiceType.PROFILE_STORE);
        if (bundle != null) {
            // The id defaults to -1 when the extra is absent, and -1 later means no argument
            // bundle.
            setupFragmentToBeLoaded(bundle.getString(FRAGMENT_TO_BE_LOADED), bundle.getInt("id", -1));
        }
    }

    private void setupFragmentToBeLoaded(String fragmentToBeLoaded, int id) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment fragment = null;
        // For a spouse, the resident picker is shown only when profileStore allows it and the
        // completer data lists at least one possible spouse; a null or empty list falls back to
        // the add-spouse form.
        if (fragmentToBeLoaded.equals("FamilyCompleterAddSpouseFragment")) {
            UserProfileCompleterData userProfileCompleterData = this.profileCompleterStore.getUserProfileCompleterData();
            if (this.profileStore.shouldShowResidentPicker() && userProfileCompleterData.getPossibleSpouses() != null && (!userProfileCompleterData.getPossibleSpouses().isEmpty())) {
                fragment = new FamilyCompleterResidentPickerFragment();
            } else {
                fragment = new FamilyCompleterAddSpouseFragment();
            }
        } else if (fragmentToBeLoaded.equals("FamilyCompleterAddChildFragment")) {
            fragment = new FamilyCompleterAddChildFragment();
        } else if (fragmentToBeLoaded.equals("FamilyCompleterAddPetFragment")) {
            fragment = new FamilyCompleterAddPetFragment();
        }
        // For example, id 3 gives the fragment the arguments {"id": 3}, while the default -1
        // leaves it without arguments.
        if (id >= 0 && fragment != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("id", id);
            fragment.setArguments(bundle);
        }
        fragmentTransaction.replace(R.id.linearLayoutContainer, fragment);
        // This first back-stack entry is the one onBackPressed treats as the floor.
        fragmentTransaction.addToBackStack(fragmentToBeLoaded);
        fragmentTransaction.commit();
    }

    /**
     * Each call replaces the visible fragment and adds a back-stack entry, so Back returns to the
     * previous screen.
     */
    public void addFragment(Fragment fragment, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.linearLayoutContainer, fragment);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // Popping the last entry would leave the container empty, so the activity finishes
        // instead. For example, after one addFragment the count is 2 and Back pops to the first
        // screen; pressed again at 1, it finishes.
        if (fragmentManager.getBackStackEntryCount() <= 1) {
            finish();
            return;
        }
        super.onBackPressed();
    }

}
