/*
 * Opens an SMS composer with prefilled text, either addressed to a phone number or as a plain-text
 * send when no number is given. sendSMSMessage builds the intent through getInviteIntent, which
 * calls hasSmsService to decide whether to pin the intent to the default SMS app. When no activity
 * can handle the intent, sendSMSMessage shows a toast and logs the exception.
 */
package com.welrotra.core.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Telephony;
import android.widget.Toast;

import com.welrotra.timber.NDTimber;
import com.welrotra.utils.R;

import java.util.List;

/**
 * Class containing static helper methods around SMS.
 */
public class SMSUtils {

    private static final NDTimber.Tree logger = NDTimber.getLogger(SMSUtils.class);

    private static final String SMS_TYPE_TEXT_PLAIN = "text/plain";

    private static final String SMS_TO = "smsto:";

    /**
     * Returns true when at least one activity that matches default-category intents can view an
     * smsto: URI.
     */
    public static boolean hasSmsService(Context context) {
        Intent viewSmsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("smsto:"));
        List<ResolveInfo> resolveInfoList = context.getPackageManager()
                .queryIntentActivities(viewSmsIntent, PackageManager.MATCH_DEFAULT_ONLY);
        return !resolveInfoList.isEmpty();
    }

    public static void sendSMSMessage(Context context, String message, String displayPhoneNumber) {
        Intent intentToSend = getInviteIntent(context, message, displayPhoneNumber);
        try {
            context.startActivity(intentToSend);
        } catch (ActivityNotFoundException exception) {
            Toast.makeText(context, R.string.text_invitation_failed, Toast.LENGTH_SHORT).show();

            logger.e(exception);
        }
    }

    private static Intent getInviteIntent(Context context, String message, String displayPhoneNumber) {
        Intent smsIntent;
        // A null number means no recipient, giving ACTION_SEND with a text/plain type; otherwise
        // the intent is ACTION_SENDTO with an smsto: URI followed by the number.
        if (displayPhoneNumber == null) {
            smsIntent = new Intent(Intent.ACTION_SEND);
        } else {
            smsIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(SMS_TO + displayPhoneNumber));
        }
        if (displayPhoneNumber == null) {
            smsIntent.setType(SMS_TYPE_TEXT_PLAIN);
        }
        smsIntent.putExtra(Intent.EXTRA_TEXT, message);
        smsIntent.putExtra("exit_on_sent", true);

        // Without an SMS handler the intent is returned unpinned. Otherwise it is restricted to
        // the default SMS package when the system reports one, which also applies to the no-number
        // ACTION_SEND case.
        if (!hasSmsService(context)) {
            return smsIntent;
        }

        String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(context);
        if (defaultSmsPackageName != null) {
            smsIntent.setPackage(defaultSmsPackageName);
        }

        return smsIntent;
    }
}
