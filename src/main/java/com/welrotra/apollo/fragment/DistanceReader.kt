/*
 * Function-object form of ClassifiedFragment.Distance's invoke factory, so its reading step can be
 * passed around as a value.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object DistanceReader : Function1<ResponseReader, ClassifiedFragment.Distance> {
  public override operator fun invoke(reader: ResponseReader): ClassifiedFragment.Distance =
      ClassifiedFragment.Distance.invoke(reader)
}
