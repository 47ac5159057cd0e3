/*
 * Returns the topic list held by the wrapper, or an empty list when that list is null.
 */
package com.welrotra.classifieds.api

import com.welrotra.classifieds.model.BasicTopic
import com.welrotra.classifieds.model.ClassifiedTopicListWrapper

import io.reactivex.functions.Function

object DisplayedClassifiedTopicsMapper : Function<ClassifiedTopicListWrapper, List<BasicTopic>> {
  override fun apply(it: ClassifiedTopicListWrapper): List<BasicTopic> {
    return it.topics ?: emptyList()
  }
}
