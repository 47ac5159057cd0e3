/*
 * Function-object form of ClassifiedFragment.CreatedAt's invoke factory, taking a ResponseReader
 * and returning the built CreatedAt value.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CreatedAtReader : Function1<ResponseReader, ClassifiedFragment.CreatedAt> {
  public override operator fun invoke(reader: ResponseReader): ClassifiedFragment.CreatedAt =
      ClassifiedFragment.CreatedAt.invoke(reader)
}
