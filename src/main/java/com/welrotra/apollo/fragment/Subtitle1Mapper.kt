/*
 * Lets Apollo parse a Subtitle1 through ResponseFieldMapper; map adds no logic and returns
 * whatever Subtitle1.invoke reads from the reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class Subtitle1Mapper : ResponseFieldMapper<GenericFeedItemFragment.Subtitle1> {
  public override fun map(responseReader: ResponseReader): GenericFeedItemFragment.Subtitle1 {
    return GenericFeedItemFragment.Subtitle1.invoke(responseReader)
  }
}
