/*
 * Shows the NUX screen for a user with no neighborhood, with a message that depends on the
 * IS_PRE_APPROVED argument, and lets them apply to be a founding member or start over. The
 * call-to-action button shows a loading dialog, reads the application ID from the NuxStore service
 * and executes an ApplyToBeFoundingMemberCommand through the commander. The outcome arrives as a
 * Result on handleFoundingMember, which closes the loading dialog and shows either a confirmation
 * or a retry dialog. The retry dialog's buttons call back into the IGenericDialog methods, where
 * the positive one re-runs the same application.
 */
package com.welrotra.nux;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrotra.analytic.StaticTrackingView;
import com.welrotra.analytic.Tracking;
import com.welrotra.application.AppContext;
import com.welrotra.command.ApplyToBeFoundingMemberCommand;
import com.welrotra.command.Commander;
import com.welrotra.dialog.GenericDialog;
import com.welrotra.dialog.IGenericDialog;
import com.welrotra.dialog.ProgressDialogFragment;
import com.welrotra.feed.R;
import com.welrotra.navigation.LobbyNavigator;
import com.squareup.otto.Subscribe;

public class NuxStartNeighborhoodFragment extends NuxGenericMessageFragment implements IGenericDialog {
    /** Part of the bundle to set whether user pre-approved for neighborhood creation **/
    static final String IS_PRE_APPROVED = "IS_PRE_APPROVED";

    /**
     * Tag under which the error dialog is shown and later looked up, so the result handler and
     * both button callbacks find the same dialog instance.
     */
    private static final String EMAIL_SENDING_ERROR_DIALOG_TAG = "EMAIL_SENDING_ERROR_DIALOG_TAG";

    /**
     * Set by the members injector; onCreateView calls tracking right away, and the start-over
     * click uses lobbyNavigator.
     */
    protected Tracking tracking;
    protected Commander commander;
    protected LobbyNavigator lobbyNavigator;

    /**
     * Stays false unless the arguments bundle carries IS_PRE_APPROVED as true; read by getMessage.
     */
    private boolean isPreApproved;
    /**
     * Created on the UI thread in showLoadingDialog; handleFoundingMember dismisses the one most
     * recently created here.
     */
    private ProgressDialogFragment progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fragment created without arguments keeps the default false.
        Bundle args = getArguments();
        if (args != null) {
            isPreApproved = args.getBoolean(IS_PRE_APPROVED, false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The listeners go on the inherited buttons once the base view has been built by
        // super.onCreateView.
        buttonCallToAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyToBeFoundingMember();
            }
        });
        buttonStartOver.setOnClickListener(clickedView -> {
            // Passes this class's simple name to the navigator, then finishes the host activity so
            // Back does not return to this screen.
            lobbyNavigator.launchLandingScreen(getContext(), getClass().getSimpleName());
            getLifecycleActivity().finish();
        });

        tracking.trackView(StaticTrackingView.NUX_START_NEIGHBORHOOD);

        return view;
    }

    /**
     * Nothing is returned here; the command's outcome is received as a bus event by
     * handleFoundingMember.
     */
    private void applyToBeFoundingMember() {
        showLoadingDialog();
        // Relies on a registration result having been stored in the NuxStore earlier; its
        // application ID is what the command sends.
        NuxStore nuxStore = AppContext.getService(AppContext.ServiceType.NUX_STORE);
        NuxRegistrationResult nuxRegistrationResult = nuxStore.getNuxRegistrationResult();
        ApplyToBeFoundingMemberCommand command = new ApplyToBeFoundingMemberCommand(nuxRegistrationResult.getApplicationID());
        commander.execute(command);
    }

    @Override
    protected String getTitle() {
        return getString(R.string.nux_error_title_no_hood_error);
    }

    @Override
    protected String getMessage() {
        String message;
        // Pre-approved users get a different message under the same title.
        if (isPreApproved) message = getString(R.string.nux_error_message_no_hood_error_preapproved);
        else message = getString(R.string.nux_error_message_no_hood_error);
        return message;
    }

    @Override
    protected String getButtonLabel() {
        return getString(R.string.nux_email_instructions);
    }

    private void showLoadingDialog() {
        Activity activity = getLifecycleActivity();
        if (activity != null) {
            // The dialog is built and shown on the UI thread, whatever thread calls this method.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog = new ProgressDialogFragment();
                    Bundle args = new Bundle();
                    args.putInt("messageResourceId", R.string.loading);
                    progressDialog.setArguments(args);
                    progressDialog.show(getFragmentManager(), progressDialog.getTag());
                }
            });
        }
    }

    /**
     * Otto delivers the command's Result here; all work is skipped when the fragment has no
     * activity, and the rest is posted to the UI thread.
     */
    @Subscribe
    public void handleFoundingMember(final ApplyToBeFoundingMemberCommand.Result result) {
        Activity activity = getLifecycleActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.dismiss();

                    if (result.isSuccess()) {
                        // Disabling the call-to-action after success stops a second application
                        // from this screen.
                        buttonCallToAction.setEnabled(false);
                        GenericDialog genericDialog = GenericDialog.newInstance(getId())
                                .setTitle(R.string.nux_founding_member_instructions_email)
                                .setPositiveButtonText(R.string.ok)
                                .isDismissOnClick(true);
                        genericDialog.show(getFragmentManager(), genericDialog.getTag());
                    } else {
                        // Reuses a dialog already registered under the tag, and builds a new one
                        // with Try again and Cancel only when none is found.
                        GenericDialog genericDialog = (GenericDialog) getFragmentManager()
                                .findFragmentByTag(EMAIL_SENDING_ERROR_DIALOG_TAG);
                        if (genericDialog == null) {
                            genericDialog = GenericDialog.newInstance(getId())
                                    .setTitle(R.string.nux_email_sending_error)
                                    .setPositiveButtonText(R.string.try_again)
                                    .setNegativeButtonText(R.string.cancel);
                        }
                        genericDialog.show(getFragmentManager(), EMAIL_SENDING_ERROR_DIALOG_TAG);
                    }
                }
            });
        }
    }


    @Override
    public void buttonPositiveOnClickListener() {
        // Retries only when the error dialog is the one showing: it is dismissed first, then
        // applyToBeFoundingMember shows a new loading dialog and sends the command again.
        GenericDialog genericDialog = (GenericDialog) getFragmentManager()
                .findFragmentByTag(EMAIL_SENDING_ERROR_DIALOG_TAG);
        if (genericDialog != null && genericDialog.isVisible()) {
            genericDialog.dismiss();
            applyToBeFoundingMember();
        }
    }

    @Override
    public void buttonNegativeOnClickListener() {
        // Cancel just closes the error dialog; the call-to-action stays enabled, so the user can
        // still apply again.
        GenericDialog genericDialog = (GenericDialog) getFragmentManager()
                .findFragmentByTag(EMAIL_SENDING_ERROR_DIALOG_TAG);
        if (genericDialog != null && genericDialog.isVisible()) {
            genericDialog.dismiss();
        }
    }

    /**
     * Neither dialog built here sets a neutral button, so there is nothing to handle.
     */
    @Override
    public void buttonNeutralOnClickListener() {
    }

}
