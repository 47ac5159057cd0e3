/*
 * Function object that parses a Name by delegating the reader to Name.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserNameReader : Function1<ResponseReader, IntroPostFlowQuery.Name> {
    override fun invoke(reader: ResponseReader): IntroPostFlowQuery.Name = IntroPostFlowQuery.Name.invoke(reader)
}
