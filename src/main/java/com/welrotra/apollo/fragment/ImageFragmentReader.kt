/*
 * Lets ImageFragment.invoke be passed, within this module, wherever a
 * ResponseReader-to-ImageFragment function is expected.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ImageFragmentReader : Function1<ResponseReader, ImageFragment> {
  override fun invoke(reader: ResponseReader): ImageFragment = ImageFragment.invoke(reader)
}
