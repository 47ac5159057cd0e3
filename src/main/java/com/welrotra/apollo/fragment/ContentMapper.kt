/*
 * Wraps the NuxStatesFragment.Content parser as a ResponseFieldMapper for callers that need a
 * mapper instance.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A Mapper for object class Content
 */
public class ContentMapper : ResponseFieldMapper<NuxStatesFragment.Content> {
  /**
   * Delegates directly, so Content parsing rules live only in Content.invoke.
   */
  public override fun map(reader: ResponseReader): NuxStatesFragment.Content =
      NuxStatesFragment.Content.invoke(reader)
}
