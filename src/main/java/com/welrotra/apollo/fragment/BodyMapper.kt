/*
 * Adapts Body's Companion invoke to Apollo's ResponseFieldMapper, so mapper-based callers can
 * build a Body from a ResponseReader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class `WelcomeMessageScreenFragment$Body$Companion$Mapper$$inlined$invoke$1` :
    ResponseFieldMapper<WelcomeMessageScreenFragment.Body> {
  /**
   * Holds no state between calls.
   */
  public override fun map(responseReader: ResponseReader): WelcomeMessageScreenFragment.Body =
      WelcomeMessageScreenFragment.Body.Companion.invoke(responseReader)
}
