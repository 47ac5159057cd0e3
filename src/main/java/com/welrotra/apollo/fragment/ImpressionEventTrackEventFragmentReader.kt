/*
 * Singleton function object that turns a ResponseReader into a TrackEventFragment through that
 * type's constructor.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImpressionEventTrackEventFragmentReader : Function1<ResponseReader, TrackEventFragment> {
  override fun invoke(reader: ResponseReader): TrackEventFragment =
      TrackEventFragment(reader)
}
