/*
 * Adapts the Fragments holder of NuxStatesFragment.Contacts to Apollo's ResponseFieldMapper
 * interface.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A Mapper for the fragments of class Contacts
 */
public class ContactsFragmentsMapper : ResponseFieldMapper<NuxStatesFragment.Contacts.Fragments> {
  /**
   * Each call forwards the reader to the Fragments parser, and the mapper itself holds no state.
   */
  public override fun map(reader: ResponseReader): NuxStatesFragment.Contacts.Fragments =
      NuxStatesFragment.Contacts.Fragments.invoke(reader)
}
