/*
 * Adapts CancelBottomSheet's Companion invoke to Apollo's ResponseFieldMapper, so mapper-based
 * callers can build a CancelBottomSheet from a ResponseReader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class `WelcomeMessageScreenFragment$CancelBottomSheet$Companion$Mapper$$inlined$invoke$1` :
    ResponseFieldMapper<WelcomeMessageScreenFragment.CancelBottomSheet> {
  /**
   * Adds no logic and keeps no state.
   */
  public override fun map(responseReader: ResponseReader): WelcomeMessageScreenFragment.CancelBottomSheet =
      WelcomeMessageScreenFragment.CancelBottomSheet.Companion.invoke(responseReader)
}
