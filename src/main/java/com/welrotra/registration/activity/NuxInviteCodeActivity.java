/*
 * Shows NuxInviteCodeFragment as the activity's only fragment, hides the up button, and keeps the
 * NuxFlowState parsed from the starting intent for the fragment to read through getNuxFlowState.
 */
package com.welrotra.registration.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.welrotra.activity.AbstractSingleFragmentActivity;
import com.welrotra.registration.fragment.NuxInviteCodeFragment;
import com.welrotra.registration.model.NuxFlowState;

public class NuxInviteCodeActivity extends AbstractSingleFragmentActivity {
    private NuxFlowState nuxFlowState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Parsed ahead of super.onCreate so it is ready if the fragment is attached and reads it
        // during that call.
        nuxFlowState = NuxFlowState.fromIntent(getIntent());
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    protected Fragment createFragment() {
        return new NuxInviteCodeFragment();
    }

    @Override
    protected boolean isDisplayHomeAsUpEnabled() {
        return false;
    }

    public NuxFlowState getNuxFlowState() {
        return nuxFlowState;
    }
}
