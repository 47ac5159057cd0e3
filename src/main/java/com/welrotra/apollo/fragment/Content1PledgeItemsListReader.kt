/*
 * Parses one element of a PledgeItem list by opening the element as an object and filling it
 * through Content1PledgeItemReader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads one PledgeItem list item
 */
internal object Content1PledgeItemsListReader :
    Function1<ResponseReader.ListItemReader, NuxStatesFragment.PledgeItem> {
  /**
   * readObject hands the lambda a reader scoped to this element's fields.
   */
  public override fun invoke(reader: ResponseReader.ListItemReader): NuxStatesFragment.PledgeItem =
      reader.readObject {
    // it is that nested reader, not the list item reader.
    Content1PledgeItemReader.invoke(it)
  }
}
