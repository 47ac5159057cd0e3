/*
 * Wraps Page.invoke as a singleton Function1, which PageListItemReader hands to readObject so
 * every list element is built by the same code.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PageReader : Function1<ResponseReader, AllAudienceNUXStateContentFragment.Page> {
  public override fun invoke(reader: ResponseReader):
      AllAudienceNUXStateContentFragment.Page = AllAudienceNUXStateContentFragment.Page.invoke(reader)
}
