/*
 * A singleton function object that parses a PostActionsFragment from a reader by calling that
 * fragment's companion invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ActionsFragmentsPostActionsReader : Function1<ResponseReader, PostActionsFragment> {
  override fun invoke(reader: ResponseReader) = PostActionsFragment.Companion.invoke(reader)
}
