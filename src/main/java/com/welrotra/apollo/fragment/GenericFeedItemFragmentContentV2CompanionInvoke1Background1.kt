/*
 * Wraps Background1.invoke, a type distinct from Background, as a Function1 that turns a
 * ResponseReader into a Background1; the object has no fields, so one instance is shared.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.GenericFeedItemFragment.Background1

internal object GenericFeedItemFragmentContentV2CompanionInvoke1Background1 : Function1<ResponseReader,
    Background1> {
  override fun invoke(reader: ResponseReader): Background1 = Background1.invoke(reader)
}
