/*
 * Stateless object wrapping the UserGroupFragment constructor as a function, so one shared
 * instance can turn readers into fragment objects.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader
import com.welrotra.apollo.fragment.UserGroupFragment

internal object
    GroupsDetailPageQueryUserGroupFragmentsUserGroupFragmentReader :
    Function1<ResponseReader, UserGroupFragment> {
  override fun invoke(reader: ResponseReader): UserGroupFragment = UserGroupFragment(reader)
}
