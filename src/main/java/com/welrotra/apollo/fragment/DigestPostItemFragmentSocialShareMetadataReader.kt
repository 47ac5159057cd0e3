/*
 * Wraps the reader-based factory of DigestPostItemFragment.SocialShareMetadata as a stateless
 * function object for code that expects a plain reader function.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object DigestPostItemFragmentSocialShareMetadataReader :
    Function1<ResponseReader, DigestPostItemFragment.SocialShareMetadata> {
  override fun invoke(reader: ResponseReader): DigestPostItemFragment.SocialShareMetadata =
      DigestPostItemFragment.SocialShareMetadata.invoke(reader)
}
