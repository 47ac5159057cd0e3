/*
 * Wraps PostActionFragment's reader factory as a Function1 so it can be passed as a function
 * value.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PostActionFragmentReader : Function1<ResponseReader, PostActionFragment> {
  public override operator fun invoke(reader: ResponseReader): PostActionFragment =
      PostActionFragment.invoke(reader)
}
