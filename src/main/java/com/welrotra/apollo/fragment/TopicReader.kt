/*
 * Function-object form of ClassifiedFragment.Topic's invoke factory, mapping a ResponseReader to a
 * Topic value.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object TopicReader : Function1<ResponseReader, ClassifiedFragment.Topic> {
  public override operator fun invoke(reader: ResponseReader): ClassifiedFragment.Topic =
      ClassifiedFragment.Topic.invoke(reader)
}
