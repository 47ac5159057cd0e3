package com.welrotra.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * One step of an AbstractFlowActivity. The flow asks the step whether its input is valid before
 * moving on, lets it write into the shared flow bundle, and tells it when it becomes current.
 */
public interface IFlowFragment {

    boolean validateInput();

    void resetNetworkResponse();

    boolean hasSuccessfulNetworkResponse();

    void updateFlowBundle(Bundle bundle);

    boolean shouldSkip(Bundle bundle);

    boolean shouldFinishActivityEarly();

    void shouldEnableNext(boolean shouldEnableNext);

    void onMakeCurrent(Bundle bundle);

    Fragment getFragment();
}
