/*
 * Keeps the last reported advertising id, opt-out flag and source app version in a PreferenceStore
 * under three fixed keys. Each setter writes one key and calls commit() within the same call.
 */
package com.welrotra.advertisingId;

import com.welrotra.libraries.preferencestore.PreferenceStore;

public class AdvertisingSettings {
  private static final String LAST_REPORTED_ADVERTISING_OPTED_OUT_PREF = "LAST_REPORTED_ADVERTISING_OPTED_OUT";

  private static final String LAST_REPORTED_ADVERTISING_ID_PREF = "LAST_REPORTED_ADVERTISING_ID";

  private static final String LAST_REPORTED_ADVERTISING_ID_FROM_APP_VERSION_PREF = "LAST_REPORTED_ADVERTISING_ID_FROM_APP_VERSION";

  private final PreferenceStore preferenceStore;

  public AdvertisingSettings(PreferenceStore preferenceStore) {
    this.preferenceStore = preferenceStore;
  }

  public boolean getOptedOut() {
    // Reads as false when the flag has never been stored.
    return preferenceStore.getBoolean(LAST_REPORTED_ADVERTISING_OPTED_OUT_PREF, null, false);
  }

  public void setOptedOut(boolean optedOut) {
    preferenceStore.putBoolean(LAST_REPORTED_ADVERTISING_OPTED_OUT_PREF, optedOut).commit();
  }

  public String getAdvertisingId() {
    // Returns null until setAdvertisingId has stored a value.
    return preferenceStore.getString(LAST_REPORTED_ADVERTISING_ID_PREF, null);
  }

  public void setAdvertisingId(String id) {
    preferenceStore.putString(LAST_REPORTED_ADVERTISING_ID_PREF, id).commit();
  }

  public void setLastReportedFromAppVersion(String version) {
    preferenceStore
        .putString(LAST_REPORTED_ADVERTISING_ID_FROM_APP_VERSION_PREF, version)
        .commit();
  }

  public String getLastReportedFromAppVersion() {
    return preferenceStore.getString(LAST_REPORTED_ADVERTISING_ID_FROM_APP_VERSION_PREF, null);
  }

  /**
   * Clears only the id and the opt-out flag. The app version key is left in place, so
   * getLastReportedFromAppVersion still returns its old value after this call.
   */
  public void remove() {
    preferenceStore
        .remove(LAST_REPORTED_ADVERTISING_ID_PREF, null)
        .remove(LAST_REPORTED_ADVERTISING_OPTED_OUT_PREF, null)
        .commit();
  }
}
