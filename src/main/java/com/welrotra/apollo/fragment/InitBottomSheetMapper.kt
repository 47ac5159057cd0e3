/*
 * Adapts InitBottomSheet's Companion invoke to Apollo's ResponseFieldMapper, so mapper-based
 * callers can build an InitBottomSheet from a ResponseReader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class `WelcomeMessageScreenFragment$InitBottomSheet$Companion$Mapper$$inlined$invoke$1` :
    ResponseFieldMapper<WelcomeMessageScreenFragment.InitBottomSheet> {
  /**
   * Adds no logic and keeps no state.
   */
  public override fun map(responseReader: ResponseReader): WelcomeMessageScreenFragment.InitBottomSheet =
      WelcomeMessageScreenFragment.InitBottomSheet.Companion.invoke(responseReader)
}
