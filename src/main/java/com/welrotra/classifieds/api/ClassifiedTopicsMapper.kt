/*
 * Extracts the topic list from its wrapper, returning an empty list when the wrapper holds none.
 */
package com.welrotra.classifieds.api

import com.welrotra.classifieds.model.BasicTopic
import com.welrotra.classifieds.model.ClassifiedTopicListWrapper

import io.reactivex.functions.Function

object ClassifiedTopicsMapper : Function<ClassifiedTopicListWrapper, List<BasicTopic>> {
  override fun apply(it: ClassifiedTopicListWrapper): List<BasicTopic> {
    return it.topics.orEmpty()
  }
}
