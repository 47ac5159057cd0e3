/*
 * Adapts WelcomeMessageScreenFragment's own Companion invoke to Apollo's ResponseFieldMapper, so
 * mapper-based callers can build the whole fragment from a ResponseReader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class `WelcomeMessageScreenFragment$Companion$Mapper$$inlined$invoke$1` :
    ResponseFieldMapper<WelcomeMessageScreenFragment> {
  /**
   * Adds no logic of its own.
   */
  public override fun map(responseReader: ResponseReader): WelcomeMessageScreenFragment =
      WelcomeMessageScreenFragment.Companion.invoke(responseReader)
}
