/*
 * Reads six text assets by fixed name from a custom-format native ad, once at construction. Each
 * property is null when the ad lacks that asset.
 */
package com.welrotra.ads.data.google

import com.google.android.gms.ads.nativead.NativeCustomFormatAd

class LeadGenAd(val ad: NativeCustomFormatAd) {
  val phoneNumber: String? = ad.getText("Phone_Number_Text")?.toString()
  val disclaimer: String? = ad.getText("Disclaimer_Text")?.toString()
  val confirmationBody: String? = ad.getText("Confirmation_Body_Text")?.toString()
  val confirmationCTA: String? = ad.getText("Confirmation_CTA")?.toString()
  val adClickThroughURL: String? = ad.getText("Eng_Only_CTL")?.toString()
  val advertiserId: String? = ad.getText("Advertiser_Id")?.toString()
}
