package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

// Reads the classified topic fragment of a classified topic.
internal object ClassifiedFragmentTopicClassifiedTopicFragmentReader :
    Function1<ResponseReader, ClassifiedTopicFragment> {
  /**
   * Delegates to ClassifiedTopicFragment's reader so it fits a function-typed parameter.
   */
  override operator fun invoke(reader: ResponseReader) = ClassifiedTopicFragment.invoke(reader)
}
