/*
 * Exposes the PostWithoutRepostFragment.AsDateTime1 constructor as a ResponseFieldMapper, leaving
 * all reading of that value to the constructor.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsDateTime1Mapper : ResponseFieldMapper<PostWithoutRepostFragment.AsDateTime1> {
  override fun map(responseReader: ResponseReader): PostWithoutRepostFragment.AsDateTime1 =
      PostWithoutRepostFragment.AsDateTime1(responseReader)
}
