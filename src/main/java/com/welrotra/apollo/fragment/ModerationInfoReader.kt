/*
 * Function-object form of ClassifiedFragment.ModerationInfo's invoke factory, mapping a
 * ResponseReader to a ModerationInfo with no extra handling.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ModerationInfoReader : Function1<ResponseReader, ClassifiedFragment.ModerationInfo> {
  public override operator fun invoke(reader: ResponseReader): ClassifiedFragment.ModerationInfo =
      ClassifiedFragment.ModerationInfo.invoke(reader)
}
