package com.welrotra.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.welrotra.analytic.Tracking;
import com.welrotra.application.AppContext;
import com.welrotra.command.Commandable;
import com.welrotra.command.Commander;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.store.ContentStore;
import com.squareup.otto.Bus;

/*
Top level DialogFragment, base Fragment for the app's dialogs

Eventually need to dismiss these dialogs in onSaveInstanceState to avoid state loss
 */

public class BaseDialogFragment extends DialogFragment {

    protected ContentStore contentStore;
    protected AppConfigurationStore appConfigurationStore;
    protected Bus bus;
    protected Commander commander;
    protected Commandable command;
    protected Tracking tracking;

    @StringRes
    protected int title;
    @StringRes
    protected int message;

    private boolean isRegistered = false;

    /**
     * The activity this dialog is attached to, or null before attach and after detach.
     */
    @Nullable
    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Services are looked up once per instance. With retained instance they stay in these
        // fields across rotation.
        bus = AppContext.getService(AppContext.ServiceType.BUS);
        commander = AppContext.getService(AppContext.ServiceType.COMMANDER);
        tracking = AppContext.getService(AppContext.ServiceType.TRACKING);
        contentStore = AppContext.getService(AppContext.ServiceType.CONTENT_STORE);
        appConfigurationStore = AppContext.getService(AppContext.ServiceType.APP_CONFIG_STORE);

        //Retain instance so that rotation does not create a second copy of this dialog.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        //Otherwise rotation dismisses the retained dialog
        if (getDialog() != null && getRetainInstance()) {
            // A retained fragment's dialog would otherwise send its dismiss message when the view
            // is torn down on rotation, closing the very dialog that retention is meant to keep.
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag keeps register and unregister paired across resume and pause. The bus is
        // null-checked because it comes from a service lookup.
        if (bus != null && !isRegistered) {
            bus.register(this);
            isRegistered = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (bus != null && isRegistered) {
            bus.unregister(this);
            isRegistered = false;
        }
    }
}
