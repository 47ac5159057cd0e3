/*
 * Exposes banner parsing as a singleton function value that passes the reader straight to
 * BannerFragment.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BannerFragmentReader : (ResponseReader) -> BannerFragment {
  override fun invoke(reader: ResponseReader): BannerFragment = BannerFragment.invoke(reader)
}
