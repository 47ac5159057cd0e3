/*
 * Wraps RollupItemImageCardFragment.invoke as a singleton function object, usable wherever a
 * reader-to-fragment lambda is expected.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object RollupItemImageCardFragmentFactory : (ResponseReader) -> RollupItemImageCardFragment {
  override fun invoke(reader: ResponseReader): RollupItemImageCardFragment =
      RollupItemImageCardFragment.invoke(reader)
}
