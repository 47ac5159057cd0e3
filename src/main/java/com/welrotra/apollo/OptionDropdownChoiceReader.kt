/*
 * Function object that parses one DropdownChoice object by delegating the reader to
 * DropdownChoice.invoke.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object OptionDropdownChoiceReader : Function1<ResponseReader, IntroPostFlowQuery.DropdownChoice> {
    override fun invoke(reader: ResponseReader): IntroPostFlowQuery.DropdownChoice = IntroPostFlowQuery.DropdownChoice.invoke(reader)
}
