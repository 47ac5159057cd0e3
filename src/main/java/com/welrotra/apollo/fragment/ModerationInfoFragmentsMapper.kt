/*
 * Lets Apollo build the Fragments holder nested in ClassifiedFragment.ModerationInfo through
 * ResponseFieldMapper; map keeps no state and forwards the reader to that holder's invoke factory.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ModerationInfoFragmentsMapper : ResponseFieldMapper<ClassifiedFragment.ModerationInfo.Fragments> {
  override fun map(responseReader: ResponseReader): ClassifiedFragment.ModerationInfo.Fragments =
      ClassifiedFragment.ModerationInfo.Fragments.invoke(responseReader)
}
