package com.welrotra.util;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.google.common.base.Strings;
import com.welrotra.config.AppConfigurationStore;
import com.welrotra.core.R;
import com.welrotra.core.util.ResourceFetcher;
import com.welrotra.network.ApiConstants;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {

  private static final String EMAIL_MATCH_PATTERN = "^[\\w\\.\\+-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";
  private static final int MIN_PASSWORD_LENGTH = 6;
  private static final String PHONE_NUMBER_MATCH_PATTERN =
      "^(\\+\\d{1,2}[\\s.-]?)?\\(?\\d{3}\\)?[\\s.-]?\\d{3}[\\s.-]?\\d{4}$";
  private static final String PO_BOX_MATCH_PATTERN =
      "(?i)^\\s*((P(OST)?.?\\s*(O(FF(ICE)?)?)?.?\\s+(B(IN|OX))?)|B(IN|OX)\\b).*";
  /**
   * One builder is shared by every asStringList call and cleared at its start. The returned String
   * is a copy, so reuse does not alter earlier results.
   */
  private static StringBuilder stringBuilder;

  /**
   * Combines a list of strings into a long, comma-separated string which can be displayed to the
   * user. If there is only two strings in the list, there will be no comma, just a conjunction.
   *
   * @param strings the list of strings, makes no assumptions about it's length.
   * @param context the android context we use to get string resources.
   * @return the combined string as described above.
   */
  public static String asStringList(final List strings, final Context context) {
    if (stringBuilder == null) {
      stringBuilder = new StringBuilder();
    } else {
      stringBuilder.delete(0, stringBuilder.length());
    }

    final String and = context.getString(R.string.and_conjunction_form);
    final int length = strings.size();

    for (int i = 0; i < length; i++) {
      final String punctuation;
      // For ["a","b","c"] this builds "a, b, and c". Two items give "a and b", one item is
      // returned alone, and an empty list yields "".
      if (i == length - 2) {
        if (length == 2) {
          punctuation = String.format(" %s ", and);
        } else {
          punctuation = String.format(", %s ", and);
        }
      } else if (i < length - 2 && length != 1) {
        punctuation = ", ";
      } else {
        punctuation = "";
      }

      // Items go through %s, so non-String elements use toString() and a null element becomes
      // "null".
      stringBuilder.append(String.format("%s%s", strings.get(i), punctuation));
    }

    return stringBuilder.toString();
  }

  public static boolean isEmailValid(String email) {
    // Case-insensitive matching lets [A-Z]{2,} accept lower-case endings such as "com". The domain
    // needs at least one dot.
    Pattern pattern = Pattern.compile(EMAIL_MATCH_PATTERN, Pattern.CASE_INSENSITIVE);
    Matcher matcher = pattern.matcher(email);
    return matcher.matches();
  }

  public static boolean isPhoneNumberValid(String phoneNumber) {
    // Accepts ten digits in 3-3-4 groups, optionally after "+" and a 1-2 digit code. Parentheses
    // may wrap the area code, and space, dot or dash may separate groups, e.g. "+1 (555)
    // 123-4567".
    Pattern pattern = Pattern.compile(PHONE_NUMBER_MATCH_PATTERN);
    Matcher matcher = pattern.matcher(phoneNumber);
    return matcher.matches();
  }

  public static boolean isAddressPOBox(String address) {
    // Case-insensitive. matches() must cover the whole string, so the trailing .* allows any text
    // after a leading PO Box, Post Office Box, Bin or Box prefix.
    return address.matches(PO_BOX_MATCH_PATTERN);
  }

  public static List<String> getEmailAddressesList(String emailString) {
    List<String> list = new ArrayList<>();
    // A leading separator yields an empty first token, which the length check below skips. An
    // empty input gives an empty list.
    String emails[] = emailString.split("[,\\s]+");
    for (String email : emails) {
      email = email.trim();
      if (email.length() > 0) {
        if (isEmailValid(email)) {
          //Add quotes around email address.
          list.add("\"" + email + "\"");
        } else {
          // One invalid address makes the whole result null, not a partial list, so callers must
          // check for null.
          return null;
        }
      }
    }
    return list;
  }

  /**
   * Used to get the title for a particular topLevel Tab (or navdrawer item).
   *
   * @param topLevelContentType type of displayed content in the activity
   * @param context the android context we use to get strings for resources.
   * @param appConfigurationStore The in-memory app configuration store.
   * @return the title for the tab, or an empty string for other content types.
   */
  public static String getTitleByTopLevelContentType(
      final ApiConstants.TopLevelContentType topLevelContentType, final Context context,
      final AppConfigurationStore appConfigurationStore) {

    // A null type throws NullPointerException when switched on.
    switch (topLevelContentType) {
      case MAIN:
        return context.getString(R.string.nav_menu_home);
      case LOCAL:
        return context.getString(R.string.nav_menu_local);
      case NEARBY:
        return context.getString(R.string.nav_menu_nearby);
      case NEARBY_LEADS:
        return context.getString(R.string.nav_menu_nearby_leads);
      case CLASSIFIED:
        return context.getString(R.string.nav_menu_classifieds);
      case CRIME_SAFETY:
        return context.getString(R.string.safety);
      case RECOMMENDATIONS:
        return context.getString(R.string.nav_menu_businesses);
      case NEIGHBOR_DIRECTORY:
        return context.getString(R.string.nav_menu_neighbors);
      case MESSAGE_INBOX:
        return context.getString(R.string.nav_menu_inbox);
      case FREE:
        return context.getString(R.string.nav_menu_free_items);
      case LOST_AND_FOUND:
        return context.getString(R.string.nav_menu_lost_found);
      case GENERAL:
        return context.getString(R.string.nav_menu_general);
      case EVENTS:
        return context.getString(R.string.event_nav_menu_events);
      case GROUP:
        return context.getString(R.string.nav_menu_groups);
      case NEIGHBOR_MAP:
        return context.getString(R.string.nav_menu_map);
      default:
        return "";
    }
  }

  /**
   * Forces opacity to 1 on the foreground colors of a spanned message.
   *
   * @param message message to be styled
   */
  public static CharSequence fixSpanColor(CharSequence message) {
    // Only Spanned input is copied and rewritten; plain text has no color spans and is returned as
    // is.
    if (message instanceof Spanned) {
      SpannableString spannable = new SpannableString(message);
      int length = spannable.length();
      for (ForegroundColorSpan span : spannable.getSpans(0, length, ForegroundColorSpan.class)) {
        // OR-ing with 0xFF000000 sets alpha to 255 and keeps the RGB, so 0x80FF0000 becomes
        // 0xFFFF0000. The new span reuses the old range and flags before the old one is removed.
        spannable.setSpan(new ForegroundColorSpan(span.getForegroundColor() | 0xFF000000),
            spannable.getSpanStart(span),
            spannable.getSpanEnd(span), spannable.getSpanFlags(span));
        spannable.removeSpan(span);
      }
      return spannable;
    }
    return message;
  }

  public static String removeLeadingSlash(CharSequence uri) {
    String retVal = uri.toString();
    // Only one slash is removed, so "//a" becomes "/a". An empty input stays empty.
    if (!retVal.isEmpty() && retVal.charAt(0) == '/') {
      retVal = retVal.substring(1);
    }
    return retVal;
  }

  /**
   * Prepends https to a url without an http scheme and upgrades http to https. Urls containing
   * localhost keep their scheme.
   *
   * @param url the url to fix.
   * @return the fixed url, or an empty string for a null or empty url.
   */
  public static String sanitizeUrlForWebview(String url) {

    if (Strings.isNullOrEmpty(url)) {
      return "";
    }

    final StringBuilder sb = new StringBuilder(url);

    // Localhost urls are left unchanged
    if (!sb.toString().contains("localhost")) {
      if (sb.indexOf("http") != 0) {
        sb.insert(0, "https://");
      } else if (sb.indexOf("http://") == 0) {
        sb.insert(4, 's');
      }
    }

    Uri uri = Uri.parse(sb.toString());

    // Adding parameter to identify as webview, except for agency
    if (!AppFlavorUtil.isAgencyApp() && sb.indexOf("embedded_webview=") == -1) {
      uri = uri.buildUpon()
          .appendQueryParameter("embedded_webview", String.valueOf(true))
          .build();
    }

    return uri.toString();

  }

  public static String getPasswordValidationMessage(ResourceFetcher resourceFetcher, String password) {
    // Null or fewer than 6 characters returns the error text. A null return means the password
    // passes.
    if (password == null || password.length() < MIN_PASSWORD_LENGTH) {
      return resourceFetcher.getString(R.string.min_password_length_error);
    }
    return null;
  }
}
