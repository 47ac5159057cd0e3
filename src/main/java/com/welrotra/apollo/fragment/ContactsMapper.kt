/*
 * Wraps the NuxStatesFragment.Contacts parser as a ResponseFieldMapper for callers that need a
 * mapper instance.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A Mapper for object class Contacts
 */
public class ContactsMapper : ResponseFieldMapper<NuxStatesFragment.Contacts> {
  /**
   * Delegates directly, so parsing rules live only in Contacts.invoke.
   */
  public override fun map(reader: ResponseReader): NuxStatesFragment.Contacts =
      NuxStatesFragment.Contacts.invoke(reader)
}
