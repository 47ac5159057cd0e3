/*
 * Exposes Page parsing as a ResponseFieldMapper, whose map passes the reader unchanged to
 * Page.invoke, which does all the field reading.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PageMapper : ResponseFieldMapper<AllAudienceNUXStateContentFragment.Page> {
  public override fun map(responseReader: ResponseReader): AllAudienceNUXStateContentFragment.Page = AllAudienceNUXStateContentFragment.Page.invoke(responseReader)
}
