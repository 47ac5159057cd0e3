/*
 * Singleton Function1 reading a StyledTextNoActionFragment on the Description1 path by delegating
 * to that fragment's invoke; its body matches the Description counterpart.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContactsFragmentDescription1FragmentsStyledTextNoActionFragmentReader :
    Function1<ResponseReader, StyledTextNoActionFragment> {
  override fun invoke(reader: ResponseReader): StyledTextNoActionFragment = StyledTextNoActionFragment.invoke(reader)
}
