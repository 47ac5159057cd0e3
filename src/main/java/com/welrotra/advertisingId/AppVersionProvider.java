/*
 * Single-method contract that supplies the app version string.
 */
package com.welrotra.advertisingId;

public interface AppVersionProvider {
  String appVersion();
}
