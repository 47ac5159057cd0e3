/*
 * Wraps TextImageCardFragment.invoke in a Function1 object, so a ResponseReader can be mapped to a
 * card fragment.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object RollupItemTextImageCardFragmentReader :
    Function1<ResponseReader, TextImageCardFragment> {
  override fun invoke(reader: ResponseReader): TextImageCardFragment {
    return TextImageCardFragment.invoke(reader)
  }
}
