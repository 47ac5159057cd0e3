/*
 * Function object that parses one NuxStatesFragment.PledgeItem from an object-level reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A Mapper for object class PledgeItem
 */
internal object Content1PledgeItemReader : Function1<ResponseReader, NuxStatesFragment.PledgeItem> {
  /**
   * Used by Content1PledgeItemsListReader once a list element has been opened as an object.
   */
  public override fun invoke(reader: ResponseReader): NuxStatesFragment.PledgeItem =
      NuxStatesFragment.PledgeItem.invoke(reader)
}
