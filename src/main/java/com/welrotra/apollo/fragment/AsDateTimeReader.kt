/*
 * Exposes the AsDateTime invoke factory as a plain Kotlin function object, passing the reader
 * through unchanged.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsDateTimeReader : Function1<ResponseReader, ClassifiedFragment.AsDateTime> {
  public override operator fun invoke(reader: ResponseReader): ClassifiedFragment.AsDateTime =
      ClassifiedFragment.AsDateTime.invoke(reader)
}
