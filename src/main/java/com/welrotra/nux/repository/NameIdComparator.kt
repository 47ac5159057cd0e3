package com.welrotra.nux.repository

import com.welrotra.nux.NuxCountry
import com.welrotra.nux.nameId

class NameIdComparator<T> : Comparator<T> {

  /**
   * Every element must be a NuxCountry; any other type throws ClassCastException.
   */
  override fun compare(o: T, o1: T) =
    compareValues((o as NuxCountry).nameId, (o1 as NuxCountry).nameId)
}
