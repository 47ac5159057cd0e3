/*
 * A singleton reader-to-fragment function that constructs a ViewEventFragment directly from the
 * response reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ViewEventFragmentsViewEventFragment : Function1<ResponseReader, ViewEventFragment> {
  override operator fun invoke(reader: ResponseReader): ViewEventFragment = ViewEventFragment(reader)
}
