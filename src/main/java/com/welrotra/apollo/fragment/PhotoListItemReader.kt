/*
 * Reads one element of a photo list: the list-item reader opens that element as an object, and
 * PhotoReader then builds the Photo from it.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PhotoListItemReader : Function1<ResponseReader.ListItemReader, ClassifiedFragment.Photo> {
  public override operator fun invoke(reader: ResponseReader.ListItemReader): ClassifiedFragment.Photo =
      reader.readObject<ClassifiedFragment.Photo>(PhotoReader)
}
