/*
 * Hosts a single NuxAddressAutocompleteFragment with no up button, and keeps the NuxFlowState read
 * from the launching intent so that the fragment can fetch it through getNuxFlowState.
 */
package com.welrotra.registration.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.welrotra.activity.AbstractSingleFragmentActivity;
import com.welrotra.registration.fragment.NuxAddressAutocompleteFragment;
import com.welrotra.registration.model.NuxFlowState;

public class NuxAutocompleteActivity extends AbstractSingleFragmentActivity {
    private NuxFlowState nuxFlowState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the state is already set if fragment setup during that
        // call asks for it.
        nuxFlowState = NuxFlowState.fromIntent(getIntent());
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    protected Fragment createFragment() {
        return new NuxAddressAutocompleteFragment();
    }

    @Override
    protected boolean isDisplayHomeAsUpEnabled() {
        return false;
    }

    public NuxFlowState getNuxFlowState() {
        return nuxFlowState;
    }
}
