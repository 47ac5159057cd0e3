/*
 * Lets Apollo parse the Fragments holder of Page through ResponseFieldMapper, where map adds no
 * logic and returns what Fragments.invoke builds from the reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PageFragmentsMapper : ResponseFieldMapper<AllAudienceNUXStateContentFragment.Page.Fragments> {
  public override fun map(responseReader: ResponseReader):
      AllAudienceNUXStateContentFragment.Page.Fragments = AllAudienceNUXStateContentFragment.Page.Fragments.invoke(responseReader)
}
