/*
 * Opens a screen holding a single recommendations list fragment for the user whose id arrives in
 * the launching intent. The id is passed on to the fragment through its arguments bundle, under
 * the same USER_ID key.
 */
package com.welrotra.profile.recommendations.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welrotra.activity.AbstractSingleFragmentActivity;
import com.welrotra.profile.R;
import com.welrotra.profile.recommendations.fragment.RecommendationListFragment;

public class RecommendationListActivity extends AbstractSingleFragmentActivity {

  /**
   * This key is used for the intent extra read in onCreate and for the fragment argument written
   * in createFragment, so both sides must agree on it.
   */
  public static final String USER_ID = "USER_ID";

  private long userId;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    Intent intent = getIntent();
    // The id is read before super.onCreate, so it is already set if the superclass builds the
    // fragment during its own onCreate. A missing extra leaves the id at -1.
    userId = intent.getLongExtra(USER_ID, -1);
    super.onCreate(savedInstanceState);
  }

  @Override
  protected Fragment createFragment() {
    RecommendationListFragment fragment = new RecommendationListFragment();
    Bundle args = new Bundle();
    args.putLong(USER_ID, userId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void setTitle(CharSequence title) {
    // The title passed in is ignored, so every call shows the all-recommendations string.
    super.setTitle(getString(R.string.all_recommendations));
  }
}
