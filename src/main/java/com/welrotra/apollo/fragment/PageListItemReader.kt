/*
 * Reads one element of a list field as a Page: readObject on the list item supplies a nested
 * object reader to PageReader, which in turn calls Page.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PageListItemReader : Function1<ResponseReader.ListItemReader,
    AllAudienceNUXStateContentFragment.Page> {
  public override fun invoke(reader: ResponseReader.ListItemReader):
      AllAudienceNUXStateContentFragment.Page = reader.readObject<AllAudienceNUXStateContentFragment.Page>(PageReader)
}
