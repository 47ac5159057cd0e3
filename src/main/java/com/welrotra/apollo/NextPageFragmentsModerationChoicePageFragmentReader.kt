/*
 * A stateless singleton usable as a (ResponseReader) -> ModerationChoicePageFragment function,
 * producing the fragment by forwarding each reader to ModerationChoicePageFragment.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.ModerationChoicePageFragment

internal object NextPageFragmentsModerationChoicePageFragmentReader : Function1<ResponseReader, ModerationChoicePageFragment> {
  override fun invoke(reader: ResponseReader): ModerationChoicePageFragment {
    return ModerationChoicePageFragment.invoke(reader)
  }
}
