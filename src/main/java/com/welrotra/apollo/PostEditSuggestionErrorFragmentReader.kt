/*
 * Function object that parses a PostEditSuggestionErrorFragment from a ResponseReader; all field
 * reading happens in the fragment's invoke factory, not here.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.PostEditSuggestionErrorFragment

internal object PostEditSuggestionErrorFragmentReader : Function1<ResponseReader, PostEditSuggestionErrorFragment> {
  override fun invoke(reader: ResponseReader): PostEditSuggestionErrorFragment =
      PostEditSuggestionErrorFragment.invoke(reader)
}
