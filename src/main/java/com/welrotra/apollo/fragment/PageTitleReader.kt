/*
 * Function object that reads a ContactsFragment.Title by passing the ResponseReader straight to
 * Title.invoke.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PageTitleReader : Function1<ResponseReader, ContactsFragment.Title> {
  override fun invoke(reader: ResponseReader): ContactsFragment.Title =
      ContactsFragment.Title.invoke(reader)
}
