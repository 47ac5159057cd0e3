/*
 * Singleton Function1 producing a ContactsFragment.ViewEvent; the result comes entirely from
 * ViewEvent's invoke on the given reader.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContactsFragmentContactViewEventReader :
    Function1<ResponseReader, ContactsFragment.ViewEvent> {
  override fun invoke(reader: ResponseReader): ContactsFragment.ViewEvent =
      ContactsFragment.ViewEvent.invoke(reader)
}
