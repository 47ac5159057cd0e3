/*
 * Hosts one BuildingResidentsFragment in contentFrame and keeps the plot id from the launching
 * intent, which others can read through getPlotId(). onCreate sets the layout, reads PLOT_ID,
 * enables the up arrow and then loads the fragment. The up arrow finishes the activity, and
 * openProfile starts a profile screen with a slide animation.
 */
package com.welrotra.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welrotra.feed.R;
import com.welrotra.fragment.BuildingResidentsFragment;
import com.welrotra.navigation.ProfileNavigator;

/**
 * Activity used to show residents of a particular building. This activity just <em>hosts</em> the
 * fragment that will display the information about a particular plot.
 */
@SuppressWarnings("unused")
public class BuildingResidentsActivity extends BaseWelrotraActivity {
    private static final String TAG = "BuildingResidentsActivity";
    private static final String BUILDING_RESIDENTS_FRAGMENT_TAG = "BUILDING_RESIDENTS_FRAGMENT_TAG";
    /**
     * This key is read with getLong, so the value must be put as a long. Any other type, or a
     * missing key, leaves plotId at 0.
     */
    public static final String PLOT_ID = "PLOT_ID";
    protected ProfileNavigator profileNavigator;

    private FragmentManager fragmentManager;

    private long plotId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.building_residents);

        // When the intent has no extras, plotId keeps its default of 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            plotId = extras.getLong(PLOT_ID);
        }

        // getSupportActionBar() is used without a null check here and in setTitle, so the theme
        // must supply an action bar.
        setupActionBar();

        fragmentManager = getSupportFragmentManager();
        loadBuildingResidentsFragment();
    }

    private void setupActionBar() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void loadBuildingResidentsFragment() {
        // Reuses a fragment already registered under this tag. Otherwise it creates a new one that
        // has no arguments.
        Fragment fragment =
                fragmentManager.findFragmentByTag(BUILDING_RESIDENTS_FRAGMENT_TAG);

        if (null == fragment) {
            fragment = new BuildingResidentsFragment();
        }

        FragmentTransaction ft = fragmentManager.beginTransaction();
        // replace removes whatever sits in contentFrame before adding, so this method never leaves
        // two fragments in the frame.
        ft.replace(R.id.contentFrame, fragment, BUILDING_RESIDENTS_FRAGMENT_TAG);
        ft.commit();
    }

    public long getPlotId() {
        return plotId;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow only closes this activity and reports the item as handled. Every
                // other item goes to the superclass.
                finish();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    @Override
    public void setTitle(CharSequence title) {
        getSupportActionBar().setTitle(title);
    }

    /**
     * Opens the profile of the given user.
     *
     * @param userId
     *          the id of the selected user
     */
    public void openProfile(long userId) {
        startActivity(profileNavigator.getProfileIntent(this, userId));
        // Called right after startActivity so that the slide animations apply to this transition
        // instead of the default one.
        overridePendingTransition(R.anim.slide_in_from_full_right, R.anim.slide_out_to_full_left);
    }
}
