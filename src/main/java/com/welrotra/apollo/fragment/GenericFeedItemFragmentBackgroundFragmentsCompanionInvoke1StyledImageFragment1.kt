/*
 * Wraps StyledImageFragment.invoke as a Function1 that turns a ResponseReader into a
 * StyledImageFragment; the object has no fields, so one instance is shared.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object GenericFeedItemFragmentBackgroundFragmentsCompanionInvoke1StyledImageFragment1 : Function1<ResponseReader, StyledImageFragment> {
  override fun invoke(reader: ResponseReader): StyledImageFragment = StyledImageFragment.invoke(reader)
}
