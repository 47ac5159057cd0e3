/*
 * Singleton function object that builds an AudienceFragment from whatever response reader it is
 * given.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AudienceFragmentReader : Function1<ResponseReader, AudienceFragment> {
  override fun invoke(reader: ResponseReader) = AudienceFragment(reader)
}
