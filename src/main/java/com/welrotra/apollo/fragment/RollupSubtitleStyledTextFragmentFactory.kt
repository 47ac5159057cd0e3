/*
 * Singleton function object that parses a StyledTextFragment from a ResponseReader through
 * StyledTextFragment's own invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object RollupSubtitleStyledTextFragmentFactory : (ResponseReader) -> StyledTextFragment {
  override fun invoke(reader: ResponseReader): StyledTextFragment = StyledTextFragment.invoke(reader)
}
