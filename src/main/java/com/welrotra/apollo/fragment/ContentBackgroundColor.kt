/*
 * Function object that parses NuxStatesFragment.BackgroundColor from a reader positioned on its
 * fields.
 */
package com.welrotra.apollo.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * A Mapper for object class BackgroundColor
 */
internal object ContentBackgroundColor : Function1<ResponseReader, NuxStatesFragment.BackgroundColor> {
  /**
   * Forwards the reader unchanged to BackgroundColor.invoke.
   */
  public override fun invoke(reader: ResponseReader): NuxStatesFragment.BackgroundColor =
      NuxStatesFragment.BackgroundColor.invoke(reader)
}
