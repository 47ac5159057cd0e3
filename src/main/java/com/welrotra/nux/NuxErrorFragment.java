/*
 * Shows a registration error screen whose title and message come from the NuxRegistrationResult
 * read from nuxStore in onCreate. Its only bound action is start over, which opens the landing
 * screen and finishes the hosting activity.
 */
package com.welrotra.nux;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrotra.navigation.LobbyNavigator;

/**
 * Sub-class of {@link NuxGenericMessageFragment} designed to handle the error states for the NUX
 * flow.
 */

public class NuxErrorFragment extends NuxGenericMessageFragment {

  protected LobbyNavigator lobbyNavigator;
  private NuxRegistrationResult nuxRegistrationResult;

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // getTitle and getMessage dereference this result, so it must be set here before the parent
    // asks for either.
    nuxRegistrationResult = nuxStore.getNuxRegistrationResult();
  }

  @Override
  public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
      final Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    buttonStartOver.setOnClickListener(clickedView -> {
      lobbyNavigator.launchLandingScreen(getContext(), getClass().getSimpleName());
      // Finishing after the launch removes the hosting activity instead of leaving it under the
      // landing screen.
      getLifecycleActivity().finish();
    });

    return view;
  }

  @Override
  protected String getTitle() {
    return nuxRegistrationResult.getErrorTitle();
  }

  @Override
  protected String getMessage() {
    return nuxRegistrationResult.getErrorMessage();
  }

  @Override
  protected String getButtonLabel() {
    // A null label, and no call-to-action listener is bound here, unlike the authorization error
    // fragment.
    return null;
  }
}
