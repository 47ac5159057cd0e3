/*
 * Wraps the NuxStatesFragment.Content1 parser as a ResponseFieldMapper for callers that need a
 * mapper instance.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A Mapper for object class Content1
 */
public class Content1Mapper : ResponseFieldMapper<NuxStatesFragment.Content1> {
  /**
   * Delegates directly, so Content1 parsing rules live only in Content1.invoke.
   */
  public override fun map(reader: ResponseReader): NuxStatesFragment.Content1 =
      NuxStatesFragment.Content1.invoke(reader)
}
