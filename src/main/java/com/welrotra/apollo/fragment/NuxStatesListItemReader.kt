/*
 * Parses one element of a NuxState list by opening it as an object and delegating to
 * NuxStatesNuxStateReader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one NuxState list item
 */
internal object NuxStatesListItemReader :
    Function1<ResponseReader.ListItemReader, NuxStatesFragment.NuxState> {
  /**
   * readObject supplies a reader scoped to the element's fields.
   */
  public override fun invoke(reader: ResponseReader.ListItemReader): NuxStatesFragment.NuxState =
      reader.readObject {
    // Receives that nested reader and returns the parsed NuxState.
    NuxStatesNuxStateReader.invoke(it)
  }
}
