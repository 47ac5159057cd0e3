/*
 * Function object that parses an Avatar by handing the reader to IntroPostFlowQuery.Avatar.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserAvatarReader : Function1<ResponseReader, IntroPostFlowQuery.Avatar> {
    override fun invoke(reader: ResponseReader): IntroPostFlowQuery.Avatar = IntroPostFlowQuery.Avatar.invoke(reader)
}
