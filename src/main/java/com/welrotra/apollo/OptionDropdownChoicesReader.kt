/*
 * Reads one element of a dropdown choice list as an object, parsing it with
 * OptionDropdownChoiceReader.
 */
package com.welrotra.apollo

import com.apollographql.apollo.api.internal.ResponseReader

internal object OptionDropdownChoicesReader : Function1<ResponseReader.ListItemReader, IntroPostFlowQuery.DropdownChoice> {
    override fun invoke(reader: ResponseReader.ListItemReader): IntroPostFlowQuery.DropdownChoice = reader.readObject(OptionDropdownChoiceReader)
}
