/*
 * Declares how callers obtain a Google Mobile Ads AdLoader for a given ad type and ad context,
 * passing in the Android context and configuration stores.
 */
package com.welrotra.ads.data.gam

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.welrotra.ads.model.AdEvent
import com.welrotra.ads.model.AdType
import com.welrotra.apiconfiguration.ApiConfiguration
import com.welrotra.config.AppConfigurationStore
import com.welrotra.thirdparty.ad.AdContext
import io.reactivex.subjects.Subject

interface GamAdLoaderFactory {

  /**
   * Custom-format and native ads arrive through separate handlers, apiConfiguration may be null,
   * listener defaults to null, and subject receives AdEvent values.
   */
  fun createAdLoader(
    loaderType: AdType,
    adContext: AdContext,
    context: Context,
    apiConfiguration: ApiConfiguration?,
    appConfigurationStore: AppConfigurationStore,
    listener: AdListener? = null,
    customTemplateHandler: (NativeCustomFormatAd) -> Unit,
    unifiedNativeHandler: (NativeAd) -> Unit,
    subject: Subject<AdEvent>
  ): AdLoader

}
