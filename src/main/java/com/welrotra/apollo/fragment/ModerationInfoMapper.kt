/*
 * Implements ResponseFieldMapper for ClassifiedFragment.ModerationInfo, forwarding the reader
 * unchanged to the type's invoke factory and returning what it builds.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ModerationInfoMapper : ResponseFieldMapper<ClassifiedFragment.ModerationInfo> {
  override fun map(responseReader: ResponseReader): ClassifiedFragment.ModerationInfo =
      ClassifiedFragment.ModerationInfo.invoke(responseReader)
}
