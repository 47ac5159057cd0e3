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
        super.onCreate(savedInstanceState);

        // A fresh NuxFlowState is used instead of one read from the intent, and only after
        // super.onCreate, so getNuxFlowState returns null during that call.
        nuxFlowState = new NuxFlowState();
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
