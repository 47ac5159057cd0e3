/*
 * Function object that parses NuxStatesFragment.Text from a reader positioned on its fields.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A Mapper for object class Text
 */
internal object ContentText : Function1<ResponseReader, NuxStatesFragment.Text> {
  /**
   * Forwards the reader unchanged to Text.invoke.
   */
  public override fun invoke(reader: ResponseReader): NuxStatesFragment.Text =
      NuxStatesFragment.Text.invoke(reader)
}
