/*
 * Adapts AutoFillSwitch's Companion invoke to Apollo's ResponseFieldMapper, letting mapper-based
 * callers build an AutoFillSwitch from a ResponseReader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class `WelcomeMessageScreenFragment$AutoFillSwitch$Companion$Mapper$$inlined$invoke$1` :
    ResponseFieldMapper<WelcomeMessageScreenFragment.AutoFillSwitch> {
  /**
   * Has no fields, so any instance behaves the same.
   */
  public override fun map(responseReader: ResponseReader): WelcomeMessageScreenFragment.AutoFillSwitch =
      WelcomeMessageScreenFragment.AutoFillSwitch.Companion.invoke(responseReader)
}
