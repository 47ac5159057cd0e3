/*
 * A single-argument function object that reads a ViewEventFragment from the given ResponseReader
 * by delegating to ViewEventFragment's invoke; it holds no state.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.internal.Lambda

internal object BrowseFollowMapNuxContentFragmentViewEvent1FragmentsCompanionInvoke1ViewEventFragment1 : Lambda<ViewEventFragment>(1), Function1<ResponseReader, ViewEventFragment> {
  override fun invoke(reader: ResponseReader): ViewEventFragment = ViewEventFragment.invoke(reader)
}
