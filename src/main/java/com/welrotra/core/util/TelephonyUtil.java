package com.welrotra.core.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;

@SuppressWarnings("magicnumber")
public class TelephonyUtil {

    private static final String TAG = "TelephonyUtil";

    private static final String FORMAT_PHONE_TO_CALL = "tel:%s";

    private static final int THREE = 3;
    private static final int FOURTH_CHARACTER = 4;
    private static final int SEVEN = 7;
    private static final int ZEROTH_CHARACTER = 0;
    private static final int NINTH_CHARACTER = 9;
    private static final int TEN_DIGITS = 10;

    public static final int PHONE_NUMBER_MAX_LENGTH_NUMERIC = 20;

    /**
     * Strips separators from the phone number and builds a "tel:" URI string from it.
     *
     * @param dirtyPhoneNumber phone number that may contain separator characters
     * @return the "tel:" string, or null if the number is not dialable
     */
    public static String formatPhoneToCall(String dirtyPhoneNumber) {
        // Strip separators so only dialable characters are checked
        String strippedPhoneNumber = PhoneNumberUtils.stripSeparators(dirtyPhoneNumber);
        if (isPhoneNumberDialable(strippedPhoneNumber)) {
            return String.format(FORMAT_PHONE_TO_CALL, strippedPhoneNumber);
        }
        return null;
    }

    /**
     * Checks that each character in a phone number is dialable.
     * You should filter out all non-dialable characters before passing the number.
     *
     * @param phoneNumber The phone number to check
     * @return TRUE if all chars are dialable, FALSE otherwise
     */
    public static boolean isPhoneNumberDialable(String phoneNumber) {
        // A null number throws here; an empty one counts as not dialable.
        if (phoneNumber.isEmpty()) {
            return false;
        }
        int numberOfCharactersInNumber = phoneNumber.length();
        for (int i = 0; i < numberOfCharactersInNumber; i++) {
            if (!PhoneNumberUtils.isDialable(phoneNumber.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Helper method to format a string as a 10 digit phone number if it is numeric. If it does not meet
     * the criteria, it is returned unformatted.
     *
     * @param phoneNumber the string that represents a stored phone number. Can be formatted as well.
     * @return a formatted string if the phoneNumber passed in is a numeric string, or a string if it
     *              is blank or not a valid number.
     */
    public static String formatTenDigitPhoneNumber(String phoneNumber) {
        // Null and empty input are returned unchanged.
        if (phoneNumber != null && !phoneNumber.isEmpty()) {
            // remove anything that's not a digit (should scrub out a mix of non-digit characters)
            phoneNumber = phoneNumber.replaceAll("[^0-9]", "");
            // Digit counts other than ten return the stripped digits, not the original input, e.g.
            // "+1 415 555 1234" becomes "14155551234".
            if (phoneNumber.length() == TEN_DIGITS) {
                StringBuilder sb = new StringBuilder();
                sb.append(phoneNumber);
                sb.insert(ZEROTH_CHARACTER, "(");
                // Insert indices count the earlier inserts: "4155551234" becomes "(4155551234",
                // then "(415) 5551234" at index 4, then "(415) 555-1234" at index 9.
                sb.insert(FOURTH_CHARACTER, ") ");
                sb.insert(NINTH_CHARACTER, "-");
                phoneNumber = sb.toString();
            }
        }

        return phoneNumber;
    }

    /**
     * Helper method to format a string as a 10 digit phone number if it is numeric. If it does not meet
     * the criteria, it is partially formatted if all digits are present.
     *
     * @param phoneNumber the string that represents a stored phone number. Can be formatted as well.
     * @return a formatted string if the phoneNumber passed in is a numeric string, or a string if it
     *              is blank or not a valid number.
     */
    public static String formatPhoneNumber(String phoneNumber) {
        if (phoneNumber != null && !phoneNumber.isEmpty()) {
            // remove anything that's not a digit (should scrub out a mix of non-digit characters)
            phoneNumber = phoneNumber.replaceAll("[^0-9]", "");
            int len = phoneNumber.length();
            StringBuilder sb = new StringBuilder();
            sb.append(phoneNumber);
            // 3 to 6 digits get only the area-code part, e.g. "41555" becomes "(415) 55" and "415"
            // becomes "(415) ". 7 or more also get the dash, e.g. "5551234" becomes "(555) 123-4".
            // Fewer than 3 digits stay bare.
            if (len >= THREE && len < SEVEN) {
                sb.insert(ZEROTH_CHARACTER, "(");
                sb.insert(FOURTH_CHARACTER, ") ");
            } else if (len >= SEVEN) {
                sb.insert(ZEROTH_CHARACTER, "(");
                sb.insert(FOURTH_CHARACTER, ") ");
                sb.insert(NINTH_CHARACTER, "-");
            }
            phoneNumber = sb.toString();
        }

        return phoneNumber;
    }

    /**
     * Calling this function will cause the system's dialer to be launched and will prepared the passed
     * in phone number's value, though it will not automatically dial it.
     *
     * @param context contextReference for retrieving a package manager and intent to dial with.
     * @param phoneNumber must be a valid representation of a phone number to be passed to the android dialer.
     */
    public static void callPhoneNumber(Context context, String phoneNumber) {
        // Does nothing for null numbers, for numbers that are not dialable, or on devices without
        // telephony.
        if (phoneNumber != null) {
            // Non-digits, including a leading '+', are dropped before the dialable check.
            final String strippedPhoneNumber = phoneNumber.replaceAll("[^0-9]", "");
            final String phoneNumberToCall = formatPhoneToCall(strippedPhoneNumber);
            // don't try if formatPhoneToCall returned null - it's a bad number
            if (phoneNumberToCall != null && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
                // ACTION_DIAL only fills in the dialer. FLAG_ACTIVITY_NEW_TASK lets this start
                // from a non-Activity context.
                Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(phoneNumberToCall));
                callIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(callIntent);
            }
        }
    }
}
