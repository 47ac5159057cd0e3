/*
 * Exposes InitBottomSheet.Fragments' Companion invoke through Apollo's ResponseFieldMapper
 * interface, for callers that need a mapper object.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class `WelcomeMessageScreenFragment$InitBottomSheet$Fragments$Companion$Mapper$$inlined$invoke$1` :
    ResponseFieldMapper<WelcomeMessageScreenFragment.InitBottomSheet.Fragments> {
  /**
   * Forwards the reader as is; the Companion invoke does all the reading.
   */
  public override fun map(responseReader: ResponseReader): WelcomeMessageScreenFragment.InitBottomSheet.Fragments =
      WelcomeMessageScreenFragment.InitBottomSheet.Fragments.Companion.invoke(responseReader)
}
