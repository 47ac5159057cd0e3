/*
 * Exposes ModerationInfoFragment.invoke as a module-internal function object that maps a
 * ResponseReader to a ModerationInfoFragment.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ModerationInfoFragmentReader : Function1<ResponseReader, ModerationInfoFragment> {
  override fun invoke(reader: ResponseReader): ModerationInfoFragment = ModerationInfoFragment.invoke(reader)
}
