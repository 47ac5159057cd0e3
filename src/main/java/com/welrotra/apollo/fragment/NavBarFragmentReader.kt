/*
 * Exposes NavBarFragment parsing as a singleton function value that delegates to
 * NavBarFragment.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object NavBarFragmentReader : (ResponseReader) -> NavBarFragment {
  override fun invoke(reader: ResponseReader): NavBarFragment = NavBarFragment.invoke(reader)
}
