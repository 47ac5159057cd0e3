/*
 * Orders items by nameId, casting each to NuxCountry; any other type throws ClassCastException.
 */
package com.welrotra.nux.repository

import com.welrotra.nux.NuxCountry
import com.welrotra.nux.nameId

class NameIdComparator<T> : Comparator<T> {

  override fun compare(first: T, second: T) =
    compareValues((first as NuxCountry).nameId, (second as NuxCountry).nameId)
}
