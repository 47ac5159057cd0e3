/*
 * Function object that forwards a ResponseReader to Contacts' invoke and returns what it yields.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContactsReader : (ResponseReader) -> NuxStatesFragment.Contacts {
  override fun invoke(reader: ResponseReader) = NuxStatesFragment.Contacts.invoke(reader)
}
