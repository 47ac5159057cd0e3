/*
 * Exposes the Me constructor as a reader-to-object function, usable wherever a lambda that reads
 * one object is expected.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object GroupsDetailPageQueryDataMeReader : Function1<ResponseReader, GroupsDetailPageQuery.Me> {
  override fun invoke(reader: ResponseReader): GroupsDetailPageQuery.Me = GroupsDetailPageQuery.Me(reader)
}
