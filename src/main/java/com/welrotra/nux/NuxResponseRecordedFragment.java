/*
 * Shows a screen confirming that a response was recorded, with one Done button that sends the user
 * to the landing screen and closes the hosting activity.
 */
package com.welrotra.nux;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.welrotra.feed.R;
import com.welrotra.fragment.BaseFragment;
import com.welrotra.navigation.LobbyNavigator;

import javax.inject.Inject;

public class NuxResponseRecordedFragment extends BaseFragment {

  private Button doneButton;

  @Inject protected LobbyNavigator lobbyNavigator;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.nux_response_recorded_layout, container, false);
    findViews(rootView);
    setupViews();
    return rootView;
  }

  private void findViews(View rootView) {
    doneButton = rootView.findViewById(R.id.doneButton);
  }

  private void setupViews() {
    // Needs lobbyNavigator injected before any click. The landing screen is launched first, with
    // this fragment's simple class name as the source, and only then is the activity finished.
    doneButton.setOnClickListener(view -> {
      lobbyNavigator.launchLandingScreen(getContext(), getClass().getSimpleName());
      getLifecycleActivity().finish();
    });
  }
}
