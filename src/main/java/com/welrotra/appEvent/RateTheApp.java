/*
 * Decides when to ask the user to rate the app, and shows that request as a three-choice dialog
 * over whatever activity is in the foreground. Callers report likes and comments through the two
 * public increment methods, which bump counters kept in the preference store. When a counter
 * reaches its limit the prompt is requested, but it appears only if the user's id and the app's
 * version code have the same parity. That parity result is computed once and cached in isUpgraded,
 * and a cancelled dialog sets it to false, so later limits in the same instance show nothing.
 * "Remind later" and a parity mismatch both reset the counters to zero.
 */
package com.welrotra.appEvent;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.VisibleForTesting;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.welrotra.core.R;
import com.welrotra.core.app.AppVersionUtil;
import com.welrotra.core.app.ForegroundActivityUtil;
import com.welrotra.libraries.preferencestore.PreferenceStore;
import com.welrotra.store.ContentStore;
import com.welrotra.timber.NDTimber;

import javax.inject.Inject;

public class RateTheApp {
    /**
     * Likes must reach exactly this value; the counters go back to zero only through
     * remindMeLater, so counts beyond the limit never trigger the prompt on their own.
     */
    private static final int LIKE_COUNT_LIMIT = 2;
    private static final int COMMENT_COUNT_LIMIT = 1;
    /**
     * These three indices are the positions of the entries in R.array.rate_the_app_options, so
     * reordering that array means changing them too.
     */
    private static final int LIST_OPTION_RATE_US = 0;
    private static final int LIST_OPTION_REMIND_US = 1;
    private static final int LIST_OPTION_NO_THANKS = 2;
    private NDTimber.Tree logger;
    private final ContentStore contentStore;
    private final PreferenceStore preferenceStore;
    private final AppVersionUtil appVersionUtil;
    private final ForegroundActivityUtil foregroundActivityUtil;
    /**
     * Set by either increment method when its limit is hit; no line here ever sets it back to
     * false.
     */
    private boolean showDialog = false;
    /**
     * Tri-state cache: null means the parity check has not run yet, true lets the dialog show, and
     * false blocks it.
     */
    private Boolean isUpgraded = null;

    @Inject
    public RateTheApp(ContentStore contentStore,
               PreferenceStore preferenceStore,
               AppVersionUtil appVersionUtil,
               ForegroundActivityUtil foregroundActivityUtil) {
        logger = NDTimber.getLogger(getClass());
        this.contentStore = contentStore;
        this.preferenceStore = preferenceStore;
        this.appVersionUtil = appVersionUtil;
        this.foregroundActivityUtil = foregroundActivityUtil;
    }

    private void showTheRateTheAppDialog() {
        if (showDialog && checkForCohortAndAppVersion()) {
            rateTheAppDialog();
        }
    }

    private void rateTheAppDialog() {
        Activity activity = foregroundActivityUtil.getForegroundActivity();
        // A finishing activity cannot host a new dialog, and when there is no foreground activity
        // the prompt is skipped without any message.
        if (activity != null && !activity.isFinishing()) {
            // The dialog is built and shown on the activity's UI thread, whatever thread the
            // increment call came from.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                    final View customTitle =
                            View.inflate(activity, R.layout.rate_the_app_title, null);
                    builder.setCustomTitle(customTitle);
                    builder.setItems(R.array.rate_the_app_options,
                            (dialogInterface, which) -> {
                                if (which == RateTheApp.LIST_OPTION_RATE_US) {
                                    RateTheApp.this.logger.i("Rate Us");
                                    final Uri uri =
                                            Uri.parse(activity.getString(R.string.google_play_link));
                                    final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    activity.startActivity(intent);
                                    // Unlike dismiss, cancel fires the cancel listener below,
                                    // which turns off further prompts for this instance.
                                    dialogInterface.cancel();
                                } else if (which == RateTheApp.LIST_OPTION_REMIND_US) {
                                    RateTheApp.this.logger.i("Remind Later");
                                    remindMeLater();
                                    // dismiss does not fire the cancel listener, so isUpgraded
                                    // keeps its value and the counters, now back at zero, can
                                    // trigger the prompt again.
                                    dialogInterface.dismiss();
                                } else if (which == RateTheApp.LIST_OPTION_NO_THANKS) {
                                    RateTheApp.this.logger.i("No Thanks");
                                    dialogInterface.cancel();
                                } else {
                                    // Any other index leaves the dialog open and only logs a
                                    // warning.
                                    RateTheApp.this.logger.w("No option selected");
                                }
                            });
                    builder.setOnCancelListener(dialogInterface -> {
                        RateTheApp.this.logger.v("On cancel");
                        // This also runs on back press or a touch outside the dialog, so every
                        // route except "remind later" ends prompts for this instance.
                        RateTheApp.this.isUpgraded = false;
                        if (dialogInterface != null) {
                            dialogInterface.dismiss();
                        }
                    });

                    builder.create();
                    builder.show();
                }
            });
        }
    }

    private boolean checkForCohortAndAppVersion() {
        // The stores are read only on the first call and the cached answer is returned after that,
        // so the exceptions below can only come from that first call.
        if (isUpgraded == null) {
            final int appVersionCode = appVersionUtil.getApplicationVersionCode();
            if (contentStore == null) {
                throw new IllegalStateException("Content store is null!");
            }
            if (contentStore.getCurrentUserSession() == null) {
                throw new IllegalStateException("current session is null!");
            }
            final long userId = contentStore.getCurrentUserSession().getId();
            // Uses != 0 rather than == 1 so that a negative odd id, whose remainder is -1, still
            // counts as odd.
            final boolean cohortValue = userId % 2 != 0;
            final boolean appVersionValue = appVersionCode % 2 != 0;
            //CHECKSTYLE:OFF
            if ((cohortValue && appVersionValue) || (!cohortValue && !appVersionValue)) {
                isUpgraded = true;
            } else {
                remindMeLater();
                isUpgraded = false;
            }
            //CHECKSTYLE:ON
        }
        return isUpgraded;
    }

    private void remindMeLater() {
        preferenceStore.putInt("LIKE_COUNT", 0)
                .putInt("COMMENT_COUNT", 0).commit();
    }

    public void incrementThanksAndCheckForRating() {
        preferenceStore.incrementIntKeyValue("LIKE_COUNT");
        // Equality, not >=: starting from zero, the second like makes the count 2 and requests the
        // prompt, while the third makes it 3 and does not.
        if (preferenceStore.getInt("LIKE_COUNT") == LIKE_COUNT_LIMIT) {
            showDialog = true;
            showTheRateTheAppDialog();
        }
    }

    public void incrementCommentsAndCheckForRating() {
        preferenceStore.incrementIntKeyValue("COMMENT_COUNT");
        // With a limit of 1, the first comment counted from zero requests the prompt.
        if (preferenceStore.getInt("COMMENT_COUNT")
                == COMMENT_COUNT_LIMIT) {
            showDialog = true;
            showTheRateTheAppDialog();
        }
    }

    /**
     * Lets tests preset the cache and skip the store reads; passing null makes the next check
     * compute the result again.
     */
    @VisibleForTesting
    void setUpgraded(Boolean upgraded) {
        isUpgraded = upgraded;
    }
}
