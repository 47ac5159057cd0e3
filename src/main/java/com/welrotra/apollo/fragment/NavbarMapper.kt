/*
 * Adapts Navbar's Companion invoke to Apollo's ResponseFieldMapper, so mapper-based callers can
 * build a Navbar from a ResponseReader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class `WelcomeMessageScreenFragment$Navbar$Companion$Mapper$$inlined$invoke$1` :
    ResponseFieldMapper<WelcomeMessageScreenFragment.Navbar> {
  /**
   * Holds no state between calls.
   */
  public override fun map(responseReader: ResponseReader): WelcomeMessageScreenFragment.Navbar =
      WelcomeMessageScreenFragment.Navbar.Companion.invoke(responseReader)
}
