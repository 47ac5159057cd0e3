/*
 * A function value that builds a CommentActionsFragment by passing the given ResponseReader
 * straight to that fragment's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object CommentFragmentActionsFragmentsCommentActionsFragmentReader :
    Function1<ResponseReader, CommentActionsFragment> {
  override fun invoke(reader: ResponseReader): CommentActionsFragment = CommentActionsFragment.invoke(reader)
}
