/*
 * Function object that parses one NuxStatesFragment.NuxState from an object-level reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A Mapper for object class NuxState
 */
internal object NuxStatesNuxStateReader : Function1<ResponseReader, NuxStatesFragment.NuxState> {
  /**
   * Called per list element by NuxStatesListItemReader.
   */
  public override fun invoke(reader: ResponseReader): NuxStatesFragment.NuxState =
      NuxStatesFragment.NuxState.invoke(reader)
}
