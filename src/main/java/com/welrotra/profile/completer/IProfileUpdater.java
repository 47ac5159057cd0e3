package com.welrotra.profile.completer;

import androidx.fragment.app.Fragment;

/**
 * What the profile completer's host activity does for its step fragments: move on to the next
 * step, replace the shown step, and show the skip button and the progress bar.
 */
public interface IProfileUpdater {
    void showNextStep(String stepTransitionTrigger);

    void update(Fragment fragment, String fragmentTag, boolean clearBackStack,
            String stepTransitionTrigger, boolean shouldTrackView);

    void showSkipButton(boolean shouldShow);

    void showProgressBar();

    void dismissProgressBar();

    boolean isOneStepCompleter();

    int getMode();
}
