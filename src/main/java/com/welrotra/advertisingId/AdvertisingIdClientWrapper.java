/*
 * Puts the static Play services advertising id lookup behind an instance method, so callers hold a
 * replaceable object instead of calling the static API.
 */
package com.welrotra.advertisingId;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

public class AdvertisingIdClientWrapper {
  public AdvertisingIdClient.Info getAdvertisingIdInfo(Context context)
      throws GooglePlayServicesNotAvailableException, IOException,
      GooglePlayServicesRepairableException {
    // The Play services lookup blocks, and its three checked exceptions reach the caller
    // unchanged.
    return AdvertisingIdClient.getAdvertisingIdInfo(context);
  }
}
