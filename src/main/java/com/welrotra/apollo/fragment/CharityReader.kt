/*
 * Function-object form of ClassifiedFragment.Charity's invoke factory; its result and any failure
 * come straight from that factory.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CharityReader : Function1<ResponseReader, ClassifiedFragment.Charity> {
  public override operator fun invoke(reader: ResponseReader): ClassifiedFragment.Charity =
      ClassifiedFragment.Charity.invoke(reader)
}
