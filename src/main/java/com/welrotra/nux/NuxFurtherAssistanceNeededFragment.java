package com.welrotra.nux;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.welrotra.analytic.StaticTrackingView;
import com.welrotra.analytic.Tracking;
import com.welrotra.navigation.LobbyNavigator;

import javax.inject.Inject;

/**
 * A fragment request further assistance from the user before the nux flow can be completed.  The
 * information it needs to display comes from the registration result held by the NuxStore.
 *
 */
public class NuxFurtherAssistanceNeededFragment extends NuxGenericMessageFragment {
    @Inject protected Tracking tracking;
    @Inject protected LobbyNavigator lobbyNavigator;
    private NuxRegistrationResult registrationResult;

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        // Must be read before super.onCreateView, because the base class calls getTitle,
        // getMessage and getButtonLabel there and all three read registrationResult.
        registrationResult = nuxStore.getNuxRegistrationResult();
        View v = super.onCreateView(inflater, container, savedInstanceState);

        //Setup onclick listeners for further assistance activity
        buttonCallToAction.setOnClickListener(new View.OnClickListener() {
            //When user clicks button, we will open the error URL of the registration result.
            @Override
            public void onClick(final View view) {
                // ACTION_VIEW with the error URL as data lets the system choose an app to open it.
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(registrationResult.getErrorURL());
                startActivity(intent);
            }
        });

        //launch landing screen when the start over button is clicked
        buttonStartOver.setOnClickListener(fragment -> {
            // Start over goes to the landing screen and finishes this activity, so back does not
            // return into the interrupted flow.
            lobbyNavigator.launchLandingScreen(getContext(), getClass().getSimpleName());
            getLifecycleActivity().finish();
        });

        tracking.trackView(StaticTrackingView.NUX_PROFILE_PHOTO);
        return v;
    }

    @Override
    protected String getTitle() {
        return registrationResult.getErrorTitle();
    }

    @Override
    protected String getMessage() {
        return registrationResult.getErrorMessage();
    }

    @Override
    protected String getButtonLabel() {
        return registrationResult.getErrorButtonTitle();
    }
}
