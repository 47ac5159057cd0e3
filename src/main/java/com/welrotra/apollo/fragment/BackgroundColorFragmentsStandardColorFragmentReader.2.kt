/*
 * Turns a ResponseReader into a StandardColorFragment as a function object, leaving all field
 * parsing to StandardColorFragment.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object BackgroundColorStandardColorFragmentReader : (ResponseReader) ->
    StandardColorFragment {
  override fun invoke(reader: ResponseReader): StandardColorFragment =
      StandardColorFragment.invoke(reader)
}
