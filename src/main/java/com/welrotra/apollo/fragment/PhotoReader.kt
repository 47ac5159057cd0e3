/*
 * Function-object form of ClassifiedFragment.Photo's invoke factory; PhotoListItemReader uses it
 * to read each list element.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PhotoReader : Function1<ResponseReader, ClassifiedFragment.Photo> {
  public override operator fun invoke(reader: ResponseReader): ClassifiedFragment.Photo =
      ClassifiedFragment.Photo.invoke(reader)
}
