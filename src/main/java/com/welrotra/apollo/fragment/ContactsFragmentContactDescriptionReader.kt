/*
 * Singleton Function1 for the contact's description; it yields the Description1 type, not
 * Description, through Description1's invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContactsFragmentContactDescriptionReader :
    Function1<ResponseReader, ContactsFragment.Description1> {
  override fun invoke(reader: ResponseReader): ContactsFragment.Description1 =
      ContactsFragment.Description1.invoke(reader)
}
