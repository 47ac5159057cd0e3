/*
 * Internal singleton that turns a response reader into a PostActionsFragment by calling that
 * type's constructor.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PostActionsFragmentReader : Function1<ResponseReader, PostActionsFragment> {
  override fun invoke(reader: ResponseReader) = PostActionsFragment(reader)
}
