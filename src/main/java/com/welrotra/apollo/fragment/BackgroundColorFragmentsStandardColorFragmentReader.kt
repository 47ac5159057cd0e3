/*
 * A single shared object that lets StandardColorFragment.invoke be passed wherever a
 * (ResponseReader) -> StandardColorFragment function is expected.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BackgroundColorFragmentsStandardColorFragmentReader :
    Function1<ResponseReader, StandardColorFragment> {
    override fun invoke(reader: ResponseReader): StandardColorFragment =
        StandardColorFragment.invoke(reader)
}
