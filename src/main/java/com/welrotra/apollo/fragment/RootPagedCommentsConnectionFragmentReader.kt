/*
 * Turns the RootPagedCommentsConnectionFragment constructor into one shared function object, so it
 * can be passed wherever a ResponseReader-to-fragment function is expected.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object RootPagedCommentsConnectionFragmentReader : Function1<ResponseReader,
    RootPagedCommentsConnectionFragment> {
  override operator fun invoke(reader: ResponseReader): RootPagedCommentsConnectionFragment =
      RootPagedCommentsConnectionFragment(reader)
}
