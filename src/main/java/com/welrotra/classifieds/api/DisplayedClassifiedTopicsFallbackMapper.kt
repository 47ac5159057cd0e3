/*
 * Unwraps the wrapper's topic list, giving an empty list when the topics are null, so the result
 * is never null.
 */
package com.welrotra.classifieds.api

import com.welrotra.classifieds.model.BasicTopic
import com.welrotra.classifieds.model.ClassifiedTopicListWrapper

import io.reactivex.functions.Function

object DisplayedClassifiedTopicsFallbackMapper : Function<ClassifiedTopicListWrapper, List<BasicTopic>> {
  override fun apply(it: ClassifiedTopicListWrapper): List<BasicTopic> {
    return it.topics ?: emptyList()
  }
}
