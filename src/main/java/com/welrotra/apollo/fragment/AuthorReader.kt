/*
 * Function-object form of ClassifiedFragment.Author's invoke factory, returning whatever that
 * factory builds from the given reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AuthorReader : Function1<ResponseReader, ClassifiedFragment.Author> {
  public override operator fun invoke(reader: ResponseReader): ClassifiedFragment.Author =
      ClassifiedFragment.Author.invoke(reader)
}
