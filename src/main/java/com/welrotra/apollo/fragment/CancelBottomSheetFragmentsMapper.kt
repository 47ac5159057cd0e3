/*
 * Exposes CancelBottomSheet.Fragments' Companion invoke through Apollo's ResponseFieldMapper
 * interface, for callers that need a mapper object.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class `WelcomeMessageScreenFragment$CancelBottomSheet$Fragments$Companion$Mapper$$inlined$invoke$1` :
    ResponseFieldMapper<WelcomeMessageScreenFragment.CancelBottomSheet.Fragments> {
  /**
   * Passes the reader on unchanged; all field reading happens in the Companion invoke.
   */
  public override fun map(responseReader: ResponseReader): WelcomeMessageScreenFragment.CancelBottomSheet.Fragments =
      WelcomeMessageScreenFragment.CancelBottomSheet.Fragments.Companion.invoke(responseReader)
}
