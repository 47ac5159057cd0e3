/*
 * Turns a caught Throwable into a user-facing outcome. ExceptionProcessor classifies it, and this
 * class then forces a logout, opens an authorization-error, verification or outdated-client
 * screen, or shows a short toast. The constructor fills the stores and navigators through the core
 * injector and takes the application Context from AppContext. Only the first matching case is
 * acted on, checked in the order login details, authorization, verification, outdated client,
 * dialog details.
 */
package com.welrotra.exception;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.common.base.Strings;
import com.welrotra.api.common.AuthStore;
import com.welrotra.application.AppContext;
import com.welrotra.application.CoreInjectorProvider;
import com.welrotra.blocks.alerts.Toast;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.R;
import com.welrotra.navigation.FeedNavigator;
import com.welrotra.navigation.LobbyNavigator;
import com.welrotra.navigation.VerificationNavigator;
import com.welrotra.network.ApiConstants;
import com.welrotra.nux.NuxStore;
import com.welrotra.store.ContentStore;
import com.welrotra.timber.NDTimber;

import java.util.HashMap;

public class ExceptionManager {
    private static final String FORCED_LOG_OUT_MESSAGE = "Forced log out";
    private static final String GO_TO_AUTHORIZATION_MESSAGE = "Server sent goToAuthorization";
    private static final String GO_TO_LOGIN_DETAILS = "Server sent goToLoginDetails";
    private static final String IS_SUSPENDED_KEY = "is_suspended";
    private static final String REASON_KEY = "reason";
    /**
     * Package-visible so the members injector can assign them; they stay null until the
     * constructor's inject call runs.
     */
    AppConfigurationStore appConfigurationStore;
    AuthStore authStore;
    ContentStore contentStore;
    FeedNavigator feedNavigator;
    LobbyNavigator lobbyNavigator;
    NuxStore nuxStore;
    VerificationNavigator verificationNavigator;
    private final NDTimber.Tree logger = NDTimber.getLogger(getClass());
    private final Context context;

    public ExceptionManager() {
        CoreInjectorProvider.injector().inject(this);
        this.context = AppContext.getService(AppContext.ServiceType.CONTEXT);
    }

    public void processException(Throwable e) {
        ExceptionProcessor.ExceptionResult processException = new ExceptionProcessor(this.context).processException(e);
        HashMap hashMap = new HashMap();
        // Login details take priority over every other result. The configuration decides whether
        // the user is marked suspended, and the reason and flag are logged with the forced-logout
        // message.
        if (processException.goToLoginDetails != null) {
            boolean shouldShowSelfServeSuspensionScreen = this.appConfigurationStore.shouldShowSelfServeSuspensionScreen(null);
            hashMap.put("reason", GO_TO_LOGIN_DETAILS);
            hashMap.put("is_suspended", Boolean.valueOf(shouldShowSelfServeSuspensionScreen));
            this.logger.i(FORCED_LOG_OUT_MESSAGE, hashMap);
            goToLoginScreen(shouldShowSelfServeSuspensionScreen);
        } else if (processException.goToAuthorization) {
            // With self-serve suspension enabled, an authorization failure becomes a suspended
            // forced logout instead of the unauthorized-error screen.
            if (this.appConfigurationStore.isSelfServeSuspensionEnabled()) {
                hashMap.put("reason", GO_TO_AUTHORIZATION_MESSAGE);
                hashMap.put("is_suspended", true);
                this.logger.i(FORCED_LOG_OUT_MESSAGE, hashMap);
                goToLoginScreen(true);
                return;
            }
            goToNuxAuthorizationErrorScreen();
        } else if (processException.goToNuxVerification) {
            goToNuxVerificationScreen();
        } else if ((e instanceof WelrotraException) && ((WelrotraException) e).getErrorCode() == ApiConstants.ErrorCode.OUTDATED_CLIENT) {
            this.feedNavigator.launchOutdatedClient(this.context);
        } else {
            ExceptionProcessor.ErrorDialogDetails errorDialogDetails = processException.errorDialogDetails;
            // When dialog details are absent, the exception is logged as unexpected and the
            // generic connection message is shown.
            if (errorDialogDetails != null) {
                showExceptionToast(errorDialogDetails.errorMessage);
                return;
            }
            this.logger.e(new IllegalArgumentException("Unexpected exception was caught and unable to process by ExceptionManager. Exception message: " + e.getMessage()));
            Toast.make(this.context, this.context.getText(R.string.error_trouble_connecting), Toast.Duration.SHORT).show();
        }
    }

    /**
     * The login state is read before the suspension flag is written. The flag is always stored,
     * but the landing screen opens only for a user who was logged in.
     */
    public void goToLoginScreen(boolean isSuspended) {
        boolean isLoggedIn = this.authStore.isLoggedIn();
        this.authStore.setSuspended(isSuspended);
        if (isLoggedIn) {
            this.lobbyNavigator.launchLandingScreen(this.context, null);
        }
    }

    private void goToNuxAuthorizationErrorScreen() {
        this.feedNavigator.launchUnauthorizedError(this.context);
    }

    private void goToNuxVerificationScreen() {
        this.logger.v("HTTP_CLIENT_FORBIDDEN && authStateType = UNVERIFIED_ERROR");
        // The unverified user is set up from NuxStore data before the verification screen
        // launches.
        this.contentStore.setupUnverifiedUserFromAuthorizationData(this.nuxStore.getUserData());
        this.verificationNavigator.launch(this.context, false, true);
    }

    private void showExceptionToast(String errorMessage) {
        // Without a context no toast can be built, so the message is dropped.
        if (this.context == null) {
            return;
        }
        // A null or empty message falls back to the generic connection-trouble string.
        final String message = Strings.isNullOrEmpty(errorMessage)
                ? this.context.getString(R.string.error_trouble_connecting)
                : errorMessage;
        // Toasts must be shown on the main thread
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public final void run() {
                showToast(message);
            }
        });
    }

    private void showToast(String message) {
        Toast.make(this.context, message, Toast.Duration.SHORT).show();
    }
}
