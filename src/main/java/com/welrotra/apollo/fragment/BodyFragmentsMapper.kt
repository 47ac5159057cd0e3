/*
 * Exposes Body.Fragments' Companion invoke through Apollo's ResponseFieldMapper interface, for
 * callers that need a mapper object.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class `WelcomeMessageScreenFragment$Body$Fragments$Companion$Mapper$$inlined$invoke$1` :
    ResponseFieldMapper<WelcomeMessageScreenFragment.Body.Fragments> {
  /**
   * Delegates with the same reader, adding no logic.
   */
  public override fun map(responseReader: ResponseReader): WelcomeMessageScreenFragment.Body.Fragments =
      WelcomeMessageScreenFragment.Body.Fragments.Companion.invoke(responseReader)
}
