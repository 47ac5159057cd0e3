/*
 * Exposes WelcomeMessageScreenFragment.AutoFillSwitch.Fragments' Companion invoke through Apollo's
 * ResponseFieldMapper interface, for callers that need a mapper object.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class `WelcomeMessageScreenFragment$AutoFillSwitch$Fragments$Companion$Mapper$$inlined$invoke$1` :
    ResponseFieldMapper<WelcomeMessageScreenFragment.AutoFillSwitch.Fragments> {
  /**
   * Reads no fields itself; all parsing happens in the Companion invoke.
   */
  public override fun map(responseReader: ResponseReader): WelcomeMessageScreenFragment.AutoFillSwitch.Fragments =
      WelcomeMessageScreenFragment.AutoFillSwitch.Fragments.Companion.invoke(responseReader)
}
