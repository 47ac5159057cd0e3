/*
 * Hosts the activity feed for one user's profile in an empty frame. onCreate reads the user id and
 * feed type from the launching intent and creates the feed fragment with them as arguments, but
 * only when the frame holds no fragment yet; it then swaps the fragment in. The action bar title
 * uses the user's first name when the content store has a lite profile for that id. The title is
 * kept and reapplied on each resume, and toolbar up and finish both close with a slide animation.
 */
package com.welrotra.profile.neighbor.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.common.base.Optional;
import com.welrotra.activity.BaseWelrotraActivity;
import com.welrotra.model.UserLiteModel;
import com.welrotra.profile.R;
import com.welrotra.profile.neighbor.fragment.ActivityFeedForProfileFragment;
import com.welrotra.store.ContentStore;

import javax.inject.Inject;

/**
 * Shows activity feed for a user profile
 */
public class ActivityFeedForProfileActivity extends BaseWelrotraActivity {

    /**
     * Source of the user stub used to build the action bar title.
     */
    @Inject protected ContentStore contentStore;

    private String title;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.empty_frame_layout);

        FragmentManager manager = getSupportFragmentManager();
        Fragment visibleFragment = manager.findFragmentById(R.id.contentFrame);

        Intent intent = getIntent();
        // A missing extra yields 0, which is still passed to the fragment and to the profile
        // lookup.
        long userId = intent.getLongExtra("user_id", 0);

        // After a configuration change the frame already holds the restored fragment, so a new
        // fragment with fresh arguments is made only on first creation.
        if (visibleFragment == null) {
            visibleFragment = new ActivityFeedForProfileFragment();

            Bundle argumentsBundle = new Bundle();
            argumentsBundle.putString("feed_type",
                    intent.getStringExtra("feed_type"));
            argumentsBundle.putLong("user_id", userId);

            visibleFragment.setArguments(argumentsBundle);
        }

        // Set the action bar name and show the back button.
        final Optional<UserLiteModel> userModelOpt =
                contentStore.getUserStubs().getUserLiteProfile(userId);
        // With no cached profile, title stays null, so onResume leaves the action bar untouched.
        if (userModelOpt.isPresent()) {
            title = String.format(getString(R.string.profile_activity_for_user),
                    userModelOpt.get().getFirstName());
            configureActionBar(title);
        }

        // Put the fragment into the content frame.
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.contentFrame, visibleFragment);

        transaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (title != null) {
            configureActionBar(title);
        }
    }

    private void configureActionBar(String actionBarTitle) {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(actionBarTitle);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish, so the exit slides the screen off to the right.
        overridePendingTransition(
                R.anim.slide_in_from_full_left,
                R.anim.slide_out_to_full_right);
    }

    @Override
    public void setTitle(CharSequence title) {
        ActionBar actionBar = getSupportActionBar();
        // Without an action bar, the title is logged and dropped instead of throwing.
        if (actionBar == null) {
            getLogger().e("Missing action bar when setting title");
            return;
        }
        actionBar.setTitle(title);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Handle the "go up" action from the toolbar.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
