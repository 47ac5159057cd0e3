package com.welrotra.store;

import com.welrotra.util.StringUtil;

/**
 * Static helpers for working with paths to the Welrotra mobile API.
 */
public class PathUtils {

  /**
   * Returns a path versioned for mobile.
   */
  public static String versionedPath(CharSequence path) {
    // For example, "users/me" becomes "mobile/v1/users/me".
    return "mobile/v1/" + StringUtil.removeLeadingSlash(path);
  }
}
