/*
 * Shows the nearby neighborhood map by placing a NearbyNeighborhoodMapFragment into the
 * contentFrame container of its layout. The action bar gets an up arrow and the nearby_title text
 * on create and again on every resume, and the up arrow closes the activity. The overridden
 * setTitle sends titles to the support action bar and logs an error when there is none.
 */
package com.welrotra.settings.nearbyhoods;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welrotra.activity.BaseWelrotraActivity;
import com.welrotra.fragment.BaseListFragment;
import com.welrotra.settings.R;

/**
 * Nearby neighborhood map displays a set of neighborhoods on a map.
 */

public class NearbyMapActivity extends BaseWelrotraActivity {

    private static final String TAG = "NearbyMapActivity";

    /**
     * Lets loadNeighborhoodMap find a fragment already added under this tag, for example after the
     * activity is recreated.
     */
    private static final String NEARBY_MAP_FRAGMENT_TAG = "NEARBY_MAP_FRAGMENT_TAG";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.neighborhood_map_layout);

        configureActionBar();

        loadNeighborhoodMap();
    }

    @Override
    protected void onResume() {
        // The action bar is set up again before super.onResume, so the up arrow and title are
        // restored each time the activity returns to the foreground.
        configureActionBar();
        super.onResume();
    }

    private void configureActionBar() {
        // Get the action bar instance.
        if (getSupportActionBar() != null) {
            // Override options menu to have back affordance
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            setTitle(getString(R.string.nearby_title));
        }
    }

    /**
     * Puts the title on the support action bar; with no action bar the title is dropped and only
     * an error is logged.
     */
    @Override
    public void setTitle(CharSequence title) {
        ActionBar actionBar = getSupportActionBar();

        if (actionBar == null) {
            getLogger().e("Missing action bar when setting title");
            return;
        }

        actionBar.setTitle(title);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The up arrow closes this activity rather than starting a parent activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void loadNeighborhoodMap() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Any fragment found under the tag is cast to BaseListFragment, so a fragment of another
        // type under this tag would throw ClassCastException.
        BaseListFragment fragment =
                (BaseListFragment) fragmentManager.findFragmentByTag(NEARBY_MAP_FRAGMENT_TAG);
        // A new map fragment is created only when none exists under the tag.
        if (fragment == null) {
            fragment = new NearbyNeighborhoodMapFragment();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // Replace layout with the fragment
        transaction.replace(R.id.contentFrame, fragment, NEARBY_MAP_FRAGMENT_TAG);
        // commit() schedules the transaction, so the fragment is not yet attached when onCreate
        // returns.
        transaction.commit();
    }
}
