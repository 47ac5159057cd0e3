/*
 * Wraps ImageFragment's invoke as a stateless singleton Function1, usable wherever a
 * ResponseReader-to-ImageFragment function is expected.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContactsFragmentAvatarFragmentsImageFragmentReader :
    Function1<ResponseReader, ImageFragment> {
  override fun invoke(reader: ResponseReader): ImageFragment = ImageFragment.invoke(reader)
}
